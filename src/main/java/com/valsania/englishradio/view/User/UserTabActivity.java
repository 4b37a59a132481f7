/*
 * Hosts four child screens as tabs: the user list, nearby users, popular users and the
 * language-exchange language list. onCreate sets the layout, then initTabs adds the tabs in that
 * order and selects the first. Activity results and permission results that reach this host are
 * passed to the child on the selected tab, but only when that child is a UserListActivity.
 */
package com.valsania.englishradio.view.User;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.valsania.englishradio.R;
import com.valsania.englishradio.view.LangEx.LangExLangListActivity;

public class UserTabActivity extends TabActivity {
    /**
     * Builds one tab whose tag is "usertab" plus nIndex, so index 2 gives "usertab2". TabHost
     * tells tabs apart by tag, so each call needs its own index. The indicator view is inflated
     * against the tab widget without being attached, because tabHost.addTab attaches it.
     */
    private void addTab(int nIndex, String strTitle, Class intentClass){
        final TabHost tabHost = getTabHost();

        Intent intent = new Intent(this.getApplicationContext(), intentClass);
        String tabName = "usertab" + nIndex;
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabName);

        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        View customView = inflater.inflate(R.layout.layout_tabhost_view, getTabWidget(), false);

        TextView tvTitle = customView.findViewById(R.id.tvTitle);
        // The title is set only if the inflated layout contains tvTitle; otherwise the tab keeps
        // an untitled indicator.
        if(tvTitle !=null) {
            tvTitle.setText(strTitle);
        }
        tabSpec.setIndicator(customView);
        // The tab's content is a whole activity started from this intent, so each tab runs its own
        // activity inside this host.
        tabSpec.setContent(intent);
        tabHost.addTab(tabSpec);
    }



    private void initTabs(){
        String strTitle;
        //user list
        strTitle = getResources().getString(R.string.title_user_list);
        addTab(0, strTitle, UserListActivity.class);

        //nearby
        strTitle = getResources().getString(R.string.title_near_user_list);
        addTab(1, strTitle, NearbyUserActivity.class);

        //popular
        strTitle = getResources().getString(R.string.title_popular_user_list);
        addTab(2, strTitle, PopularUserActivity.class);

        //Language Exchanger
        strTitle = getResources().getString(R.string.title_langex_language_list);
        addTab(3, strTitle, LangExLangListActivity.class);

        getTabHost().setCurrentTab(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getCurrentActivity returns the activity of the selected tab, which is the one the result
        // is meant for.
        Activity activity = getCurrentActivity();
        //User list
        if(activity instanceof UserListActivity){
            ((UserListActivity)activity).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Activity activity = getCurrentActivity();
        //User List
        if(activity instanceof UserListActivity) {
            ((UserListActivity)activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_tab);

        initTabs();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
