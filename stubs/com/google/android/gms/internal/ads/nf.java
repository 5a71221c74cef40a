// Stand-in for the ad SDK's web view load listener: told how a page load ended.
package com.google.android.gms.internal.ads;

public interface nf {
    void v(String description, int errorCode, String failingUrl, boolean success);
}
