// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this project calls, serving StandInStock.
package com.xiaomi.ad.mediation;

public class MMAdImage {
    private final String mUrl;

    public MMAdImage(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
