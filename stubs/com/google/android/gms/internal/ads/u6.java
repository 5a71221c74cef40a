// Stand-in for the ad SDK's connection client: a() does the client's work and gives its result.
package com.google.android.gms.internal.ads;

public interface u6 {
    Object a() throws Exception;
}
