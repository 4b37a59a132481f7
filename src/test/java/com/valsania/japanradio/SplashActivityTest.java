package com.valsania.japanradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.valsania.englishradio.ERApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import base.BaseSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void resetAppState() {
        ERApplication.getAppState().mainActivityStarted = false;
    }

    private static void waitForSplash() {
        ShadowLooper.idleMainLooper(BaseSplashActivity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    @Test
    public void splashStartsMainScreenOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());

        waitForSplash();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("splash_start", false));
        assertTrue(splash.isFinishing());

        ImageView image = splash.findViewById(R.id.iv_splash);
        assertEquals(R.drawable.ic_splash, shadowOf(image.getDrawable()).getCreatedFromResId());
        ColorDrawable background = (ColorDrawable) splash.findViewById(R.id.layoutSplash).getBackground();
        assertEquals(splash.getResources().getColor(R.color.splash_bg), background.getColor());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitForSplash();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsLandscapeLogo() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = splash.findViewById(R.id.iv_splash);
        assertEquals(R.drawable.ic_logo_land, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
