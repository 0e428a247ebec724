/*
 * Base activity that keeps its presenter in a PresenterHolder obtained through b0 and drives it
 * through the activity lifecycle. onCreate reuses the presenter already in the holder or asks
 * createPresenter for a new one, then attaches the lifecycle and the view, and calls start only
 * for a presenter created in that call. onResume attaches the view again, onPause pauses, and
 * onDestroy detaches the lifecycle and then destroys the presenter.
 */
package app.mvp.base;

import android.os.Bundle;

import k.b.k.j;
import k.q.b0;
import k.q.l_2;

import p.q.c.h;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>>
		extends j implements MvpView {

	public final Lazy viewModelLazy =
			new b0<>(Reflection.getOrCreateKotlinClass(PresenterHolder.class),
					new ActivityViewModelStoreProvider(this),
					new ActivityViewModelFactoryProvider(this));

	/**
	 * Assigned in onCreate; each later lifecycle method ends in an exception if it is still null.
	 */
	public P presenter;

	public final PresenterHolder<V, P> getPresenterHolder() {
		return (PresenterHolder<V, P>) this.viewModelLazy.getValue();
	}

	public final P getPresenter() {
		P presenter = this.presenter;
		if (presenter == null) {
			h.g("presenter");
			throw null;
		} else {
			return presenter;
		}
	}

	/**
	 * Called only from onCreate and only while the holder is empty; returning null ends in an
	 * exception.
	 */
	public abstract P createPresenter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean presenterNewlyCreated = false;
		PresenterHolder<V, P> presenterHolder;
		// A holder that already holds a presenter skips creation, so start is not called again for
		// that presenter.
		if(this.getPresenterHolder().presenter == null) {
			presenterHolder = this.getPresenterHolder();
			P presenter = this.createPresenter();
			if (presenter == null) {
				h.f("presenter");
				throw null;
			}

			// Checked again so a presenter already in the holder is never overwritten.
			if (presenterHolder.presenter == null) {
				presenterHolder.presenter = presenter;
			}
			presenterNewlyCreated = true;
		}

		// The presenter is read back from the holder, so this.presenter is always the one the
		// holder keeps.
		presenterHolder = this.getPresenterHolder();
		P presenter = presenterHolder.presenter;
		if(presenter == null) {
			h.e();
			throw null;
		}
		this.presenter = presenter;

		l_2 lifecycle = this.f_4;
		h.b(lifecycle, "lifecycle");
		// The lifecycle is attached before the view, and start runs after both.
		presenter.attachLifecycle(lifecycle);

		presenter = this.presenter;
		if(presenter == null) {
			h.g("presenter");
			throw null;
		}
		presenter.attachView((V) this);
		if(presenterNewlyCreated) {
			presenter = this.presenter;
			if(presenter == null) {
				h.g("presenter");
				throw null;
			}
			presenter.start();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		P presenter = this.presenter;
		if(presenter == null) {
			h.g("presenter");
			throw null;
		}
		// The view is attached again on every resume, on top of the attach done in onCreate.
		presenter.attachView((V) this);
	}

	@Override
	public void onPause() {
		super.onPause();
		P presenter = this.presenter;
		if(presenter == null) {
			h.g("presenter");
			throw null;
		}
		presenter.pause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		P presenter = this.presenter;
		if(presenter == null) {
			h.g("presenter");
			throw null;
		}
		l_2 lifecycle = this.f_4;
		h.b(lifecycle, "lifecycle");
		// The lifecycle is detached before destroy; the holder's reference is left in place.
		presenter.detachLifecycle(lifecycle);
		presenter = this.presenter;
		if(presenter == null) {
			h.g("presenter");
			throw null;
		}
		presenter.destroy();
	}
}
