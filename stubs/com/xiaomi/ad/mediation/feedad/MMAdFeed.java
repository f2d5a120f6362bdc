// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandInStock;

import java.util.Collections;
import java.util.List;

/**
 * Ignores the context and the config; load answers from StandInStock, not from the ad service,
 * with one feed ad or a NO_AD error.
 */
public class MMAdFeed {
    private final String mPosId;

    public MMAdFeed(Context context, String posId) {
        mPosId = posId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final FeedAdListener listener) {
        final StandInStock ad = StandInStock.get(mPosId);
        StandInStock.post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) listener.onFeedAdLoadError(new MMAdError(StandInStock.NO_AD));
                else listener.onFeedAdLoaded(Collections.singletonList(new MMFeedAd(ad)));
            }
        });
    }

    public interface FeedAdListener {
        void onFeedAdLoadError(MMAdError error);

        void onFeedAdLoaded(List<MMFeedAd> ads);
    }
}
