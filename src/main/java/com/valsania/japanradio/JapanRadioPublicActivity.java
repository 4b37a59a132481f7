/*
 * Hosts the public section as icon-only tabs: the blog list, a chatroom list only when
 * AppConfig.chatroomEnabled is set, and the album wall. onCreate builds the tabs and registers a
 * receiver for "USER_MESSAGECNT_UPDATE", which onDestroy unregisters. onStart rebuilds the shared
 * badge list in the application state with one Badge per tab view. onResume and each matching
 * broadcast then set badge 0 from the local store's unread count.
 */
package com.valsania.japanradio;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;

import com.valsania.datastruct.Badge;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.view.Album.AlbumWallActivity;
import com.valsania.englishradio.view.Blog.BasicBlogActivity;
import com.valsania.englishradio.view.Blog.BlogListActivity;
import com.valsania.englishradio.view.ChatroomListActitity;

import storage.LocalStore;

import config.AppConfig;

public class JapanRadioPublicActivity extends TabActivity {
    /**
     * Tab tags are "publictab" plus nIndex. The icon image is set without a null check, so the
     * layout must contain iv_tabhost.
     */
    private void addTab(int nIndex, int iconid, Class intentClass){
        final TabHost tabHost = getTabHost();

        Intent intent = new Intent(this, intentClass);
        String tabName = "publictab" + nIndex;
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabName);

        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.layout_tabhost_view_only_icon, getTabWidget(), false);

        ImageView ivIcon = customView.findViewById(R.id.iv_tabhost);
        ivIcon.setImageResource(iconid);

        tabSpec.setIndicator(customView);
        tabSpec.setContent(intent);
        tabHost.addTab(tabSpec);

    }


    private void initTabs(){
        //blog
        addTab(0, R.drawable.tabbar_user_post, BlogListActivity.class);

        //chatroom
        int nIndex = 1;
        if(AppConfig.chatroomEnabled){
            addTab(nIndex, R.drawable.tabbar_chatroom, ChatroomListActitity.class);
            nIndex++;
        }

        //wall
        addTab(nIndex, R.drawable.tabbar_likewall, AlbumWallActivity.class);
    }

    private void updateMessageBadge(){
        // Badge 0 is the first badge that initBadges adds, and it is built from the view of tab 0,
        // the blog tab.
        ERApplication.getAppState().updateBadge(0, LocalStore.getInstance(getApplicationContext()).db.getUnreadCount(0));
    }
    public void initBadges(){
        // Clearing the list first keeps badge positions matched to tab positions each time onStart
        // runs again.
        ERApplication.getAppState().badgeList.clear();
        getTabHost();
        // one badge per tab
        int nBadgeCount = 2;
        if(AppConfig.chatroomEnabled){
            nBadgeCount++;
        }
        int nIndex = 0;
        for(nIndex = 0; nIndex < nBadgeCount; nIndex++){
            // Each badge's views are looked up inside its own tab view, so the tab layout has to
            // contain badge_layout and badge_tv.
            ViewGroup tabGroup = (ViewGroup) getTabHost().getTabWidget().getChildTabViewAt(nIndex);
            Badge badge = new Badge();
            badge.layout = tabGroup.findViewById(R.id.badge_layout);
            badge.tvBadgeCnt = tabGroup.findViewById(R.id.badge_tv);
            badge.set_cnt(0);
            ERApplication.getAppState().badgeList.add(badge);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Results go only to a selected child that is a BasicBlogActivity; super is not called
        // here.
        Activity activity = getCurrentActivity();
        if(activity instanceof BasicBlogActivity){
            ((BasicBlogActivity)activity).onActivityResult(requestCode, resultCode, data);
        }
    }

    private UserMessageReceiver messageReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_japan_radio_public);
        initTabs();

        //register UserMessageReceiver
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_MESSAGECNT_UPDATE");
        messageReceiver = new UserMessageReceiver();
        // From Android 13 (TIRAMISU) the receiver is registered as not exported, so broadcasts
        // from other apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(messageReceiver, filter, RECEIVER_NOT_EXPORTED);
        }else{
            this.registerReceiver(messageReceiver, filter);
        }
    }

    private class UserMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter holds only this action, but the action is checked again here, and an
            // empty action is ignored.
            if (!TextUtils.isEmpty(action) &&
                    action.equals("USER_MESSAGECNT_UPDATE")) {
                updateMessageBadge();
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        updateMessageBadge();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so the badges exist by the time onResume calls
        // updateMessageBadge.
        initBadges();
    }

    @Override
    protected void onDestroy() {
        // Registered in onCreate, so released here.
        unregisterReceiver(messageReceiver);
        super.onDestroy();
    }
}
