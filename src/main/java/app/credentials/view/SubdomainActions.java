/*
 * Declares the one request a SubdomainView's presenter serves: checking a subdomain string
 * together with a separate host-override string.
 */
package app.credentials.view;

import app.mvp.base.MvpPresenter;

/**
 * Contract of the presenter that drives a SubdomainView, per the MvpPresenter type argument.
 */
public interface SubdomainActions extends MvpPresenter<SubdomainView> {

    void checkSubdomain(String subdomain, String hostOverride);
}
