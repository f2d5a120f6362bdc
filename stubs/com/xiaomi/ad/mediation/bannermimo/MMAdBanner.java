// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInStock;

import java.util.Collections;
import java.util.List;

/**
 * Ignores the context; load answers from StandInStock, not from the ad service, with a one-item
 * list or a NO_AD error.
 */
public class MMAdBanner {
    private final String mPosId;

    public MMAdBanner(Context context, String posId) {
        mPosId = posId;
    }

    public void onCreate() {
    }

    public void load(final MMAdConfig config, final BannerAdListener listener) {
        final StandInStock ad = StandInStock.get(mPosId);
        StandInStock.post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) listener.onBannerAdLoadError(new MMAdError(StandInStock.NO_AD));
                else listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(ad, config)));
            }
        });
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
