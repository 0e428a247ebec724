/*
 * Lets a presenter show a message by string resource id, toggle a loading state, and hand a
 * subdomain on to login.
 */
package app.credentials.view;

import app.mvp.base.MvpView;

/**
 * View contract driven by a presenter typed on SubdomainView, such as SubdomainActions.
 */
public interface SubdomainView extends MvpView {

    void showMessageResource(int resId);

    void openLogin(String subdomain);

    void setLoading(boolean loading);
}
