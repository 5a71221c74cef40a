// Stand-in for the support library's context helper (ContextCompat): a(ctx, id) reads a colour
// resource through the context's theme.
package E;

import android.content.Context;

public class b_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
