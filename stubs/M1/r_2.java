// Stand-in for the ad SDK's full-screen content callback, under the short names the app overrides:
// a = ad dismissed, c = ad failed to show, e = ad showed.
package M1;

public abstract class r_2 {
    public void a() {
    }

    public void c() {
    }

    public void e() {
    }
}
