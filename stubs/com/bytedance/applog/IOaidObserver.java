/*
 * Stand-in for the analytics SDK's OAID observer, which no registry here serves. It holds only
 * what this library calls.
 */
package com.bytedance.applog;

import androidx.annotation.NonNull;

public interface IOaidObserver {

    void onOaidLoaded(@NonNull Oaid oaid);

    class Oaid {

        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
