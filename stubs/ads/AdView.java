// Stand-in for the ad SDK's banner AdView (also called M1.g_2 in the published build): a plain,
// empty view that records its unit id, size and the request it was asked to load, as tall as its
// banner size (nothing before a size is set). No network.
package ads;

import android.content.Context;
import android.view.View;

import app.adsize.BannerSize;

public class AdView extends View {
    public String adUnitId;
    public BannerSize adSize;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), adSize == null ? 0 : adSize.getHeightInPixels(getContext()));
    }
}
