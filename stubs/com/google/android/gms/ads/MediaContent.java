// Stand-in for the ad SDK's media content type, com.google.android.gms.ads.MediaContent, the type of
// a native ad mapper's media field; no member of it is used.
package com.google.android.gms.ads;

public final class MediaContent {
}
