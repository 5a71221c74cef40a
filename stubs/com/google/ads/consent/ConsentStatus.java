// Stand-in for the consent SDK's ConsentStatus: the three states, declared in the order the app's
// ConsentFormCallback switches on (ordinal 0 UNKNOWN, 1 NON_PERSONALIZED, 2 PERSONALIZED).
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
