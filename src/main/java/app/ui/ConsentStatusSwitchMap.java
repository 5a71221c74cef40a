/*
 * Builds a table indexed by ConsentStatus ordinal: 1 for PERSONALIZED, 2 for NON_PERSONALIZED and
 * 3 for UNKNOWN. Any other constant keeps 0.
 */
package app.ui;

import com.google.ads.consent.ConsentStatus;

// Maps ConsentStatus constants to switch case numbers
public abstract class ConsentStatusSwitchMap {
    public static final int[] SWITCH_MAP;
    
    static {
        SWITCH_MAP = new int[ConsentStatus.values().length];
        // A NoSuchFieldError, raised when the runtime enum lacks that constant, leaves its slot at
        // 0 instead of failing class initialization.
        try {
            SWITCH_MAP[ConsentStatus.PERSONALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ConsentStatus.NON_PERSONALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ConsentStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
