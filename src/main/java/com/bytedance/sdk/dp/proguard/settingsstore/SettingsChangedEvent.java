/*
 * Carries one int, fixed when the event is created, from whoever posts a settings change to the
 * listeners that receive it.
 */
package com.bytedance.sdk.dp.proguard.settingsstore;

/**
 * Posted when settings change. It carries the personal-recommendation state that applies.
 */
public class SettingsChangedEvent {

    private final int value;

    public SettingsChangedEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
