/*
 * Presenter contract for the application web screen, bound to ApplicationWebView, offering error,
 * warning, info and dialog messages plus closing.
 */
package app.portal.webhandlers;

import app.mvp.base.MvpPresenter;

public interface ApplicationNavigation extends MvpPresenter<ApplicationWebView> {

    void showErrorMessage(String str);
    void showWarning(String str);
    void showInfo(String str);
    void showDialog(String str);
    void onClose();
}
