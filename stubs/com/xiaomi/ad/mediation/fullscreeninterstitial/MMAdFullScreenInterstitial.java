// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInStock;

/**
 * Ignores the context and the config; load answers from StandInStock instead of the ad service,
 * giving one interstitial or a NO_AD error.
 */
public class MMAdFullScreenInterstitial {
    private final String mPosId;

    public MMAdFullScreenInterstitial(Context context, String posId) {
        mPosId = posId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final FullScreenInterstitialAdListener listener) {
        final StandInStock ad = StandInStock.get(mPosId);
        StandInStock.post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) listener.onFullScreenInterstitialAdLoadError(new MMAdError(StandInStock.NO_AD));
                else listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd(ad));
            }
        });
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }
}
