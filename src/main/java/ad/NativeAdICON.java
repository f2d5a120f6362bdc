/*
 * Loads a native ad through a separate ad SDK class and shows its ad mark and a single picture in
 * an inflated card. loadAd starts the request with a fixed tag ID. On success the data is stored
 * and, on the UI thread, the card is registered with the SDK and filled by showAd. The card starts
 * hidden; the isShow flag decides whether a filled card becomes visible, and the close button and
 * a failed load hide it.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hx.rxjjjhapk.r.mi.R;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class NativeAdICON {
    private static String TAG = "NativeAdICON";
    private static final String NATIVE_AD = "bb51b3ae4029a3221bd54caf8b5b023b";

    private ImageView mAdLogo;
    private NativeAd mNativeAd;
    public boolean isShow = true;//设置显示标识,总开关
    final View mView;
    private Activity mCtx;
    private View mAdView;
    private TextView mAdMark;
    private NativeAdData mNativeAdData;

    NativeAdICON(Activity context, int layout) {
        mCtx = context;
        mNativeAd = new NativeAd();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mCtx));
        LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layout == 0) mView = inflater.inflate(R.layout.activity_native_ad_icon1, null);
        else if (layout == 1)
            mView = inflater.inflate(R.layout.activity_native_ad_icon1, null);
        else mView = inflater.inflate(R.layout.activity_native_ad_icon1, null);
        mAdLogo = mView.findViewById(R.id.icon_iv);
        mAdView = mView.findViewById(R.id.adView);
        mAdMark = mView.findViewById(R.id.ad_mark);
        mView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        // Hidden from the start; only a successful load with isShow true makes it visible.
        hide();
    }


    /**
     * 隐藏内容区和广告信息
     */
    public void hide() {
        // INVISIBLE keeps the card's layout space.
        mAdView.setVisibility(View.INVISIBLE);
    }


    private void showAd() {
        //显示广告标识
        String adMark = mNativeAdData.getAdMark();
        mAdMark.setText(adMark);
        //显示logo的url
        String logoUrl = mNativeAdData.getIconUrl();
        List<String> imageList = mNativeAdData.getImageList();
        String infoUrl = null;
        if (imageList.size() != 0) {
            //显示info的url
            infoUrl = imageList.get(0);
        }
        // The icon URL wins. Without one, the first image in the list is shown in the icon view
        // instead, and with neither the card stays hidden.
        if (logoUrl != null) {//显示logo图
            showImage(logoUrl, mAdLogo);
        } else if (infoUrl != null)//显示大图
            showImage(infoUrl, mAdLogo);
        else {
            hide();//logo和大图都没有，直接关闭显示
            return;
        }
        //如果显示，那么就显示
        if (isShow) mAdView.setVisibility(View.VISIBLE);
    }


    public void loadAd() {
        mNativeAd.load(NATIVE_AD, mNativeAdLoadListener);
    }

    private NativeAd.NativeAdLoadListener mNativeAdLoadListener = new NativeAd.NativeAdLoadListener() {

        @Override
        public void onAdLoadSuccess(NativeAdData nativeAdData) {
            Log.d(TAG, "onAdLoadSuccess");

            // A success callback with null data is logged and dropped, leaving the card as it was.
            if (nativeAdData == null) {
                Log.e(TAG, "onAdLoadSuccess nativeAdData is null");
                return;
            }
            Log.d(TAG, "onAdLoadSuccess: 原生广告加载完成");
            mNativeAdData = nativeAdData;
            // View.post runs registration and showAd from the UI thread's queue after the data is
            // stored, so view changes happen there whatever thread delivered the callback.
            mView.post(new Runnable() {
                @Override
                public void run() {
                    mNativeAd.registerAdView(mAdView, mNativeAdInteractionListener);
                    showAd();
                }
            });
        }

        @Override
        public void onAdLoadFailed(int code, String msg) {
            Log.d(TAG, "onAdLoadFailed:" + code + "errInfo:" + msg);
            // A failed load hides the card the same way hide does.
            mAdView.setVisibility(View.INVISIBLE);
        }

    };

    private NativeAd.NativeAdInteractionListener mNativeAdInteractionListener = new NativeAd.NativeAdInteractionListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClick() {

        }

    };


    private void showImage(String url, ImageView image) {
        // Glide ties the request to the activity's lifecycle and loads the URL into the view
        // asynchronously.
        Glide.with(mCtx).load(url).into(image);

    }
}
