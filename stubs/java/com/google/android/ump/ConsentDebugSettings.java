// Stand-in for Google's consent SDK (not served here): debug settings, which change nothing here.
package com.google.android.ump;

import android.content.Context;

/**
 * Drops the debug geography and test device ids, which Google's consent SDK applies.
 */
public class ConsentDebugSettings {

    private ConsentDebugSettings() {
    }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {
        }
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
