/*
 * Relays an interstitial ad's full-screen events either to a mediation listener (kind 0) or to one
 * of several app screens, picked by kind. On dismissal, a screen clears its ad field, starts
 * loading a new ad, then carries out the action the user asked for before the ad, read as text
 * from its pendingAction. That action runs either at once or after a 500 ms non-cancellable
 * progress dialog handed to PendingActionTask with a per-screen code. On failure to show, the
 * screen variants only clear the ad field, and only kind 0 reacts to the ad being shown.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.FullScreenContentCallback;

import adutil.AdLog;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import android.app.ProgressDialog;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.PendingActionTask;
import com.google.android.gms.internal.ads.gr;

import app.ui.ScreenInterstitialAdCallback;
import app.ui.InterstitialAdCallback;

import java.util.Timer;

import labs.onyx.marathistatuscollection.ListActivity;
import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.OwnCreation;
import labs.onyx.marathistatuscollection.RandomStatus;
import labs.onyx.marathistatuscollection.SearchListActivity;
import labs.onyx.marathistatuscollection.StatusActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorentzos.flingswipe.FlingCardListener;

/**
 * Field kind selects which handlers run; callback holds the matching listener or callback and is
 * cast to that type in each case.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
  /**
   * For kind 0 this holds a MediationInterstitialListener; for the other kinds it is cast to
   * ScreenInterstitialAdCallback or InterstitialAdCallback. Nothing checks that it matches kind,
   * so a mismatch shows up as a ClassCastException when an event arrives.
   */
  public final Object callback;
  /**
   * In onAdDismissedFullScreenContent, values 0 to 6 have their own cases and every other value,
   * such as 7, falls to the StatusActivity default branch.
   */
  public final int kind;

  /**
   * Builds the mediation variant: kind is fixed at 0 and the listener becomes callback.
   */
  public InterstitialContentCallback(AbstractAdViewAdapter adViewAdapter, MediationInterstitialListener adViewListener) {
    this.kind = 0;
    this.callback = adViewListener;
  }
  /**
   * Builds a screen variant and stores type unchanged as kind, so passing 0 here would route
   * events through the mediation casts.
   */
  public InterstitialContentCallback(InterstitialAdLoadCallback abstractAdListener, int type) {
    this.kind = type;
    this.callback = abstractAdListener;
  }

  /**
   * Dispatches on kind; each screen branch ends by running at most one pending action, chosen by
   * the first matching substring test.
   */
  @Override
  public final void onAdDismissedFullScreenContent() {
    switch (kind) {
      case 0: {
        // The constructor stores a MediationInterstitialListener; this path needs it to also be a gr.
        gr listener = (gr) ((MediationInterstitialListener) callback);
        // This check runs before the remote call, so calling off the main thread fails here and
        // the listener is never reached.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClosed.");
        try {
          // Lets the compiler accept the RemoteException handler below.
          if (false) {
            throw (RemoteException) null;
          }
          ((Qa) listener.w).c();
        } catch (RemoteException e) {
          // Only RemoteException is caught and logged; any other exception from the call still
          // propagates to the caller.
          AdLog.warn("#007 Could not call remote method.", e);
        }
        break;
      }

      case 1:
        // ListActivity: the shown ad is dropped and a new load starts before the action runs.
        // pendingAction is tested for copy, then b2, then b3, and only the first match runs, so a
        // value containing both copy and b2 only copies.
        Log.d("AdInterstitial", "Ad dismissed fullscreen content.");
        ((ListActivity)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
        ((ListActivity)((ScreenInterstitialAdCallback)callback).owner).loadAd();
        if(((ListActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("copy"))
          ((ListActivity)((ScreenInterstitialAdCallback)callback).owner).copyStatus();
        else if(((ListActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("b2"))
          ((ListActivity)((ScreenInterstitialAdCallback)callback).owner).shareOrBookmark();
        else if(((ListActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("b3")){
          ListActivity activity = (ListActivity)((ScreenInterstitialAdCallback)callback).owner;
          // Only b3 is deferred on this screen; copy and b2 run directly on the activity.
          ProgressDialog dialog = new ProgressDialog(activity);
          dialog.setMessage("Processing ...\nPlease Wait !!!");
          dialog.setCancelable(false);
          dialog.show();
          // The dialog cannot be cancelled by the user; after 500 ms PendingActionTask runs with
          // code 2 and is given the dialog and timer.
          Timer timer = new Timer();
          // Each deferred action gets its own Timer, which is passed to the task together with the
          // dialog.
          timer.schedule(new PendingActionTask(activity, dialog, timer, 2), 500L);
        }

        break;

      case 2: {
        // MainActivity: unlike the screen kinds, every pendingAction value takes the deferred path
        // with code 3, and only the dialog message changes.
        Log.d("ExAd", "Ad dismissed fullscreen content.");
        ((InterstitialAdCallback)callback).activity.interstitialAd = null;
        ((InterstitialAdCallback)callback).activity.loadAd();
        MainActivity activity = ((InterstitialAdCallback)callback).activity;
        ProgressDialog dialog = new ProgressDialog(activity);
        // The single | evaluates both contains calls but gives the same result as ||. If
        // pendingAction contains none of category, fav, search or random, the dialog is shown with
        // no message set.
        if (activity.pendingAction.contains("category") | activity.pendingAction.contains("fav"))
          dialog.setMessage("Loading ...\nPlease Wait !!!");
        else if (activity.pendingAction.contains("search") | activity.pendingAction.contains("random"))
          dialog.setMessage("Processing ...\nPlease Wait !!!");
        dialog.setCancelable(false);
        dialog.show();
        Timer timer = new Timer();
        timer.schedule(new PendingActionTask(activity, dialog, timer, 3), 500L);

        break;
      }

      case 3:
        // Exit ad: this clears exitInterstitialAd rather than interstitialAd, and no new ad load
        // is started before showSplash.
        Log.d("ExAd", "Ad dismissed fullscreen content.");
        ((InterstitialAdCallback)callback).activity.exitInterstitialAd = null;
        // If showSplash throws, the error goes to the crash reporter and the activity finishes instead.
        try{((InterstitialAdCallback)callback).activity.showSplash();}
        catch(Exception e){
          FirebaseCrashlytics.getInstance().recordException(e);
          ((InterstitialAdCallback)callback).activity.finish();
        }

        break;

      case 4:
        // OwnCreation: copy runs directly and share is deferred with code 4; any other
        // pendingAction does nothing after the reload.
        Log.d("AdInterstitial", "Ad dismissed fullscreen content.");
        ((OwnCreation)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
        ((OwnCreation)((ScreenInterstitialAdCallback)callback).owner).loadAd();
        if(((OwnCreation)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("copy"))
          ((OwnCreation)((ScreenInterstitialAdCallback)callback).owner).copyStatus();
        else if(((OwnCreation)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("share")){
          OwnCreation activity = (OwnCreation)((ScreenInterstitialAdCallback)callback).owner;
          ProgressDialog dialog = new ProgressDialog(activity);
          dialog.setMessage("Processing ...\nPlease Wait !!!");
          dialog.setCancelable(false);
          dialog.show();
          Timer timer = new Timer();
          timer.schedule(new PendingActionTask(activity, dialog, timer, 4), 500L);
        }

        break;

      case 5:
        // RandomStatus: the tests run in the order fav, copy, share (deferred with code 5), then
        // refresh, and the first match wins.
        Log.d("AdInterstitial", "Ad dismissed fullscreen content.");
        ((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
        ((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).loadAd();
        if(((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("fav"))
          ((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).toggleFavourite();
        else if(((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("copy"))
          ((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).copyStatus();
        else if(((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("share")){
          RandomStatus activity = (RandomStatus)((ScreenInterstitialAdCallback)callback).owner;
          ProgressDialog dialog = new ProgressDialog(activity);
          dialog.setMessage("Processing ...\nPlease Wait !!!");
          dialog.setCancelable(false);
          dialog.show();
          Timer timer = new Timer();
          timer.schedule(new PendingActionTask(activity, dialog, timer, 5), 500L);
        }
        else if(((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("refresh"))
          ((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).reloadCard();
        break;

      // This branch sits before case 6 in the source, but labels match by value, so kind 6 still
      // reaches its own case. Only kinds with no case, such as 7, land here, where the tests run
      // in the order fav, copy, share (code 7), then next.
      default:
        Log.d("AdInterstitial", "Ad dismissed fullscreen content.");
        ((StatusActivity)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
        ((StatusActivity)((ScreenInterstitialAdCallback)callback).owner).loadAd();
        if(((StatusActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("fav"))
          ((StatusActivity)((ScreenInterstitialAdCallback)callback).owner).toggleFavourite();
        else if(((StatusActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("copy"))
          ((StatusActivity)((ScreenInterstitialAdCallback)callback).owner).copyStatus();
        else if(((StatusActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("share")){
          StatusActivity activity = (StatusActivity)((ScreenInterstitialAdCallback)callback).owner;
          ProgressDialog dialog = new ProgressDialog(activity);
          dialog.setMessage("Processing ...\nPlease Wait !!!");
          dialog.setCancelable(false);
          dialog.show();
          Timer timer = new Timer();
          timer.schedule(new PendingActionTask(activity, dialog, timer, 7), 500L);
        }
        else if(((StatusActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("next")){
          StatusActivity activity = (StatusActivity)((ScreenInterstitialAdCallback)callback).owner;
          // For next, the top card is flung with onSelected only when it is not already animating;
          // showNextStatus runs in both cases.
          FlingCardListener topCardListener = activity.swipeView.getTopCardListener();
          if (!topCardListener.isAnimationRunning) {
            topCardListener.onSelected(false, topCardListener.objectY, 200L);
          }
          activity.showNextStatus();
        }
        break;

      case 6:
        // SearchListActivity: the tests run in the order copy, b2, then b3, which is deferred with
        // code 6.
        Log.d("AdInterstitial", "Ad dismissed fullscreen content.");
        ((SearchListActivity)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
        ((SearchListActivity)((ScreenInterstitialAdCallback)callback).owner).loadAd();
        // On this screen b2 adds to favourites.
        if(((SearchListActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("copy"))
          ((SearchListActivity)((ScreenInterstitialAdCallback)callback).owner).copyStatus();
        else if(((SearchListActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("b2"))
          ((SearchListActivity)((ScreenInterstitialAdCallback)callback).owner).addToFavourites();
        else if(((SearchListActivity)((ScreenInterstitialAdCallback)callback).owner).pendingAction.contains("b3")){
          SearchListActivity activity = (SearchListActivity)((ScreenInterstitialAdCallback)callback).owner;
          ProgressDialog dialog = new ProgressDialog(activity);
          dialog.setMessage("Processing ...\nPlease Wait !!!");
          dialog.setCancelable(false);
          dialog.show();
          Timer timer = new Timer();
          timer.schedule(new PendingActionTask(activity, dialog, timer, 6), 500L);
        }
        break;
    }
  }

  /**
   * Only clears the screen's ad field. No new load starts and pendingAction is not run here. Kinds
   * 0, 2, 3 and any value without a case do nothing.
   */
  @Override
  public void onAdFailedToShowFullScreenContent() {
    switch (kind) {
      case 1:
        Log.e("AdInterstitial", "Ad failed to show fullscreen content.");
        ((ListActivity)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
        break;
      case 4:
        Log.e("AdInterstitial", "Ad failed to show fullscreen content.");
        ((OwnCreation)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
        break;
      case 5:
        Log.e("AdInterstitial", "Ad failed to show fullscreen content.");
        ((RandomStatus)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
        break;
      case 6:
        Log.e("AdInterstitial", "Ad failed to show fullscreen content.");
        ((SearchListActivity)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
        break;
      // StatusActivity uses kind 7, the value that reaches the default branch on dismissal.
      case 7:
        Log.e("AdInterstitial", "Ad failed to show fullscreen content.");
        ((StatusActivity)((ScreenInterstitialAdCallback)callback).owner).interstitialAd=null;
    }
  }

  /**
   * Only kind 0 acts, by reporting the opening to the mediation listener; every other kind ignores
   * this event.
   */
  @Override
  public void onAdShowedFullScreenContent() {
    switch (kind) {
      case 0: {
        gr listener = (gr) ((MediationInterstitialListener) callback);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdOpened.");
        try {
          // Lets the compiler accept the RemoteException handler below.
          if (false) {
            throw (RemoteException) null;
          }
          ((Qa) listener.w).p();
        } catch (RemoteException e) {
          AdLog.warn("#007 Could not call remote method.", e);
        }
      }
    }
  }
}
