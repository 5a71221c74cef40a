// Stand-in for the image library's load options, handed through to transcoders.
package options;

public class LoadOptions {
}
