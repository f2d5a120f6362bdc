// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInStock;

/** Showing reports shown and then a reward; an ad with no video reports an error. */
public class MMRewardVideoAd {
    private final StandInStock mAd;
    private RewardVideoAdInteractionListener mListener;

    MMRewardVideoAd(StandInStock ad) {
        mAd = ad;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        StandInStock.SHOWN.add(this);
        StandInStock.post(new Runnable() {
            @Override
            public void run() {
                if (!mAd.video) {
                    mListener.onAdError(MMRewardVideoAd.this, new MMAdError(StandInStock.NO_AD));
                    return;
                }
                mListener.onAdShown(MMRewardVideoAd.this);
                mListener.onAdReward(MMRewardVideoAd.this, new MMAdReward());
            }
        });
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);
    }
}
