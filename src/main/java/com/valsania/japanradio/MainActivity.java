/*
 * Sets up the app's main tab screen on top of BaseTabActivity. initLayout sets the layout and
 * stores this app's drawable ids in AppConfig. initTabs clears mainTabList in the application
 * state, then adds five tabs in order: category, users, public posts, friends and settings. Last,
 * it installs a listener that restyles every tab when the selection changes.
 */
package com.valsania.japanradio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.view.Friend.FriendActivity;
import com.valsania.englishradio.view.Settings.SettingActivity;
import com.valsania.englishradio.view.User.UserListActivity;

import config.AppConfig;

import base.BaseTabActivity;

public class MainActivity extends BaseTabActivity {

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
        // Each value is a resource id from this app's R class.
        AppConfig.productDefaultIconResId = R.drawable.product_default_icon;
        AppConfig.productBuyButtonResId = R.drawable.product_buy_btn;
        AppConfig.userNoPhotoResId = R.drawable.user_nophoto175;
    }

    protected void addCategoryTab() {
        // The category section here is a single tab, so the count is set to 1, matching the one
        // addTab call that follows.
        ERApplication.getAppState().categoryTabCount = 1;
        addTab(R.string.tab_general, R.drawable.tab_main, JapanRadioCategorylistActivity.class);
    }

    @Override
    protected void initTabs(){
        ERApplication.getAppState().mainTabList.clear();
        addCategoryTab();

        //hot users
        addTab(R.string.tab_user,  R.drawable.tabbar_user, UserListActivity.class);

        //post list
        addTab(R.string.tab_post, R.drawable.tabbar_post, JapanRadioPublicActivity.class);

        //friend
        addTab(R.string.tab_friend,  R.drawable.tabbar_friends, FriendActivity.class);
        //setting
        addTab(R.string.tab_setting,  R.drawable.tabbar_setting, SettingActivity.class);

        final TabHost tabHost = getTabHost();
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String arg0) {
                // On each change every tab is visited, and only the tab whose index equals the
                // current tab is marked selected. For example, selecting index 2 styles tab 2 as
                // selected and tabs 0, 1, 3 and 4 as unselected.
                int currentTab = tabHost.getCurrentTab();
                for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                    View childView = tabHost.getTabWidget().getChildTabViewAt(i);
                    // Both views are looked up inside each tab view and passed as found to
                    // setTabItemSelected.
                    TextView tv = childView.findViewById(R.id.tv_tabhost);
                    ImageView imageView = childView.findViewById(R.id.iv_tabhost);
                    boolean blItemSeleted = i == currentTab;
                    setTabItemSelected(imageView, tv, blItemSeleted);
                }
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
    }
}
