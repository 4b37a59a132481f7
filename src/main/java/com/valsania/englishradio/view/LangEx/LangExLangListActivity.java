package com.valsania.englishradio.view.LangEx;

import android.app.Activity;

public class LangExLangListActivity extends Activity {
}
