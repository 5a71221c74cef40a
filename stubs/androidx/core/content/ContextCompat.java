// Stand-in for the support library's context helper (ContextCompat): getColor(ctx, id) reads a
// colour resource through the context's theme.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
