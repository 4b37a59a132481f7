package com.valsania.englishradio;

/**
 * A screen that registers the device with the server while it loads; it is told when the push
 * token changes.
 */
public interface LoadingView {
    void updatePushToken();
}
