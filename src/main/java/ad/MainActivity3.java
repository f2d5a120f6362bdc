package ad;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import demo.JSBridge;

/**
 * Adds the interstitial and the banner, and registers itself with JSBridge, like its parents.
 */
public class MainActivity3 extends MainActivity2 {
    private InterstitialVideoAd mInterstitialVideoAd;
    private BannerAd mBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity3 = this;
        mInterstitialVideoAd = new InterstitialVideoAd(this);
        mBannerAd = new BannerAd(this);
        //顶部居中, clear of the native ads at the bottom
        FrameLayout.LayoutParams bannerLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerLp.gravity = Gravity.TOP|Gravity.CENTER;
        addContentView(mBannerAd.mView, bannerLp);
    }

    public void showBanner() {
        // Loading also shows the banner once it is ready.
        mBannerAd.loadAd();
    }

    public void hideBanner() {
        mBannerAd.hide();
    }

    public void showInterstitialVideoAd() {
        // Loading also shows the ad once it is ready, so this one call is enough.
        mInterstitialVideoAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
