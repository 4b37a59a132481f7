package com.valsania.englishradio;

import android.app.Application;

/**
 * The application. It holds the one app state that every screen and service shares.
 */
public class ERApplication extends Application {
    private static final AppState appState = new AppState();

    public static AppState getAppState() {
        return appState;
    }
}
