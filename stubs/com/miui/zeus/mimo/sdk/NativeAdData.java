// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.miui.zeus.mimo.sdk;

import com.xiaomi.ad.mediation.StandInStock;

import java.util.List;

public class NativeAdData {
    private final StandInStock mAd;

    NativeAdData(StandInStock ad) {
        mAd = ad;
    }

    public String getAdMark() {
        return mAd.brand;
    }

    public String getIconUrl() {
        return mAd.iconUrl;
    }

    public List<String> getImageList() {
        return mAd.imageUrls;
    }
}
