// Stand-in for the ad SDK's load error (also app.adcore.LoadError and M1.j_2 in the published
// build): a code and a message.
package app.aderrors;

public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdLoadError{code=" + code + ", message=" + message + "}";
    }
}
