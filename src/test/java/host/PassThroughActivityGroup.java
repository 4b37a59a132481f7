package host;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Replaces Robolectric's legacy ActivityGroup shadow so that the real code runs. */
@Implements(ActivityGroup.class)
public class PassThroughActivityGroup extends ShadowActivity {
}
