package com.valsania.englishradio.view.User;

import android.app.Activity;
import android.content.Intent;

public class UserListActivity extends Activity {
    // Declared here so that the user tab host in this package can pass results on.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
