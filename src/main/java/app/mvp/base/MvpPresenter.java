/*
 * Presenter contract that BaseMvpActivity and BaseMvpFragment drive through their lifecycles;
 * PresenterHolder.a calls release.
 */
package app.mvp.base;

import k.q.f_2;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void pause();

    void destroy();

    void start();

    void release();

    void attachLifecycle(f_2 lifecycle);

    void detachLifecycle(f_2 lifecycle);
}
