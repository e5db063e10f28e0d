/*
 * Turns a response body into one JSONObject and passes that same object to each added listener, in
 * the order they were added. A listener added twice is called twice. Because the list copies on
 * write, a listener added while parse is looping is not called for that body. An exception thrown
 * by a listener stops the listeners after it.
 */
package com.bytedance.sdk.dp.proguard.settingssync;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands each settings response body from the server to the listeners added.
 */
public class SettingsParser {

    private static final SettingsParser INSTANCE = new SettingsParser();

    private final List<SettingsListener> listeners = new CopyOnWriteArrayList<>();

    public static SettingsParser getInstance() {
        return INSTANCE;
    }

    public void addListener(SettingsListener listener) {
        listeners.add(listener);
    }

    /**
     * A body that is not a JSON object reaches no listener.
     */
    public void parse(String body) {
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            return;
        }
        for (SettingsListener listener : listeners) {
            listener.parseSettings(json);
        }
    }
}
