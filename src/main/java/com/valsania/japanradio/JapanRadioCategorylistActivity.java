/*
 * Adapts the shared radio category list for Japanese: it opens the downloaded product list,
 * supplies its own title and sets the language code to "jp".
 */
package com.valsania.japanradio;

import android.content.Intent;
import android.os.Bundle;

import com.valsania.englishradio.view.Product.ProductDownloadedListActivity;
import com.valsania.englishradio.view.Radio.RadioCategoryListActivity;

public class JapanRadioCategorylistActivity extends RadioCategoryListActivity {

	@Override
	protected void openDownloadedList(){
		startActivity(new Intent(this, ProductDownloadedListActivity.class));
	}
	
	@Override
	protected String getTitleText(){
		return getString(R.string.app_title_jp_radio);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Assigned after super.onCreate returns, so the base onCreate runs before this value is
		// set.
		languageCode = "jp";
	}
}
