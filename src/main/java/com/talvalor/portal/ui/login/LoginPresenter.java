/*
 * Presenter behind the login screen: loadUrl fetches metadata for a subdomain and hands the view a
 * login URL, and submitLogin stores the token and subdomain through BrandingRepository, then
 * reports success. Result callbacks reread the current view and skip UI calls when it is null,
 * while logging and state updates still run. Each subscription is passed with disposables to q3.q,
 * and pause calls disposables.d().
 */
package com.talvalor.portal.ui.login;

import android.webkit.CookieManager;

import com.talvalor.portal.data.api.Metadata;
import com.talvalor.portal.data.api.PortalApi;
import com.talvalor.portal.ui.base.BasePresenter;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsLogger.AnalyticsEvent;
import app.portal.auth.BrandingRepository;
import app.login.web.LoginActions;
import app.login.web.LoginView;

import f.c.a.a.c;
import f.d.a.b.f.b.q3;

import n.a.w.b;
import n.a.y.d;

import timber.log.Timber;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LoginPresenter extends BasePresenter<LoginView> implements LoginActions {

  public final PortalApi portalApi;
  public final BrandingRepository authenticationManager;
  public final c<Boolean> requiredPasscodeReset;
  public final b disposables;

  public LoginPresenter(BrandingRepository authenticationManager,
      PortalApi portalApi,
      c<Boolean> requiredPasscodeReset) {
    this.authenticationManager = authenticationManager;
    this.portalApi = portalApi;
    this.requiredPasscodeReset = requiredPasscodeReset;
    this.disposables = new b();
  }

  @Override
  public void loadUrl(final String domain) {
    // Progress is turned on before the request and turned off in the success callback.
    LoginView currentView = (LoginView)this.view;
    if (currentView != null) {
      currentView.setProgressVisible(true);
    }

    n.a.w.c subscription = this.portalApi.getMetadata(domain).l(n.a.b0.a.b_3).h(n.a.v.a.a.a()).j(new d() {
          @Override
          public void accept(Object value) {
            Metadata metadata = (Metadata)value;
            LoginView loginView = (LoginView)LoginPresenter.this.view;
            if (loginView != null) {
              loginView.setProgressVisible(false);
              // For domain acme and a DSL base D, the page loaded is
              // D/users/device_login?subdomain=acme.
              loginView.loadLoginPage(metadata.getDsl() + "/users/device_login?subdomain=" + domain);
            }
          }
        },
        new d() {
          @Override
          public void accept(Object value) {
            Throwable t = (Throwable)value;
            LoginView loginView = (LoginView)LoginPresenter.this.view;
            if (loginView != null) {
              loginView.showMetadataError();
            }

            Timber.w(t, "Error loading metadata", new Object[0]);
          }
        });
    q3.q(subscription, disposables);
  }

  @Override
  public void submitLogin(String token, final String domain) {
    CookieManager cookieManager = CookieManager.getInstance();
    // Both cookie strings are set on the subdomain's sign-in origin before the branding is saved.
    cookieManager.setCookie("https://" + domain + ".signin.example", "sub_session_signin.example");
    cookieManager.setCookie("https://" + domain + ".signin.example", "mobile_session_signin.example");
    // Failures go to StoreErrorHandler, which only logs them, so the view gets no callback.
    n.a.w.c subscription = ((BrandingRepository)this.authenticationManager).saveBranding(token, domain).l(n.a.b0.a.b_3).h(n.a.v.a.a.a()).j(new d() {
          @Override
          public void accept(Object value) {
            // The analytics event and the reset of requiredPasscodeReset to false run even with no
            // view attached; onLoginComplete is called before the flag is cleared.
            AnalyticsLogger.logEvent(AnalyticsEvent.ONELOGIN_SIGN_IN, MapsKt.mapOf(new Pair[]{new Pair<>("subdomain", domain)}));
            LoginView loginView = (LoginView)LoginPresenter.this.view;
            if (loginView != null) {
              loginView.onLoginComplete();
            }

            LoginPresenter.this.requiredPasscodeReset.set(Boolean.FALSE);
          }
        }, StoreErrorHandler.INSTANCE);
    q3.q(subscription, disposables);
  }

  @Override
  public void pause() {
    this.disposables.d();
  }
}
