// Stand-in for the image library's headless fragment that ties requests to a screen's lifecycle.
package lifecycle;

public class ManagerFragment extends android.app.Fragment {
}
