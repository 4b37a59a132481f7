package com.valsania.englishradio.view;

import android.app.Activity;

public class ChatroomListActitity extends Activity {
}
