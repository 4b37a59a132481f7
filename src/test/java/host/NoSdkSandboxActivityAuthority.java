/*
 * Robolectric shadow that makes SdkSandboxActivityAuthority report every intent as not a sandbox
 * activity, so activity starts never reach that check's context use.
 */
package host;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** On SDK 35 the tab's child activities would otherwise fail here on a null context. */
@Implements(
        className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
        isInAndroidSdk = false)
public class NoSdkSandboxActivityAuthority {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        // Answers false for any context, including null, and any intent.
        return false;
    }
}
