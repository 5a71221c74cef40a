// Stand-in for the support library's alert parameters (also named g.d_2 / appcompat.DialogParams):
// what the alert builder puts into the framework AlertDialog it creates.
package alert;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence title;
    public int iconId;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
