/*
 * Shows no layout of its own and hands straight over to MainActivity, then finishes so back never
 * returns here. It copies the "linkp" and "link" launch extras across only when "linkp" contains
 * the letter y.
 */
package labs.onyx.marathistatuscollection.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import labs.onyx.marathistatuscollection.MainActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // directly start MainActivity
        Intent intent = new Intent(this, MainActivity.class);

        // Missing extras or a missing "linkp" make requireNonNull throw, and the catch swallows
        // it. For example, "linkp" = "yes" copies both extras, while "no" copies none and
        // MainActivity starts plain.
        try {
            Bundle bundle = getIntent().getExtras();

            Objects.requireNonNull(bundle);
            String id = bundle.getString("linkp");

            Objects.requireNonNull(id);
            if (id.contains("y")) {
                intent.putExtra("linkp", getIntent().getExtras().getString("linkp"));
                intent.putExtra("link", getIntent().getExtras().getString("link"));
            }

        } catch (Exception ignore) {}

        startActivity(intent);
        finish();
    }
}
