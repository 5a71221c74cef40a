// Stand-in for the toString helper's value list node: v the value, w the next node (null at the end).
package com.google.android.gms.internal.ads;

public class wr {
    public Object v;
    public Object w;
}
