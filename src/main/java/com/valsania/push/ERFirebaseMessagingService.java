/*
 * Receives Firebase Cloud Messaging callbacks. Each new token is stored on the app state's device
 * info with a "[FIREBASE]" prefix, and updatePushToken is called on the loading view if one is
 * set.
 */
package com.valsania.push;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valsania.englishradio.ERApplication;

public class ERFirebaseMessagingService extends FirebaseMessagingService {

    private void handleToken(String token){
        // Null or empty tokens are skipped, which leaves the previous androidId in place.
        if (!TextUtils.isEmpty(token)) {
            //androidid: must be [FIREBASE]xxxxxxxx format
            ERApplication.getAppState().deviceInfo.androidId = "[FIREBASE]" + token;
            if(ERApplication.getAppState().loadingView != null){
                ERApplication.getAppState().loadingView.updatePushToken();
            }

        }


    }

    @Override
    public void onNewToken(String token) {
        // 当 FCM SDK 生成新的令牌时会进行调用。
        handleToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
    }
}
