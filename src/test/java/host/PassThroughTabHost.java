package host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Replaces Robolectric's legacy TabHost shadow so that tabs reach the real TabWidget. */
@Implements(TabHost.class)
public class PassThroughTabHost extends ShadowViewGroup {
}
