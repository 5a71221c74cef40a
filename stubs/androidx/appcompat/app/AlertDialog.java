// Stand-in for the support library's AlertDialog, for its Builder: fills params and builds a
// framework android.app.AlertDialog from them.
package androidx.appcompat.app;

import android.content.Context;

/**
 * Builds a dialog from the builder's params. Unlike the support library, whose create() returns
 * its own AlertDialog, this stub's create() returns a framework android.app.AlertDialog.
 */
public class AlertDialog {

    public static class Builder {
        public final Context context;
        public final int theme;
        public final AlertController.AlertParams params = new AlertController.AlertParams();

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = theme != 0 ? new android.app.AlertDialog.Builder(context, theme) : new android.app.AlertDialog.Builder(context);
            if (params.title != null) builder.setTitle(params.title);
            if (params.iconId != 0) builder.setIcon(params.iconId);
            if (params.message != null) builder.setMessage(params.message);
            if (params.positiveText != null) builder.setPositiveButton(params.positiveText, params.positiveListener);
            if (params.negativeText != null) builder.setNegativeButton(params.negativeText, params.negativeListener);
            return builder.create();
        }
    }
}
