package com.valsania.englishradio.view.Album;

import android.app.Activity;

public class AlbumWallActivity extends Activity {
}
