package dialogs;

import android.content.DialogInterface;

/** CANCEL of a dialog: closes it and leaves everything else as it was. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the dialog closes. No preference, database or screen state changes.
        dialog.dismiss();
    }
}
