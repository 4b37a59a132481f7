package com.valsania.englishradio.view.User;

import android.app.Activity;

public class PopularUserActivity extends Activity {
}
