/*
 * Checks a subdomain typed on a SubdomainView. Blank input gets an error message; otherwise the
 * host override is saved and PortalApi is asked whether the subdomain is available. The reply
 * either shows an invalid-subdomain message or opens login for that subdomain. Loading is turned
 * on before the request and off in both callbacks. The request's subscription goes into
 * disposables, on which pause calls d(), and every callback re-reads view because it may be null.
 */
package com.talvalor.portal.ui.subdomain;

import com.talvalor.portal.R;
import com.talvalor.portal.data.api.DomainAvailable;
import com.talvalor.portal.data.api.DomainAvailableData;
import com.talvalor.portal.data.api.PortalApi;
import com.talvalor.portal.ui.base.BasePresenter;

import app.credentials.view.SubdomainView;
import app.credentials.view.SubdomainActions;
import f.c.a.a.c;
import f.d.a.b.f.b.q3;

import n.a.y.d;

import p.q.c.h;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class SubdomainPresenter extends BasePresenter<SubdomainView> implements SubdomainActions {
    public final PortalApi portalApi;
    public final c<String> hostOverrideSetting;
    public final n.a.w.b disposables;

    /**
     * portalApi is checked before hostOverrideSetting, so when both are null the reported name is
     * "portalApi". Each failing branch ends in throw null, so no instance is built with a null
     * argument.
     */
    public SubdomainPresenter(PortalApi portalApi, c<String> hostOverrideSetting) {
        if (portalApi == null) {
            h.f("portalApi");
            throw null;
        } else if (hostOverrideSetting != null) {
            this.portalApi = portalApi;
            this.hostOverrideSetting = hostOverrideSetting;
            this.disposables = new n.a.w.b();
        } else {
            h.f("hostOverrideSetting");
            throw null;
        }
    }

    @Override
    public void pause() {
        // Ends the loading state and drops any pending availability check so no result arrives after
        // pause.
        SubdomainView credentialsScreen = this.view;
        if (credentialsScreen != null) {
            credentialsScreen.setLoading(false);
        }
        this.disposables.d();
    }

    @Override
    public void checkSubdomain(String subdomain, String hostOverride) {
        if (subdomain == null) {
            h.f("subdomain");
            throw null;
        } else if (StringsKt.isBlank(subdomain)) {
            SubdomainView credentialsScreen = this.view;
            if (credentialsScreen != null) {
                credentialsScreen.showMessageResource(R.string.empty_subdomain);
            }
        } else {
            SubdomainView credentialsScreen2 = this.view;
            if (credentialsScreen2 != null) {
                credentialsScreen2.setLoading(true);
            }
            // Null, or "default" in any letter case such as "Default", stores an empty string; any
            // other value, such as "eu", is stored as given. The setting is written before the
            // request, so it stays changed even when the check fails.
            if (hostOverride == null || StringsKt.equals(hostOverride, "default", true)) {
                this.hostOverrideSetting.set("");
            } else {
                this.hostOverrideSetting.set(hostOverride);
            }
            n.a.w.c subscription = this.portalApi.domainAvailable(subdomain).l(n.a.b0.a.b_3).h(n.a.v.a.a.a()).j(new d() {
                @Override
                public void accept(Object o) {
                    DomainAvailable available = (DomainAvailable) o;
                    SubdomainView screen = SubdomainPresenter.this.view;
                    if (screen != null) {
                        // Loading ends on every outcome, including errors.
                        screen.setLoading(false);
                    }
                    // A subdomain that is still available belongs to no account
                    if (!available.getData().isEmpty()
                            && ((DomainAvailableData) available.getData().get(0)).getSubdomainAvailable()) {
                        // Only the first data entry is read. A reply of
                        // [{subdomainAvailable=true}] lands here, while
                        // [{subdomainAvailable=false}] and an empty list both go to openLogin.
                        SubdomainView errorScreen = SubdomainPresenter.this.view;
                        if (errorScreen != null) {
                            errorScreen.showMessageResource(R.string.invalid_subdomain);
                        }
                    } else {
                        SubdomainView nextScreen = SubdomainPresenter.this.view;
                        if (nextScreen != null) {
                            nextScreen.openLogin(subdomain);
                        }
                    }
                }
            }, new d() {
                @Override
                public void accept(Object o) {
                    Throwable error = (Throwable) o;
                    SubdomainView screen = SubdomainPresenter.this.view;
                    if (screen != null) {
                        screen.setLoading(false);
                    }
                    Object[] args = new Object[0];
                    // Failures are only logged. Loading ends and no message shows.
                    Timber.e(error, "Error checking for subdomain availability", args);
                }
            });

            h.b(subscription, "portalApi.domainAvailabl…      }\n                )");
            // Subscriptions from repeated checks all collect in the same disposables, so the
            // single d() call in pause reaches every one of them.
            q3.q(subscription, this.disposables);
        }
    }
}
