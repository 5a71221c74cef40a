// Stand-in for the image library's hex digit table.
package util;

public final class CharTable {
    public static final char[] chars = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
