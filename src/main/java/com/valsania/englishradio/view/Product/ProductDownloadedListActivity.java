package com.valsania.englishradio.view.Product;

import android.app.Activity;

public class ProductDownloadedListActivity extends Activity {
}
