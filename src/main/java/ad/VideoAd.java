package ad;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/**
 * Portrait rewarded video. requestAd loads it into getAd, and MainActivity1.playVideoAd shows it.
 */
public class VideoAd {

    private static String TAG = "VideoAd";
    private MMAdRewardVideo mPortraitVideoAd;
    // Replace with the app's own rewarded video position ID.
    static String PORTRAIT_AD_TAG_ID = "ffffffffffffffffffffffffffffffff";//AD_TAG_ID
    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();//mAdData数据

    VideoAd(Activity context) {
        mPortraitVideoAd = new MMAdRewardVideo(context.getApplication(), PORTRAIT_AD_TAG_ID);
        mPortraitVideoAd.onCreate();
    }

    /**
     * 加载竖屏激励视频
     */
    public void requestAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Portrait 1080x1920, like the interstitial.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        mPortraitVideoAd.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {
                // A null ad leaves getAd as it was.
                if (rewardVideoAd != null) {
                    Log.d(TAG, "onRewardVideoAdLoaded: 激励视频加载完成");
                    mAd.setValue(rewardVideoAd);
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.d(TAG, "onRewardVideoAdLoadError: 激励视频加载失败" + error.toString());
            }
        });
    }

    public MutableLiveData<MMRewardVideoAd> getAd() {
        return mAd;
    }
}
