// Stand-in for the image library's GIF header parser kept in a pool: the data it reads and the
// header it fills (both cleared when it goes back to the pool).
package parser;

import java.nio.ByteBuffer;

public final class PooledParser {
    public ByteBuffer data;
    public Object header;
}
