package com.google.ads.mediation;

import adutil.AdLog;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.gr;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Handles interstitial ad load results and reports them to the mediation listener. */
public final class AdapterInterstitialLoadCallback extends InterstitialAdLoadCallback {
  /**
   * After a load, adapter holds the ad; the content callback keeps only the listener.
   */
  public final AbstractAdViewAdapter adapter;
  public final MediationInterstitialListener listener;

  /**
   * listener must also be a gr; both load results cast it.
   */
  public AdapterInterstitialLoadCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener adViewListeners) {
    this.adapter = adapter;
    listener = adViewListeners;
  }

  /**
   * A load failure goes straight to the listener, and no ad is kept on the adapter.
   */
  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {((gr) listener).p(adError);}

  @Override
  public final void onAdLoaded(Object mInterstitialAd) {
    // The ad is kept on the adapter and given a kind-0 InterstitialContentCallback, so its close
    // and open events reach the same listener.
    adapter.mInterstitialAd = (InterstitialAd) mInterstitialAd;
    ((InterstitialAd) mInterstitialAd)
        .setFullScreenContentCallback(new InterstitialContentCallback(adapter, listener));
    gr mediationListener = (gr) listener;
    // The thread check runs before the listener is told the ad loaded.
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    // Logged before the remote call, so the line appears even when that call fails.
    AdLog.debug("Adapter called onAdLoaded.");
    try {
      // Lets the compiler accept the RemoteException handler below.
      if (false) {
        throw (RemoteException) null;
      }
      ((Qa) mediationListener.w).o();
    } catch (RemoteException e) {
      // Remote failures are only logged, so the load callback still completes.
      AdLog.warn("#007 Could not call remote method.", e);
    }
  }
}
