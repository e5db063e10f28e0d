/*
 * Posts a SettingsChangedEvent through the shared EventDispatcher. It reads SettingsManager's
 * personal-recommendation state at the moment of the call, so the event carries whatever that
 * state is then.
 */
package com.bytedance.sdk.dp.proguard.settingsstore;

import com.bytedance.sdk.dp.proguard.events.EventDispatcher;
import com.bytedance.sdk.dp.proguard.settings.SettingsManager;

public class SettingsStore {

    private static final SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    /**
     * Tells whatever reacts to settings that new values apply.
     */
    public void notifySettingsUpdated() {
        EventDispatcher.getInstance().post(new SettingsChangedEvent(SettingsManager.getInstance().getPersonalRecState()));
    }
}
