package app.mvp.base;

import k.q.a0;

import p.q.c.h;

/**
 * Keeps the presenter between setups of the base screens, which store one only while it is empty.
 */
public final class PresenterHolder<V extends MvpView, P extends MvpPresenter<V>> extends a0 {
    public P presenter;

    // Releases the held presenter and drops the reference to it
    @Override
    public void a() {
        // A presenter must be held when this runs, and null ends in a throw.
        P presenter = this.presenter;
        if (presenter == null) {
            h.e();
            throw null;
        }
        presenter.release();

        this.presenter = null;
    }
}
