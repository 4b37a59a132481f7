package com.valsania.englishradio.view.Blog;

import android.app.Activity;
import android.content.Intent;

public class BasicBlogActivity extends Activity {
    // Public, since the post tab host in another package passes results on.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
