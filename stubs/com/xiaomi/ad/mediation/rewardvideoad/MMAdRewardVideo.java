// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInStock;

/**
 * Ignores the context and the config; load answers from StandInStock instead of the ad service,
 * giving one rewarded video or a NO_AD error.
 */
public class MMAdRewardVideo {
    private final String mPosId;

    public MMAdRewardVideo(Context context, String posId) {
        mPosId = posId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final RewardVideoAdListener listener) {
        final StandInStock ad = StandInStock.get(mPosId);
        StandInStock.post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) listener.onRewardVideoAdLoadError(new MMAdError(StandInStock.NO_AD));
                else listener.onRewardVideoAdLoaded(new MMRewardVideoAd(ad));
            }
        });
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
