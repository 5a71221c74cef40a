// Stand-in for the I/O library's buffered source: a = readByte, the next byte of the source.
package m6;

public interface i_2 {
    byte a();
}
