/*
 * Keeps one shared list of receivers and, for each posted event, calls onEvent on every receiver
 * in registration order.
 */
package com.bytedance.sdk.dp.proguard.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event to every registered receiver, on the posting thread.
 */
public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    /**
     * Copy-on-write, so registering during a post never throws and the running post skips the
     * newcomer; duplicates are kept and called twice.
     */
    private final List<Receiver> receivers = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(Receiver receiver) {
        receivers.add(receiver);
    }

    public void post(Object event) {
        for (Receiver receiver : receivers) {
            receiver.onEvent(event);
        }
    }

    public interface Receiver {

        void onEvent(Object event);
    }
}
