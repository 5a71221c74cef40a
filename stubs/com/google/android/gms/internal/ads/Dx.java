// Stand-in for the crypto library's AES-GCM key: parameters, key bytes, output prefix and id.
package com.google.android.gms.internal.ads;

public final class Dx {
    public final Gx parameters;
    public final Eq keyBytes;
    public final YA outputPrefix;
    public final Integer idRequirement;

    /**
     * Nothing is checked here, unlike the crypto library's key builder, which rejects a key size
     * or id that does not match the parameters.
     */
    public Dx(Gx parameters, Eq keyBytes, YA outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
