package com.valsania.datastruct;

import android.view.View;
import android.widget.TextView;

/**
 * The unread-count badge on a tab.
 */
public class Badge {
    public View layout;
    public TextView tvBadgeCnt;

    public void set_cnt(int cnt) {
        tvBadgeCnt.setText(String.valueOf(cnt));
        // A count of 0 hides the badge.
        layout.setVisibility(cnt > 0 ? View.VISIBLE : View.GONE);
    }
}
