/*
 * Activity that adds two native ads to its window and lets callers show one at random or hide
 * both. onCreate builds one NativeAd1000X500 per ad slot and attaches each view at the bottom
 * centre, full width. randomShowNative sets the isShow flags, loads one ad and hides the other.
 * refresh reruns onResume, which the native ad calls after filling its views.
 */
package ad;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import demo.JSBridge;

public class MainActivity2 extends MainActivity1 {
    private static final String TAG = "MainActivity2";
    private static long mBannerAdDismissTime;

    private NativeAd1000X500 mNativeAdView1000x500;
    private NativeAd1000X500 mNativeAdView480x320;
    private static long mNativeAdDismissTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity2 = this;
        // The views start hidden, since the NativeAd1000X500 constructor calls hide.
        mNativeAdView1000x500 = new NativeAd1000X500(this, NativeAd1000X500.NATIVE_AD1000x500);//cp开通原生1000x500
        //底部居中
        FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adLp.gravity = Gravity.BOTTOM|Gravity.CENTER;
        addContentView(mNativeAdView1000x500.mView, adLp);
        //cp己开通原生480x320
       mNativeAdView480x320 = new NativeAd1000X500(this, NativeAd1000X500.NATIVE_AD480x320);
        //底部居中
       FrameLayout.LayoutParams adLp2 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adLp2.gravity = Gravity.BOTTOM|Gravity.CENTER;
        addContentView(mNativeAdView480x320.mView, adLp2);

    }

    public void showNativeDialog() {
        Intent intent = new Intent(this, NativeImageDialogAd.class);
        startActivityForResult(intent, 123);
    }

    /**
     * 随机显示混播组件，同一时刻只显示一个
     */
    public void randomShowNative() {
        // Math.random gives a value in [0,1), so i runs from 1 to 10: 1 to 5 picks the 1000x500
        // slot and 6 to 10 the 480x320 slot, an even split. For example 0.47 gives 5.7, cast to 5.
        int i = (int) (Math.random() * 10 + 1);//小于等于5时显示1000x500,否则显示480x320
        Log.d(TAG, "randomShowNative: 随机数" + i);
        if (i <= 5) {
            // isShow is set before loadAd, so the flag already holds when the ad callback checks
            // it.
            mNativeAdView1000x500.isShow=true;
            mNativeAdView1000x500.loadAd();//广告加载
            mNativeAdView480x320.isShow=false;
            mNativeAdView480x320.hide();
        } else {
            mNativeAdView480x320.isShow=true;
            mNativeAdView480x320.loadAd();//广告加载
            mNativeAdView1000x500.isShow=false;
            mNativeAdView1000x500.hide();
        }
    }

    /**
     * 隐藏混播广告组件
     */
    public void hideNativeAd() {
        mNativeAdView1000x500.isShow=false;
        mNativeAdView1000x500.hide();
        mNativeAdView480x320.isShow=false;
        mNativeAdView480x320.hide();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    public void refresh() {
        onResume();
    }
}
