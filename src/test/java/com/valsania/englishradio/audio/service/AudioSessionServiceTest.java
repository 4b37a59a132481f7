package com.valsania.englishradio.audio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.valsania.englishradio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import audio.AudioSessionManager;

@RunWith(RobolectricTestRunner.class)
public class AudioSessionServiceTest {

    /** A player with one item that is either playing or paused. */
    private static class TestPlayer extends SimpleBasePlayer {
        private final boolean playWhenReady;

        TestPlayer(boolean playWhenReady) {
            super(Looper.getMainLooper());
            this.playWhenReady = playWhenReady;
        }

        @Override
        protected State getState() {
            return new State.Builder()
                    .setAvailableCommands(new Player.Commands.Builder().addAllCommands().build())
                    .setPlaylist(ImmutableList.of(new MediaItemData.Builder("item").build()))
                    .setPlaybackState(Player.STATE_READY)
                    .setPlayWhenReady(playWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                    .build();
        }
    }

    private MediaSession session;

    private MediaSession attachSession(boolean playing) {
        Context context = RuntimeEnvironment.getApplication();
        session = new MediaSession.Builder(context, new TestPlayer(playing)).build();
        AudioSessionManager.INSTANCE.attach(session);
        return session;
    }

    private static ServiceController<AudioSessionService> startService() {
        ServiceController<AudioSessionService> controller =
                Robolectric.buildService(AudioSessionService.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @After
    public void releaseSession() {
        if (session != null) {
            AudioSessionManager.INSTANCE.detach(session);
            session.release();
        }
    }

    @Test
    public void startGoesToForegroundAndAddsCurrentSession() {
        MediaSession current = attachSession(false);
        AudioSessionService service = startService().get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("now_playing", notification.getChannelId());
        assertEquals(service.getString(R.string.audio_notification_text),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(service.getSessions().contains(current));
        MediaSession.ControllerInfo controller = MediaSession.ControllerInfo.createTestOnlyControllerInfo(
                "controller", 0, 0, 0, 0, false, Bundle.EMPTY);
        assertEquals(current, service.onGetSession(controller));
    }

    @Test
    public void taskRemovedStopsOnlyWhenNotPlaying() {
        attachSession(false);
        AudioSessionService paused = startService().get();
        paused.onTaskRemoved(null);
        assertTrue(shadowOf(paused).isStoppedBySelf());
        releaseSession();

        attachSession(true);
        AudioSessionService playing = startService().get();
        playing.onTaskRemoved(null);
        assertFalse(shadowOf(playing).isStoppedBySelf());
    }

    @Test
    public void destroyDetachesAndReleasesSessions() {
        MediaSession current = attachSession(true);
        ServiceController<AudioSessionService> controller = startService();
        controller.destroy();

        assertNull(AudioSessionManager.INSTANCE.currentSession());
        assertFalse(controller.get().getSessions().contains(current));
        // Session ids are unique among live sessions, so this builds only if the old one was released.
        session = new MediaSession.Builder(RuntimeEnvironment.getApplication(), new TestPlayer(false)).build();
    }
}
