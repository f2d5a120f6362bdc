/*
 * Fetches one native feed ad from the mediation SDK for a given tag ID and fills an inflated card
 * with its brand text, icon and main image. loadAd stores the first ad, and showAd registers the
 * card and its clickable views with the SDK. The SDK's onAdShown callback then runs showAdInfo,
 * which picks images, makes the card visible and asks the host MainActivity2 to refresh. The
 * public isShow flag gates every step that makes the card visible, and hide, also wired to the
 * close button, turns the card invisible while its layout space stays.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.hx.rxjjjhapk.r.mi.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

public class NativeAd1000X500 {
    private static String TAG = "NativeAd1000X500";

    public static String NATIVE_AD1000x500 = "05ac21d1fd1689d04b2b910d98b2d7f3";//原生1000x500

    public static String NATIVE_AD480x320 = "bb51b3ae4029a3221bd54caf8b5b023b";//原生480x320
    private ImageView mAdLogo;//广告中的小图
    private ImageView mMainImageView;
    private TextView mAdMark;
    private MMAdFeed mAdFeed;
    public ViewGroup mAdContainer;
    public ViewGroup mAdView;
    public boolean isShow = true;//设置显示标识,总开关
    private Activity mCtx;
    private MutableLiveData<MMFeedAd> mAd = new MutableLiveData<>();//mAdData数据
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private MMFeedAd mAdData = null; //广告数据
    final View mView;//布局

    NativeAd1000X500(Activity context, String adTagId) {
        mCtx = context;
        //图片下载初始化动作
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mCtx));
        LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the host supplies layout params when adding it to the window.
        mView = inflater.inflate(R.layout.activity_native1000x500, null);
        mAdLogo = mView.findViewById(R.id.logoView);
        mMainImageView = mView.findViewById(R.id.infoText);
        mAdView = mView.findViewById(R.id.adView);
        // findViewById also matches the view it is called on, so this resolves to mAdView itself.
        mAdContainer = mAdView.findViewById(R.id.adView);
        mAdMark = mView.findViewById(R.id.ad_mark);
        mView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        mAdFeed = new MMAdFeed(mCtx.getApplication(), adTagId);
        mAdFeed.onCreate();
        // The card starts invisible and stays so until showAdInfo runs with isShow true.
        hide();
    }

    /**
     * 隐藏内容
     */
    public void hide() {
        // INVISIBLE rather than GONE, so the card keeps its space in the layout.
        mAdView.setVisibility(View.INVISIBLE);
    }


    public void showAd() {
        //可点击的视图
        List<View> mClickViews = new ArrayList<>();
        mClickViews.add(mAdView);
        mClickViews.add(mView.findViewById(R.id.button));

        //创意视图，这里为空
        List<View> mCreativeViews = new ArrayList<>();
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(0, 0);
        // Needs mAdData from a successful load. mAdView is passed both as the ad view and, through
        // mAdContainer, as the container; the card and the button are the clickable views.
        mAdData.registerView(mCtx, mAdView, mAdContainer, mClickViews, mCreativeViews, mParams, new MMFeedAd.FeedAdInteractionListener() {
            @Override
            public void onAdClicked(MMFeedAd mmFeedAd) {
            }

            @Override
            public void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {

            }

            @Override
            public void onAdShown(MMFeedAd mmFeedAd) {
                showAdInfo();
            }
        }, null);
    }


    /**
     * 显示到界面
     */
    public void showAdInfo() {
        // A card switched off through isShow is never made visible, even if its ad arrives late.
        if (!isShow) return;
        mAdView.setVisibility(View.VISIBLE);
        //广告标识
        String brand = mAdData.getBrand();
        mAdMark.setText(brand);
        //广告图标
        MMAdImage mAdLogoData = mAdData.getIcon();
        //大图的列表
        List<MMAdImage> mInfoImageData = mAdData.getImageList();
        String infoUrl = null;
        // An empty image list leaves infoUrl null.
        if (mInfoImageData.size() != 0) {
            //得到大图
            infoUrl = mInfoImageData.get(0).getUrl();
        }
        //根据不同情况显示不同图片
        if (mAdLogoData != null) {//显示小图平台
            //小图显示平台
            showImage(mAdLogoData.getUrl(), mAdLogo);
        } else if (infoUrl != null) {
            // The icon falls back to the first big image, and the main image below falls back to
            // the icon. With no icon and one image, both views show that image; with neither, the
            // card is hidden.
            showImage(infoUrl, mAdLogo);
        } else {
            hide();//不显示信息
            return;
        }
        //显示大图
        if (infoUrl != null) {
            showImage(infoUrl, mMainImageView);
        } else if (mAdLogoData != null) {//显示小图平台
            //小图显示平台
            showImage(mAdLogoData.getUrl(), mMainImageView);
        } else {
            hide();//不显示信息
            return;
        }
        ((MainActivity2) mCtx).refresh();
        // The cast just above requires the context to be a MainActivity2 or a subclass; the flag
        // is checked again before the final visibility change and layout pass.
        if (isShow) {
            mAdView.setVisibility(View.VISIBLE);
            mView.invalidate();
            mView.requestLayout();
        }
    }

    /**
     * 加载原生1000x500或480x320
     */
    public void loadAd() {
        Log.d(TAG, "loadAd: 开始加载原生");
        MMAdConfig adConfig = new MMAdConfig();
        // Requests a single ad with a square 240x240 image size.
        adConfig.imageWidth = 240;    // 广告的图标，要求为正方形
        adConfig.imageHeight = 240;
        adConfig.adCount = 1;//加载数量

        mAdFeed.load(adConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoadError(MMAdError error) {
                mAdError.setValue(error);
                Log.d(TAG, "onFeedAdLoaded:原生广告加载失败");
            }

            @Override
            public void onFeedAdLoaded(List<MMFeedAd> ads) {
                //因为是原生所以广告数据是列表，我们只拿第一个
                if (ads == null || ads.size() == 0) {
                    // A null or empty result is recorded as error code -100 and nothing is shown.
                    mAdError.setValue(new MMAdError(-100));
                } else {
                    mAd.setValue(ads.get(0));
                    //将得到的广告保存起来
                    mAdData = ads.get(0);
                    Log.d(TAG, "onFeedAdLoaded:原生广告加载成功");
                    showAd();
                }
            }

        });
    }


    private void showImage(String url, ImageView image) {
        Glide.with(mCtx).load(url).into(image);

    }
}
