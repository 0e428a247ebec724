/*
 * Fragment counterpart of BaseMvpActivity: the PresenterHolder comes from b0, using this
 * fragment's own R() store and n0, and setup runs in e1 with an injected presenter instead of a
 * factory method. When the holder is empty, e1 takes injectedPresenter from this fragment cast to
 * AppListFragment, stores it, attaches lifecycle and view, and calls start; otherwise it reuses
 * the stored presenter and only reattaches it. V0 pauses the presenter; M0 detaches the lifecycle
 * and then destroys it.
 */
package app.mvp.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.list.ui.AppListActions;
import app.list.ui.AppListFragment;

import k.n.d.n0;
import k.q.b0;
import k.q.l_2;

import p.q.c.h;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment implements MvpView {

    public final Lazy viewModelLazy;

    public P presenter;

    public BaseMvpFragment() {
        // The store provider asks FragmentProvider for this fragment on each use, so the store
        // always comes from this fragment.
        this.viewModelLazy = new b0<>(
				Reflection.getOrCreateKotlinClass(PresenterHolder.class),
				new OwnerViewModelStoreProvider(new FragmentProvider(this)),
				new n0(this));
    }

    public final PresenterHolder<V, P> getPresenterHolder() {
        return (PresenterHolder<V, P>)this.viewModelLazy.getValue();
    }

    @Override
    public void e1(View view, Bundle savedInstanceState) {
        // A null view ends in a thrown exception before any presenter work.
        if(view != null) {
            boolean presenterNewlyCreated = false;
            PresenterHolder<V, P> presenterHolder;
            if(this.getPresenterHolder().presenter == null) {
                presenterHolder = this.getPresenterHolder();
                // The cast requires this fragment to be an AppListFragment, and any other subclass
                // fails here with ClassCastException; a null injectedPresenter also ends in an
                // exception.
                AppListActions injectedPresenter = ((AppListFragment)this).injectedPresenter;
                if (injectedPresenter == null) {
                    h.g("injectedPresenter");
                    throw null;
                }

                // Checked again so a presenter already in the holder is kept.
                if (presenterHolder.presenter == null) {
                    presenterHolder.presenter = (P)injectedPresenter;
                }

                presenterNewlyCreated = true;
            }

            presenterHolder = this.getPresenterHolder();
            P presenter = presenterHolder.presenter;
            if(presenter == null) {
                h.e();
                throw null;
            }

            this.presenter = presenter;
            l_2 lifecycle = U;
            h.b(lifecycle, "lifecycle");
            // The lifecycle is attached before the view, and start comes last, only for a
            // presenter stored during this call.
            presenter.attachLifecycle(lifecycle);
            presenter = this.presenter;
            if(presenter == null) {
                h.g("presenter");
                throw null;
            }

            presenter.attachView((V)this);
            if(presenterNewlyCreated) {
                presenter = this.presenter;
                if(presenter == null) {
                    h.g("presenter");
                    throw null;
                }

                presenter.start();
            }

        } else {
            h.f("view");
            throw null;
        }
    }

    @Override
    public void V0() {
        I = true;
        P presenter = this.presenter;
        if(presenter == null) {
            h.g("presenter");
            throw null;
        } else {
            presenter.pause();
        }
    }

    @Override
    public void M0() {
        I = true;
        P presenter = this.presenter;
        if(presenter == null) {
            h.g("presenter");
            throw null;
        } else {
            l_2 lifecycle = U;
            h.b(lifecycle, "lifecycle");
            // The lifecycle is detached before destroy, in the same order as
            // BaseMvpActivity.onDestroy; the holder keeps its reference.
            presenter.detachLifecycle(lifecycle);
            presenter = this.presenter;
            if(presenter == null) {
                h.g("presenter");
                throw null;
            } else {
                presenter.destroy();
            }
        }
    }
}
