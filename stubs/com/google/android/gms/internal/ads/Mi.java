// Stand-in for the ad SDK's database function: l_3(database) does its work with the database.
package com.google.android.gms.internal.ads;

public interface Mi {
    Object l_3(Object database);
}
