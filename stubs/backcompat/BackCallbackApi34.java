// Stand-in for the material library's predictive-back callback holder for API 34 and later.
package backcompat;

public class BackCallbackApi34 extends BackCallbackApi33 {
}
