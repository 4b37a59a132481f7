package com.valsania.englishradio.view.Settings;

import android.app.Activity;

public class SettingActivity extends Activity {
}
