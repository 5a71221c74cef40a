/*
 * Helpers for reading HTTP/2 frame fields from an okio source and for raising protocol errors as
 * IOException without a throws clause.
 */
package http2.frame;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

import okio.BufferedSource;
import okio.ByteString;

public final class Http2Util {

  public static final Logger logger = Logger.getLogger(Http2Connection.class.getName());
  /**
   * The HTTP/2 connection preface.
   */
  public static final ByteString CONNECTION_PREFACE = ByteString.encodeUtf8("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n");

  public static void throwProtocolError(String message, Object... args) {
    // The message is formatted with Locale.US. sneakyThrow always throws, so the outer throw only
    // tells the compiler that this method never returns normally.
    throw sneakyThrow(new IOException(String.format(Locale.US, message, args)));
  }

  // Reads a 24-bit big-endian integer.
  public static int readMedium(BufferedSource source) {
    // Each byte is masked with 0xff to stop sign extension, so the result lies between 0 and
    // 16777215.
    return (source.readByte() & 0xff) << 16
        | (source.readByte() & 0xff) << 8
        | (source.readByte() & 0xff);
  }

  public static int remainingLength(int length, byte flags, short padding) {
    // Example: length 10 with the padded flag (8) set and padding 3 gives 10 - 1 - 3 = 6, while
    // padding 10 would throw. The result is cast to short.
    length -= (flags & 8) != 0 ? 1 : 0; // Padding takes a byte!
    if (padding > length)
      Http2Util.throwProtocolError("PROTOCOL_ERROR padding %s > remaining length %s", padding, length);
    return (short) (length - padding);
  }

  // Throws the checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
