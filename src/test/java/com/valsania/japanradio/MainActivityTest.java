package com.valsania.japanradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.valsania.englishradio.view.Product.ProductDownloadedListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static TextView title(TabWidget tabs, int index) {
        return tabs.getChildTabViewAt(index).findViewById(R.id.tv_tabhost);
    }

    @Test
    public void showsFiveTabsAndSelectsOnlyTheCurrentOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.product_default_icon, AppConfig.productDefaultIconResId);
        assertEquals(R.drawable.product_buy_btn, AppConfig.productBuyButtonResId);
        assertEquals(R.drawable.user_nophoto175, AppConfig.userNoPhotoResId);

        TabWidget tabs = main.getTabWidget();
        int[] titles = {R.string.tab_general, R.string.tab_user, R.string.tab_post, R.string.tab_friend, R.string.tab_setting};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(main.getString(titles[i]), title(tabs, i).getText().toString());
        }

        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        int first = tabs.getChildTabViewAt(0).getWidth();
        assertTrue(first > 0);
        for (int i = 1; i < titles.length; i++) {
            assertEquals("tab " + i, first, tabs.getChildTabViewAt(i).getWidth(), 1);
        }

        main.getTabHost().setCurrentTab(3);
        int selected = main.getResources().getColor(R.color.tab_text_selected);
        for (int i = 0; i < titles.length; i++) {
            assertEquals("tab " + i, i == 3, title(tabs, i).getCurrentTextColor() == selected);
        }
    }

    @Test
    public void categoryTabShowsTitleAndOpensDownloadedList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JapanRadioCategorylistActivity category = (JapanRadioCategorylistActivity) main.getCurrentActivity();
        TextView title = category.findViewById(R.id.tv_title);
        assertEquals(category.getString(R.string.app_title_jp_radio), title.getText().toString());

        View control = category.findViewById(R.id.btn_downloaded);
        assertTrue(control.performClick());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDownloadedListActivity.class.getName(), next.getComponent().getClassName());
    }
}
