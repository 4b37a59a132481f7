package host;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's legacy TabActivity shadow so that the real code runs. */
@Implements(TabActivity.class)
public class PassThroughTabActivity extends PassThroughActivityGroup {
}
