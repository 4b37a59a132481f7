package com.valsania.englishradio.view.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TabWidget;
import android.widget.TextView;

import com.valsania.englishradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserTabActivityTest {

    @Test
    public void showsFourTabsAndOpensOnUserList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserTabActivity.class);
        UserTabActivity userTabs = Robolectric.buildActivity(UserTabActivity.class, intent).setup().get();

        TabWidget tabs = userTabs.getTabWidget();
        int[] titles = {R.string.title_user_list, R.string.title_near_user_list,
                R.string.title_popular_user_list, R.string.title_langex_language_list};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getChildTabViewAt(i).findViewById(R.id.tvTitle);
            assertEquals(userTabs.getString(titles[i]), title.getText().toString());
        }
        assertTrue(userTabs.getCurrentActivity() instanceof UserListActivity);
    }
}
