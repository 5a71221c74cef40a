// Stand-in for the support library's notification style (NotificationCompat.BigTextStyle): x is
// the long text shown when the notification is expanded. The constructor's int is the style kind
// (0, big text, is the one the app uses).
package D;

public class v_2 {
    public final int kind;
    public CharSequence x;

    public v_2(int kind) {
        this.kind = kind;
    }
}
