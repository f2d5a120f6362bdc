package demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the game's page in a WebView, with JSBridge as its JavaScript interface. The ad
 * activities add their views over it.
 */
public class MainActivity extends Activity {
    private static final String GAME_URL = "file:///android_asset/index.html";
    public WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JSBridge(), "JSBridge");
        setContentView(mWebView);
        mWebView.loadUrl(GAME_URL);
    }
}
