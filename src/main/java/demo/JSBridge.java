package demo;

import org.json.JSONObject;

import ad.MainActivity1;
import ad.MainActivity2;
import ad.MainActivity3;

/**
 * The game's page calls the ad activities through this object, added to the WebView as
 * "JSBridge", and hears back through sendMessageToJs. Each activity of the chain puts itself here
 * in onCreate.
 */
public class JSBridge {
    public static MainActivity1 mMainActivity1;
    public static MainActivity2 mMainActivity2;
    public static MainActivity3 mMainActivity3;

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
