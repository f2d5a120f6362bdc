package ad;

import android.app.Activity;
import android.os.Bundle;

/**
 * Dialog activity, started by MainActivity2.showNativeDialog, that shows the icon-style native ad.
 */
public class NativeImageDialogAd extends Activity {
    private NativeAdICON mNativeAdICON;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNativeAdICON = new NativeAdICON(this, 0);
        setContentView(mNativeAdICON.mView);
        mNativeAdICON.loadAd();
    }
}
