package app.credentials.view;

import app.mvp.base.MvpView;

/**
 * View contract driven by a presenter typed on SubdomainView, such as SubdomainActions.
 */
public interface SubdomainView extends MvpView {

    void showTitleResource(int resId);

    void showMessage(String msg);

    void setEnabled(boolean enabled);
}
