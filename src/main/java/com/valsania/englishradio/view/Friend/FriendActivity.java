package com.valsania.englishradio.view.Friend;

import android.app.Activity;

public class FriendActivity extends Activity {
}
