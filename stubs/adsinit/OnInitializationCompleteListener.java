// Stand-in for the ad SDK's start-up listener: told once start-up has finished.
package adsinit;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
