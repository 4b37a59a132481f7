package base;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

/**
 * Tab screen whose tabs each show an icon over a title. Subclasses set the layout in initLayout
 * and add their tabs in initTabs.
 */
public abstract class BaseTabActivity extends TabActivity {

    protected abstract void initLayout();

    protected abstract void initTabs();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initTabs();
    }

    protected void addTab(int titleId, int iconId, Class activity) {
        TabHost tabHost = getTabHost();
        // The first tab added is the current one, so it starts with the selected look.
        boolean selected = tabHost.getTabWidget().getTabCount() == 0;

        View indicator = LayoutInflater.from(this).inflate(R.layout.layout_tabhost_item, getTabWidget(), false);
        ImageView ivIcon = indicator.findViewById(R.id.iv_tabhost);
        TextView tvTitle = indicator.findViewById(R.id.tv_tabhost);
        ivIcon.setImageResource(iconId);
        tvTitle.setText(titleId);
        setTabItemSelected(ivIcon, tvTitle, selected);

        TabHost.TabSpec tabSpec = tabHost.newTabSpec(activity.getSimpleName());
        tabSpec.setIndicator(indicator);
        tabSpec.setContent(new Intent(this, activity));
        tabHost.addTab(tabSpec);
        ERApplication.getAppState().mainTabList.add(tabSpec);
    }

    protected void setTabItemSelected(ImageView imageView, TextView textView, boolean selected) {
        textView.setTextColor(getResources().getColor(selected ? R.color.tab_text_selected : R.color.tab_text_normal));
        imageView.setAlpha(selected ? 1f : 0.5f);
    }
}
