// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation.bannermimo;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.StandInStock;

/** Shows the ad's first image in the config's banner container; with no image it fails to render. */
public class MMBannerAd {
    private final StandInStock mAd;
    private final MMAdConfig mConfig;

    MMBannerAd(StandInStock ad, MMAdConfig config) {
        mAd = ad;
        mConfig = config;
    }

    public void show(AdBannerActionListener listener) {
        StandInStock.SHOWN.add(this);
        if (mAd.imageUrls.isEmpty()) {
            listener.onAdRenderFail(StandInStock.NO_AD, "no image");
            return;
        }
        ImageView view = new ImageView(mConfig.bannerContainer.getContext());
        mConfig.bannerContainer.addView(view);
        Glide.with(mConfig.activity).load(mAd.imageUrls.get(0)).into(view);
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }
}
