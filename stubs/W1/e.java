// Stand-in for a support-library dialog button listener (kind 3, the About screen's "Later"):
// dismisses the dialog it was pressed in.
package W1;

import android.content.DialogInterface;

public class e implements DialogInterface.OnClickListener {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
