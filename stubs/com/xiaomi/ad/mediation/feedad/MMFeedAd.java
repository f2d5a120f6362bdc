// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.StandInStock;

import java.util.ArrayList;
import java.util.List;

/** The SDK draws nothing: registration reports the ad shown and the app draws it. */
public class MMFeedAd {
    private final StandInStock mAd;

    MMFeedAd(StandInStock ad) {
        mAd = ad;
    }

    public void registerView(Context context, ViewGroup adView, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, FrameLayout.LayoutParams params,
                             final FeedAdInteractionListener listener, Object videoListener) {
        StandInStock.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShown(MMFeedAd.this);
            }
        });
    }

    public String getBrand() {
        return mAd.brand;
    }

    public MMAdImage getIcon() {
        return mAd.iconUrl == null ? null : new MMAdImage(mAd.iconUrl);
    }

    public List<MMAdImage> getImageList() {
        List<MMAdImage> images = new ArrayList<>();
        for (String url : mAd.imageUrls) images.add(new MMAdImage(url));
        return images;
    }

    public interface FeedAdInteractionListener {
        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);

        void onAdShown(MMFeedAd ad);
    }
}
