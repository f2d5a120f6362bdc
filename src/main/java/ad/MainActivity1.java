/*
 * Activity that registers itself with JSBridge and plays rewarded videos, reporting the outcome to
 * the JavaScript side as a JSON message. loadPortraitAd asks VideoAd to fetch an ad; playVideoAd
 * then takes the ad VideoAd holds, attaches callbacks and shows it, so the two must be called in
 * that order.
 */
package ad;

import android.os.Bundle;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import demo.JSBridge;
import demo.MainActivity;

import org.json.JSONObject;

public class MainActivity1 extends MainActivity {
    private static final String TAG = "MainActivity1";
    private VideoAd mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity1 = this;
        mAd = new VideoAd(this);
    }

    public void loadPortraitAd() {
        mAd.requestAd();
    }

    public void playVideoAd() {
        // getValue returns whatever the LiveData holds at this moment, so this needs a finished
        // load from loadPortraitAd.
        MMRewardVideoAd mData = mAd.getAd().getValue();//得到广告数据
        mData.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                // Both outcomes send api playVideoAd; args is false on error and true on a granted
                // reward, so the JavaScript side can tell them apart.
                IMessage message = new IMessage();
                message.api = "playVideoAd";
                message.args = false;
                JSBridge.sendMessageToJs(toJSON(message));

            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                IMessage message = new IMessage();
                message.api = "playVideoAd";
                message.args = true;
                JSBridge.sendMessageToJs(toJSON(message));

            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

            }

        });
        mData.showAd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a JSON object with the keys handler, api and args. JSONObject.put drops a key whose
     * value is null, so a message with api playVideoAd, args true and no handler becomes
     * {"api":"playVideoAd","args":true}. Any exception yields the literal string null.
     */
    static String toJSON(IMessage iMessage) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("handler", iMessage.handler);
            jsonObject.put("api", iMessage.api);
            jsonObject.put("args", iMessage.args);
            return jsonObject.toString();
        } catch (Exception e) {
            return "null";
        }
    }
}
