package app.credentials.view;

import app.mvp.base.MvpPresenter;

/**
 * Contract of the presenter that drives a CredentialsScreen, per the MvpPresenter type argument.
 */
public interface CredentialsView extends MvpPresenter<CredentialsScreen> {

    void showCredentials(String name, String value);
}
