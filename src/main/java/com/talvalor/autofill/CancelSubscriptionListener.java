package com.talvalor.autofill;

import android.os.CancellationSignal;

import io.reactivex.disposables.Disposable;

/**
 * Makes sure subscriptions are disposed when cancellation is requested.
 */
public final class CancelSubscriptionListener implements CancellationSignal.OnCancelListener {
  /** The subscription that performs the fetching work. */
  public final Disposable subscription;

  public CancelSubscriptionListener(Disposable subscription) {
    this.subscription = subscription;
  }

  @Override
  public final void onCancel() {
    // Disposing stops delivery to the fill callback, so a cancelled request never receives a late
    // onSuccess.
    subscription.dispose();
  }
}
