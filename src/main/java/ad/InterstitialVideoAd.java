/*
 * Loads a full-screen interstitial through the mediation SDK and shows it the moment loading
 * succeeds. The constructor builds and initialises the SDK object against the application context.
 * loadAd sends a portrait 1080x1920 config with the activity attached, and the shared listener
 * stores the loaded ad in mAd and calls show. show reads that stored ad, attaches interaction
 * callbacks and displays it over the activity; once the ad reports it was shown, mAd is cleared
 * again.
 */
package ad;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class InterstitialVideoAd {

    private static String TAG = "InterstitialVideoAd";
    private MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;
    private static String VER_AD_TAG_ID = "d01ced05fb663d46a819f475b7ea4fe0";//AD_TAG_ID
    private MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();//mAdData数据
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private Activity mCtx;

    InterstitialVideoAd(Activity context) {
        this.mCtx = context;
        // The SDK object gets the application context, while the activity itself is passed later
        // through the config and to showAd.
        mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(mCtx.getApplication(), VER_AD_TAG_ID);
        mVerFullScreenInterstitialAd.onCreate();
    }

    /**
     * 加载广告，加载完成后直接展示
     */
    public void loadAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // The activity set here is the one the interstitial is inserted into; the view size equals
        // the image size, a full portrait screen.
        adConfig.setInsertActivity(mCtx);
        mVerFullScreenInterstitialAd.load(adConfig, mFullScreenInterstitialAdListener);
    }

    /**
     * 加载成功回调监听
     */
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener =
            new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                    // A success callback that carries no ad is turned into an error with code -100
                    // instead of being shown.
                    if (fullScreenInterstitialAd == null) {
                        mAdError.setValue(new MMAdError(-100));
                    } else {
                        Log.d(TAG, "onFullScreenInterstitialAdLoaded: 插屏加载完成");
                        mAd.setValue(fullScreenInterstitialAd);
                        show();
                    }
                }

                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                    Log.d(TAG, "onFullScreenInterstitialAdLoadError: 插屏加载失败" + error.toString());
                    mAdError.setValue(error);
                }
            };

    /**
     * 展示广告
     */
    public void show() {
        Log.d(TAG, "show: 显示插屏");
        // Requires mAd to hold an ad, which is true only between a successful load and the
        // onAdShown callback below.
        mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdClicked(MMFullScreenInterstitialAd fullScreenInterstitialAd) {

            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd fullScreenInterstitialAd, int code, String msg) {

            }

            @Override
            public void onAdShown(MMFullScreenInterstitialAd fullScreenInterstitialAd) {
                // Clearing the stored ad after display means each show needs a new successful load
                // first.
                mAd.setValue(null);
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd fullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd fullScreenInterstitialAd) {

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd fullScreenInterstitialAd) {

            }
        });
        mAd.getValue().showAd(mCtx);
    }

}
