/*
 * Runs the app under Robolectric with ads served from StandInStock and checks every action the
 * page can ask for: rewarded video, random native ad, icon dialog, interstitial, banner and the
 * bridge itself. Before each test, start empties and refills the stock, then builds the activity
 * the manifest names as launcher, so every test gets a fresh activity and a stock it may change.
 * SDK listeners run later on the main looper, so a test calls idle after an action before it
 * checks views, and page idles before it reads the last script the WebView ran.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hx.rxjjjhapk.r.mi.R;

import com.xiaomi.ad.mediation.StandInStock;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import demo.JSBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Each test starts the app as Android does: the stand-in's stock is filled for every position ID
 * the code names, then the manifest's launcher activity is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Taken from the test classpath; it is the icon and image of both native ads and the banner's
     * image.
     */
    static final String IMAGE = AppTest.class.getResource("/ad.png").toString();
    /**
     * The launcher activity, cast to MainActivity3, which the first test expects to fill all three
     * JSBridge fields.
     */
    MainActivity3 mActivity;
    /**
     * The first test expects the WebView at index 0 and the two native ad views at 1 and 2.
     */
    ViewGroup mContent;

    @Before
    public void start() throws Exception {
        // SHOWN and the stock are static, so without this a test would see what the one before it
        // changed.
        StandInStock.clear();
        // Each native size gets an icon and one image, and its own brand lets a test tell which
        // size was shown.
        StandInStock.put(NativeAd1000X500.NATIVE_AD1000x500, "Brand1000", IMAGE, false, IMAGE);
        StandInStock.put(NativeAd1000X500.NATIVE_AD480x320, "Brand480", IMAGE, false, IMAGE);
        // An entry with video true and no pictures, so showing it reports shown and then a reward.
        StandInStock.put(VideoAd.PORTRAIT_AD_TAG_ID, "Video", null, true);
        // video is true, so showing this ad reports shown instead of a render failure.
        StandInStock.put("d01ced05fb663d46a819f475b7ea4fe0", "Interstitial", null, true);
        // The banner needs an image, or MMBannerAd.show reports a render failure and adds no view.
        StandInStock.put("28e12557924f47bcde1fb4122527a6bc", "Banner", null, false, IMAGE);
        Context app = RuntimeEnvironment.getApplication();
        // The launcher comes from the package manager, so the test starts the class the manifest
        // opens, not one it names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so the JSBridge fields are set before any test body
        // runs.
        mActivity = (MainActivity3) Robolectric.buildActivity(launcher, launch).setup().get();
        mContent = mActivity.findViewById(android.R.id.content);
    }

    @Test
    public void startShowsTheGameWithItsBridgeAndHiddenAdViews() {
        WebView webView = (WebView) mContent.getChildAt(0);
        assertTrue(shadowOf(webView).getJavascriptInterface("JSBridge") instanceof JSBridge);
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, mContent.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, mContent.getChildAt(2).getVisibility());
        // These pass only if one instance is a MainActivity1, a MainActivity2 and a MainActivity3.
        assertSame(mActivity, JSBridge.mMainActivity1);
        assertSame(mActivity, JSBridge.mMainActivity2);
        assertSame(mActivity, JSBridge.mMainActivity3);
    }

    @Test
    public void rewardedVideoTellsThePageOfTheRewardOrTheError() {
        mActivity.loadPortraitAd();
        // Lets the posted load callback deliver the ad before playVideoAd shows it.
        idle();
        mActivity.playVideoAd();
        // The page gets the JSON {"api":"playVideoAd","args":true} as one quoted string, escaped
        // once by JSONObject.quote and once more for the Java literal.
        assertEquals("onJSBridgeMessage(\"{\\\"api\\\":\\\"playVideoAd\\\",\\\"args\\\":true}\")", page());
        // With video false, MMRewardVideoAd.showAd reports an error instead of a reward.
        StandInStock.put(VideoAd.PORTRAIT_AD_TAG_ID, "No video", null, false);
        mActivity.loadPortraitAd();
        idle();
        mActivity.playVideoAd();
        assertTrue(page().contains("false"));
    }

    @Test
    public void randomShowNativeShowsOneSizeWithItsBrandAndImages() throws Exception {
        View big = mContent.getChildAt(1);
        View small = mContent.getChildAt(2);
        mActivity.randomShowNative();
        idle();
        // The XOR holds only when exactly one of the two sizes is visible, whichever the random
        // choice picked.
        assertTrue(big.getVisibility() == View.VISIBLE ^ small.getVisibility() == View.VISIBLE);
        View shown = big.getVisibility() == View.VISIBLE ? big : small;
        assertEquals(shown == big ? "Brand1000" : "Brand480", ((TextView) shown.findViewById(R.id.ad_mark)).getText());
        ImageView image = shown.findViewById(R.id.infoText);
        // The image can arrive after idle returns, so this polls up to 200 times at 10 ms, about
        // two seconds.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(image.getDrawable());
        shown.findViewById(R.id.close_iv).performClick();
        assertEquals(View.INVISIBLE, shown.getVisibility());
        mActivity.randomShowNative();
        idle();
        // No idle is needed here: hiding works at once and hides both sizes.
        mActivity.hideNativeAd();
        assertEquals(View.INVISIBLE, big.getVisibility());
        assertEquals(View.INVISIBLE, small.getVisibility());
        // Nothing in stock for 1000x500, neither icon nor image for 480x320: nothing shows.
        StandInStock.clear();
        StandInStock.put(NativeAd1000X500.NATIVE_AD480x320, "Empty", null, false);
        mActivity.randomShowNative();
        idle();
        assertEquals(View.INVISIBLE, big.getVisibility());
        assertEquals(View.INVISIBLE, small.getVisibility());
    }

    @Test
    public void showNativeDialogOpensTheIconAdOnlyWhenOneLoads() {
        mActivity.showNativeDialog();
        // Robolectric records the started intent instead of opening it, so the test builds the
        // dialog activity from it.
        ShadowActivity.IntentForResult started = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(123, started.requestCode);
        assertEquals(NativeImageDialogAd.class.getName(), started.intent.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(NativeImageDialogAd.class, started.intent).setup().get();
        idle();
        View adView = dialog.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // The test expects the 480x320 entry's brand in the dialog.
        assertEquals("Brand480", ((TextView) dialog.findViewById(R.id.ad_mark)).getText());
        dialog.findViewById(R.id.close_iv).performClick();
        assertEquals(View.INVISIBLE, adView.getVisibility());
        StandInStock.clear();
        // With the stock empty the load fails, so the ad view stays hidden.
        dialog = Robolectric.buildActivity(NativeImageDialogAd.class, started.intent).setup().get();
        idle();
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void showInterstitialVideoAdShowsALoadedAdOnce() {
        mActivity.showInterstitialVideoAd();
        idle();
        // SHOWN holds just the one ad passed to showAd.
        assertEquals(1, StandInStock.SHOWN.size());
        assertTrue(StandInStock.SHOWN.get(0) instanceof MMFullScreenInterstitialAd);
        StandInStock.clear();
        mActivity.showInterstitialVideoAd();
        idle();
        // With nothing stocked the load fails, so nothing reaches SHOWN, which clear emptied.
        assertTrue(StandInStock.SHOWN.isEmpty());
    }

    @Test
    public void bannerShowsInItsContainerHidesAndComesBack() {
        ViewGroup container = mActivity.findViewById(R.id.container);
        // Only MMBannerAd.show adds a view to the container.
        assertEquals(0, container.getChildCount());
        mActivity.showBanner();
        idle();
        assertEquals(1, container.getChildCount());
        mActivity.hideBanner();
        // hideBanner takes effect without idle.
        assertEquals(0, container.getChildCount());
        mActivity.showBanner();
        idle();
        // A second show after hide gives one child again, not two.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void thePageCallsActionsThroughTheBridgeAndHearsBack() {
        // The test calls the very object the WebView registered, as the page would.
        JSBridge bridge = (JSBridge) shadowOf(mActivity.mWebView).getJavascriptInterface("JSBridge");
        bridge.randomShowNative();
        // Lets the ad load that randomShowNative starts deliver its ad.
        idle();
        assertTrue(mContent.getChildAt(1).getVisibility() == View.VISIBLE || mContent.getChildAt(2).getVisibility() == View.VISIBLE);
        bridge.hideNativeAd();
        idle();
        assertEquals(View.INVISIBLE, mContent.getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, mContent.getChildAt(2).getVisibility());
        JSBridge.sendMessageToJs("{\"api\":\"x\"}");
        // JSONObject.quote turns {"api":"x"} into "{\"api\":\"x\"}" inside the call.
        assertEquals("onJSBridgeMessage(\"{\\\"api\\\":\\\"x\\\"}\")", page());
    }

    /**
     * Runs the tasks due on the main looper, including the SDK callbacks StandInStock posts there.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String page() {
        // Runs the evaluateJavascript call that sendMessageToJs posted, so the script is there to
        // read.
        idle();
        return shadowOf(mActivity.mWebView).getLastEvaluatedJavascript();
    }
}
