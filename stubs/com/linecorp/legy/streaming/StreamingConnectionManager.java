package com.linecorp.legy.streaming;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import component.ComponentFactory;

/** Stand-in for the LEGY streaming connection, over which the talk server pushes to the app. */
public final class StreamingConnectionManager {
    public static final ComponentFactory<StreamingConnectionManager> KEY = new ComponentFactory<StreamingConnectionManager>() {
        @Override
        public StreamingConnectionManager create(Context context) {
            return new StreamingConnectionManager();
        }
    };

    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean connected;

    public void connect() {
        connected = true;
    }
}
