// Stand-in for the image library's precondition checks.
package checks;

public final class Guards {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
