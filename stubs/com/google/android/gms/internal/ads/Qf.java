// Stand-in for the media library's audio format: sample rate, channel count, encoding; e is unset.
package com.google.android.gms.internal.ads;

public final class Qf {
    public static final Qf e = new Qf(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public Qf(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
