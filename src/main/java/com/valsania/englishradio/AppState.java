package com.valsania.englishradio;

import android.widget.TabHost;

import com.valsania.datastruct.Badge;
import com.valsania.datastruct.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the whole app while its process lives.
 */
public class AppState {
    public boolean mainActivityStarted = false;
    public int categoryTabCount = 0;
    public final List<TabHost.TabSpec> mainTabList = new ArrayList<>();
    public final List<Badge> badgeList = new ArrayList<>();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public LoadingView loadingView;

    public void updateBadge(int index, int count) {
        badgeList.get(index).set_cnt(count);
    }
}
