/*
 * When the base splash finishes, starts MainActivity with a "splash_start" extra and closes
 * itself, unless the shared mainActivityStarted flag shows MainActivity was already started.
 * loadSplashImage paints the splash background and loads an image chosen by screen orientation.
 */
package com.valsania.japanradio;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import com.valsania.englishradio.ERApplication;

import imageloader.ImageLoader;

import base.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {
    protected String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onSplashFinished() {
        // The flag lives in the application state, so a second call returns without starting
        // another MainActivity.
        if(ERApplication.getAppState().mainActivityStarted == true){
            return;
        }
        // The flag is set before startActivity, so a repeated call sees it at once.
        ERApplication.getAppState().mainActivityStarted = true;

        Intent intent;
        intent = new Intent(this, MainActivity.class);
        intent.putExtra("splash_start", true);
        startActivity(intent);

        finish();
    }

    @Override
    protected void loadSplashImage(ImageView imageView){
        View view = findViewById(R.id.layoutSplash);
        if(view != null){
            view.setBackgroundColor(getResources().getColor(R.color.splash_bg));
        }
        // The background is still painted when no image view is passed.
        if(imageView == null)return;
        // Portrait loads ic_splash; landscape, and any other orientation value, loads
        // ic_logo_land.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ImageLoader.getInstance(getApplicationContext()).loadImage(SplashActivity.this, imageView, R.drawable.ic_splash, null);
        } else {
            ImageLoader.getInstance(getApplicationContext()).loadImage(SplashActivity.this, imageView, R.drawable.ic_logo_land, null);
        }
    }
}
