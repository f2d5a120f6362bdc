// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.miui.zeus.mimo.sdk;

import android.view.View;

import com.xiaomi.ad.mediation.StandInStock;

/** Loads by position ID from StandInStock; registering a view reports the ad shown. */
public class NativeAd {
    public void load(String posId, final NativeAdLoadListener listener) {
        final StandInStock ad = StandInStock.get(posId);
        StandInStock.post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) listener.onAdLoadFailed(StandInStock.NO_AD, "no ad");
                else listener.onAdLoadSuccess(new NativeAdData(ad));
            }
        });
    }

    public void registerAdView(View adView, final NativeAdInteractionListener listener) {
        StandInStock.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public interface NativeAdLoadListener {
        void onAdLoadSuccess(NativeAdData data);

        void onAdLoadFailed(int code, String msg);
    }

    public interface NativeAdInteractionListener {
        void onAdShow();

        void onAdClick();
    }
}
