package com.valsania.englishradio.view.Radio;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.valsania.englishradio.R;

/**
 * Radio category list. Each app gives its own title, language code and downloaded-list screen.
 */
public abstract class RadioCategoryListActivity extends Activity {
    protected String languageCode = "en";

    protected abstract String getTitleText();

    protected abstract void openDownloadedList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_category_list);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());
        findViewById(R.id.btn_downloaded).setOnClickListener(v -> openDownloadedList());
    }
}
