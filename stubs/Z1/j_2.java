// Stand-in for the ad SDK's mediation interstitial listener type that an adapter reports to; the
// adapter's callbacks reach it through its implementation gr.
package Z1;

public interface j_2 {
}
