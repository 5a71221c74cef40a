// Stand-in for the support library's child helper: all children of the list, hidden ones
// included, and the list of the hidden ones.
package recycler;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ChildHelper {
    public final ViewGroup parent;
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public ChildHelper(ViewGroup parent) {
        this.parent = parent;
    }

    public int getAllChildCount() {
        return parent.getChildCount();
    }

    public View getAnyChildAt(int index) {
        return parent.getChildAt(index);
    }
}
