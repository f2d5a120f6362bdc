/*
 * Loads one banner from the mediation SDK into a container inside a layout inflated without a
 * parent, and displays it as soon as it arrives. The constructor inflates the layout, finds the
 * container, and creates and initialises the SDK banner object. loadAd clears the container, hands
 * it to the SDK in the config and, on success, keeps the first ad and calls showAd. hide only
 * empties the container, so nothing appears until a host adds mView to a window.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hx.rxjjjhapk.r.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

/**
 * Wraps one MMAdBanner for a fixed position ID. mView is inflated with no parent; MainActivity3
 * adds it to its window.
 */
public class BannerAd {
    public static final String TAG = "AD-BannerAd";
    private static final String BANNER_POS_ID = "28e12557924f47bcde1fb4122527a6bc";
    public boolean isShow = true;//设置显示标识,总开关

    private Activity mCtx;

    private MMBannerAd mBannerAd;
    private MMAdBanner mAdBanner;
    final View mView;
    ViewGroup mContainer;

    BannerAd(Activity context) {
        mCtx = context;
        LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the view has no layout params of its own; whoever
        // attaches it supplies them.
        mView = inflater.inflate(R.layout.activity_banner2, null);
        mContainer = mView.findViewById(R.id.container);
        mAdBanner = new MMAdBanner(mCtx, BANNER_POS_ID);
        // onCreate is called once here, before any load, on the same banner object that every
        // loadAd reuses.
        mAdBanner.onCreate();
    }

    /**
     * 加载banner
     *
     */
    public void loadAd() {
        Log.d(TAG, "loadAd: 加载banner");
        // Clears any banner left from an earlier load before the SDK renders a new one into the
        // same container.
        mContainer.removeAllViews();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(mCtx);
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // 广告加载成功回调
                if (ads != null && ads.size() > 0) {
                    // Only the first ad is kept, replacing any earlier one, and showAd runs at
                    // once, so loading and showing are one step.
                    mBannerAd = ads.get(0);
                    showAd();
                } else Log.d(TAG, "onBannerAdLoaded: 广告数据为空");
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                // 广告加载失败回调
                Log.d(TAG, "onBannerAdLoaded: 加载失败" + error.toString());
            }
        });
    }


    /**
     * 显示banner广告
     */
    public void showAd() {
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked: ");
            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG, "onAdDismissed: ");
            }

            @Override
            public void onAdRenderFail(int code, String msg) {
                Log.d(TAG, "onAdRenderFail: " + code + "   " + msg.toString());
            }

        });
    }

    public void hide() {
        // Takes the banner away. A later loadAd brings a fresh one.
        mContainer.removeAllViews();
    }

}
