package clicks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.db.StatusDatabase;
import labs.onyx.marathistatuscollection.OwnCreation;
import labs.onyx.marathistatuscollection.R;

/**
 * The own-creation screen's add button: asks for a status in a dialog with a text field; a
 * non-empty text is saved and the list reloads, an empty one only shows a toast.
 */
public final class FabClickListener implements View.OnClickListener {
    public final OwnCreation activity;
    public final int kind;

    public FabClickListener(OwnCreation activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Inflated with no parent, because the dialog supplies the container.
        View form = activity.getLayoutInflater().inflate(R.layout.own_status_input, null);
        EditText input = form.findViewById(R.id.own_status_text);
        new AlertDialog.Builder(activity)
                .setTitle("नवीन स्टेटस")
                .setView(form)
                .setPositiveButton("Save", (dialog, which) -> {
                    // Surrounding whitespace is trimmed, so a text of only spaces counts as empty.
                    String text = input.getText().toString().trim();
                    if (text.isEmpty()) {
                        Toast.makeText(activity, "Please, Enter Status !!!", Toast.LENGTH_SHORT).show();
                        // Nothing is saved; the dialog still closes, since AlertDialog buttons
                        // dismiss it.
                        return;
                    }
                    StatusDatabase db = StatusDatabase.getInstance(activity);
                    db.open();
                    db.addOwnCreation(text);
                    db.close();
                    // The list reloads only after the row is written and the store closed.
                    activity.loadStatuses();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
