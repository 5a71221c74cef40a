// Stand-in for the RPC library's header key base: the characters a header name may hold.
package app.rpc;

import java.util.BitSet;

public abstract class KeyBase {
    public static final BitSet ALLOWED_CHARS = new BitSet(127);

    static {
        ALLOWED_CHARS.set('-');
        ALLOWED_CHARS.set('_');
        ALLOWED_CHARS.set('.');
        ALLOWED_CHARS.set('0', '9' + 1);
        ALLOWED_CHARS.set('a', 'z' + 1);
    }
}
