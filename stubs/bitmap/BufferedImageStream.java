// Stand-in for the image library's buffered image stream: reads through from an underlying stream
// and keeps the bytes read since the mark (growing its buffer up to markLimit) so reset() can
// rewind to it. Its buffer comes from the byte-array pool.
package bitmap;

import com.google.android.gms.internal.ads.in;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * Reads a wrapped stream through a pooled buffer that keeps the bytes since the mark, up to
 * markLimit of them, so reset() can rewind there; close() returns the buffer to the pool.
 */
public class BufferedImageStream extends InputStream {
    private final InputStream in;
    private final in arrayPool;
    public byte[] buffer;
    public int markLimit;
    private int count;
    private int pos;
    private int markPos = -1;

    public BufferedImageStream(InputStream in, in arrayPool) {
        this.in = in;
        this.arrayPool = arrayPool;
        this.buffer = arrayPool.a(64 * 1024);
    }

    private boolean fill() throws IOException {
        if (markPos < 0 || pos - markPos >= markLimit) {
            markPos = -1;
            pos = count = 0;
        } else if (count == buffer.length) {
            if (markPos > 0) {
                System.arraycopy(buffer, markPos, buffer, 0, count - markPos);
                count -= markPos;
                pos -= markPos;
                markPos = 0;
            } else if (buffer.length < markLimit) {
                buffer = Arrays.copyOf(buffer, Math.min(buffer.length * 2, markLimit));
            } else {
                markPos = -1;
                pos = count = 0;
            }
        }
        int read = in.read(buffer, count, buffer.length - count);
        if (read <= 0) {
            return false;
        }
        count += read;
        return true;
    }

    @Override
    public synchronized int read() throws IOException {
        if (pos >= count && !fill()) {
            return -1;
        }
        return buffer[pos++] & 0xff;
    }

    @Override
    public synchronized int read(byte[] target, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (pos >= count && !fill()) {
            return -1;
        }
        int n = Math.min(length, count - pos);
        System.arraycopy(buffer, pos, target, offset, n);
        pos += n;
        return n;
    }

    @Override
    public synchronized int available() throws IOException {
        return count - pos + in.available();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = Math.max(markLimit, readLimit);
        markPos = pos;
    }

    @Override
    public synchronized void reset() {
        if (markPos < 0) {
            // The image library throws a checked IOException subclass here; this stub throws an
            // unchecked exception instead.
            throw new UncheckedIOException(new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit));
        }
        pos = markPos;
    }

    @Override
    public synchronized void close() throws IOException {
        if (buffer != null) {
            arrayPool.b(buffer);
            buffer = null;
        }
        in.close();
    }
}
