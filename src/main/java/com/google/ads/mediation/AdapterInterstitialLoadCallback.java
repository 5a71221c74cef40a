package com.google.ads.mediation;

import X1.h;

import Z1.j_2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.gr;

import q2.z_2;

/** Handles interstitial ad load results and reports them to the mediation listener. */
public final class AdapterInterstitialLoadCallback extends app.ads.AdLoadListener {
  public final AbstractAdViewAdapter adapter;
  public final j_2 listener;

  public AdapterInterstitialLoadCallback(AbstractAdViewAdapter adapter, j_2 adViewListeners) {
    this.adapter = adapter;
    listener = adViewListeners;
  }

  @Override
  public final void onAdFailedToLoad(app.aderrors.AdLoadError adError) {((gr) listener).p(adError);}

  @Override
  public final void onAdLoaded(Object mInterstitialAd) {
    // The ad is kept on the adapter and given a kind-0 InterstitialContentCallback, so its close
    // and open events reach the same listener.
    adapter.mInterstitialAd = (app.ads.FullScreenAd) mInterstitialAd;
    ((app.ads.FullScreenAd) mInterstitialAd)
        .setContentCallback(new InterstitialContentCallback(adapter, listener));
    gr mediationListener = (gr) listener;
    // The thread check runs before the listener is told the ad loaded.
    z_2.d("#008 Must be called on the main UI thread.");
    h.d("Adapter called onAdLoaded.");
    try {
      // Lets the compiler accept the RemoteException handler below.
      if (false) {
        throw (RemoteException) null;
      }
      ((Qa) mediationListener.w).o();
    } catch (RemoteException e) {
      // Remote failures are only logged, so the load callback still completes.
      h.k("#007 Could not call remote method.", e);
    }
  }
}
