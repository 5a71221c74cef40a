/*
 * A plain holder of fourteen public mutable fields with no methods or constructor, so each field
 * starts at its Java default until it is assigned.
 */
package com.google.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.internal.ads.M8;

import java.util.ArrayList;

public final class a_2 {

  public String a;
  public ArrayList b;
  public String c;
  public M8 d;
  public String e;
  public String f;
  public Double g;
  public String h;
  public String i;
  public MediaContent j;
  public Object k;
  public Bundle l;
  public boolean m;
  public boolean n;
}
