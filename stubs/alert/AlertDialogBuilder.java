// Stand-in for the support library's alert builder (also named L.h / dialog.DialogBuilder): fills
// params and builds an android.app.AlertDialog from them.
package alert;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogBuilder {
    public final Context context;
    public final int theme;
    public final DialogParams params = new DialogParams();

    public AlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = theme != 0 ? new AlertDialog.Builder(context, theme) : new AlertDialog.Builder(context);
        if (params.title != null) builder.setTitle(params.title);
        if (params.iconId != 0) builder.setIcon(params.iconId);
        if (params.message != null) builder.setMessage(params.message);
        if (params.positiveText != null) builder.setPositiveButton(params.positiveText, params.positiveListener);
        if (params.negativeText != null) builder.setNegativeButton(params.negativeText, params.negativeListener);
        return builder.create();
    }
}
