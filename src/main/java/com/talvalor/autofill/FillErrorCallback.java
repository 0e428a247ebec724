package com.talvalor.autofill;

import android.service.autofill.FillCallback;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * A {@link Consumer} that is intended to be a catch all error handler that will make sure a callback
 * still fires to notify the system that its task is done.
 */
public final class FillErrorCallback implements Consumer<Throwable> {
  /** The system {@link FillCallback} implementation. */
  public final FillCallback callback;

  public FillErrorCallback(FillCallback callback) {
    this.callback = callback;
  }

  @Override
  public void accept(Throwable t) {
    Timber.e(t, "Error fetching autofill info");
    // Errors are reported as success with a null response, meaning no suggestions, so the system
    // is never left waiting.
    callback.onSuccess(null);
  }
}
