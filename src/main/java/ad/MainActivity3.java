package ad;

import android.os.Bundle;

import demo.JSBridge;

/**
 * Adds the interstitial and registers itself with JSBridge, like its parents.
 */
public class MainActivity3 extends MainActivity2 {
    private InterstitialVideoAd mInterstitialVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity3 = this;
        mInterstitialVideoAd = new InterstitialVideoAd(this);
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
