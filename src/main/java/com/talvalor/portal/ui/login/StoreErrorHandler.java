/*
 * Shared stateless error callback that logs a failed save of a new user through Timber at error
 * level.
 */
package com.talvalor.portal.ui.login;

import n.a.y.d;

import timber.log.Timber;

public final class StoreErrorHandler<T> implements d {
   public static final StoreErrorHandler INSTANCE = new StoreErrorHandler();

   @Override
   public void accept(Object it) {
      Throwable error = (Throwable)it;
      Timber.e(error, "Error storing new user", new Object[0]);
   }
}
