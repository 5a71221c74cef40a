// Stand-in for the image library's animated (GIF) drawable: a drawable of its own kind.
package gif;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
