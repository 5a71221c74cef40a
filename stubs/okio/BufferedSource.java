// Stand-in for the I/O library's buffered source, okio.BufferedSource: readByte, the next byte of
// the source.
package okio;

public interface BufferedSource {
    byte readByte();
}
