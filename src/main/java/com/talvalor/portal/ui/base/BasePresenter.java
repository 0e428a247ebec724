/*
 * Base for presenters: it holds the attached view and a Bundle of state, and it passes itself to
 * the owner in attachLifecycle and detachLifecycle. attachView sets view, destroy sets it back to
 * null, and release empties state. pause and start do nothing unless a subclass overrides them.
 */
package com.talvalor.portal.ui.base;

import android.os.Bundle;

import k.q.f_2;
import k.q.j;
import k.q.l_2;

import app.mvp.base.MvpPresenter;
import app.mvp.base.MvpView;

public abstract class BasePresenter<V extends MvpView> implements j, MvpPresenter<V> {
    public V view;
    public Bundle state = new Bundle();

    @Override
    public void detachLifecycle(f_2 owner) {
        ((l_2) owner).a_5.h(this);
    }

    @Override
    public void attachLifecycle(f_2 owner) {
        owner.a(this);
    }

    @Override
    public void pause() {
        
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void release() {
        if (!state.isEmpty()) {
            state.clear();
        }
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void start() {

    }
}
