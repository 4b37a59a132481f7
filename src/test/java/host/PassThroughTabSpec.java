package host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's legacy TabSpec shadow so that the real indicator and content are used. */
@Implements(TabHost.TabSpec.class)
public class PassThroughTabSpec {
}
