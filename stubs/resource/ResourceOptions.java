// Stand-in for the image library's resource options (MultiHandler kind 10 only keeps them).
package resource;

public class ResourceOptions {
}
