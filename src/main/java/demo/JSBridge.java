package demo;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import ad.MainActivity1;
import ad.MainActivity2;
import ad.MainActivity3;

/**
 * The game's page calls the ad activities through this object, added to the WebView as
 * "JSBridge", and hears back through sendMessageToJs. The WebView calls these methods on another
 * thread, so each runs its action on the UI thread. Each activity of the chain puts itself here
 * in onCreate.
 */
public class JSBridge {
    public static MainActivity1 mMainActivity1;
    public static MainActivity2 mMainActivity2;
    public static MainActivity3 mMainActivity3;

    @JavascriptInterface
    public void loadPortraitAd() {
        mMainActivity1.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity1.loadPortraitAd();
            }
        });
    }

    @JavascriptInterface
    public void playVideoAd() {
        mMainActivity1.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity1.playVideoAd();
            }
        });
    }

    @JavascriptInterface
    public void randomShowNative() {
        mMainActivity2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity2.randomShowNative();
            }
        });
    }

    @JavascriptInterface
    public void hideNativeAd() {
        mMainActivity2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity2.hideNativeAd();
            }
        });
    }

    @JavascriptInterface
    public void showNativeDialog() {
        mMainActivity2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity2.showNativeDialog();
            }
        });
    }

    @JavascriptInterface
    public void showInterstitialVideoAd() {
        mMainActivity3.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity3.showInterstitialVideoAd();
            }
        });
    }

    @JavascriptInterface
    public void showBanner() {
        mMainActivity3.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity3.showBanner();
            }
        });
    }

    @JavascriptInterface
    public void hideBanner() {
        mMainActivity3.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity3.hideBanner();
            }
        });
    }

    /**
     * Calls the page's onJSBridgeMessage with the message as a string, on the UI thread.
     */
    public static void sendMessageToJs(String message) {
        final String script = "onJSBridgeMessage(" + JSONObject.quote(message) + ")";
        mMainActivity1.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity1.mWebView.evaluateJavascript(script, null);
            }
        });
    }
}
