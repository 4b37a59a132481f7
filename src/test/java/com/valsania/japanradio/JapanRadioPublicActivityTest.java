package com.valsania.japanradio;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.valsania.datastruct.Badge;
import com.valsania.englishradio.ERApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import config.AppConfig;
import storage.LocalDB;
import storage.LocalStore;

@RunWith(RobolectricTestRunner.class)
public class JapanRadioPublicActivityTest {

    @After
    public void resetConfig() {
        AppConfig.chatroomEnabled = false;
    }

    private static JapanRadioPublicActivity openPostTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getTabHost().setCurrentTab(2);
        return (JapanRadioPublicActivity) main.getCurrentActivity();
    }

    private static void storeMessage(SQLiteDatabase db, int ownerId, boolean read) {
        ContentValues values = new ContentValues();
        values.put("owner_id", ownerId);
        values.put("is_read", read ? 1 : 0);
        db.insert(LocalDB.TABLE_MESSAGE, null, values);
    }

    private static Badge firstBadge() {
        return ERApplication.getAppState().badgeList.get(0);
    }

    @Test
    public void firstBadgeFollowsUnreadCountForZero() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = LocalStore.getInstance(context).db.getWritableDatabase();
        storeMessage(db, 0, false);
        storeMessage(db, 0, false);
        storeMessage(db, 0, true);
        storeMessage(db, 7, false);

        JapanRadioPublicActivity posts = openPostTab();
        assertEquals(2, posts.getTabWidget().getTabCount());
        assertEquals("2", firstBadge().tvBadgeCnt.getText().toString());
        assertEquals(View.VISIBLE, firstBadge().layout.getVisibility());

        storeMessage(db, 0, false);
        context.sendBroadcast(new Intent("USER_MESSAGECNT_UPDATE").setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals("3", firstBadge().tvBadgeCnt.getText().toString());

        db.execSQL("UPDATE " + LocalDB.TABLE_MESSAGE + " SET is_read = 1");
        context.sendBroadcast(new Intent("USER_MESSAGECNT_UPDATE").setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, firstBadge().layout.getVisibility());
    }

    @Test
    public void chatroomAddsThirdTabAndBadge() {
        AppConfig.chatroomEnabled = true;
        JapanRadioPublicActivity posts = openPostTab();
        assertEquals(3, posts.getTabWidget().getTabCount());
        assertEquals(3, ERApplication.getAppState().badgeList.size());
        assertEquals(View.GONE, firstBadge().layout.getVisibility());
    }
}
