/*
 * Builds the push service under Robolectric and checks that a new token is stored, with a prefix,
 * as the app state's device id, and that an empty token leaves it unchanged.
 */
package com.valsania.push;

import static org.junit.Assert.assertEquals;

import com.valsania.englishradio.ERApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ERFirebaseMessagingServiceTest {

    @Test
    public void newTokenIsStoredAndEmptyTokenKeepsIt() {
        ERFirebaseMessagingService service = Robolectric.buildService(ERFirebaseMessagingService.class).create().get();

        service.onNewToken("abc");
        assertEquals("[FIREBASE]abc", ERApplication.getAppState().deviceInfo.androidId);

        // The same app state carries over from the first call, so the expected value is still the
        // one made from "abc".
        service.onNewToken("");
        assertEquals("[FIREBASE]abc", ERApplication.getAppState().deviceInfo.androidId);
    }
}
