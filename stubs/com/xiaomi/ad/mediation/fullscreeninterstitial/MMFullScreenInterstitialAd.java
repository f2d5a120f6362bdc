// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.StandInStock;

/** Showing reports shown, or a render failure for an ad with neither video nor image. */
public class MMFullScreenInterstitialAd {
    private final StandInStock mAd;
    private FullScreenInterstitialAdInteractionListener mListener;

    MMFullScreenInterstitialAd(StandInStock ad) {
        mAd = ad;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        StandInStock.SHOWN.add(this);
        StandInStock.post(new Runnable() {
            @Override
            public void run() {
                if (mAd.video || !mAd.imageUrls.isEmpty()) mListener.onAdShown(MMFullScreenInterstitialAd.this);
                else mListener.onAdRenderFail(MMFullScreenInterstitialAd.this, StandInStock.NO_AD, "no media");
            }
        });
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
    }
}
