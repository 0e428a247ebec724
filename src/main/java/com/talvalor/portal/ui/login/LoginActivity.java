package com.talvalor.portal.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.talvalor.portal.R;
import com.talvalor.portal.ui.passcode.PasscodeActivity;

import app.di.ResourceIds;
import app.webview.PortalWebViewClient;
import app.mvp.base.BaseMvpActivity;
import app.mvp.base.MvpPresenter;
import app.login.web.LoadUrlAction;
import app.login.web.ProgressWebChromeClient;
import app.login.web.SubmitLoginAction;
import app.login.web.LoginActions;
import app.login.web.LoginView;

import f.d.a.b.f.b.q3;
import f.d.a.c.k0.o_2;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LoginActivity extends BaseMvpActivity implements LoginView {

  public boolean loading;

  @Inject
  public LoginActions injectedPresenter;
  public final Lazy subdomain;
  public HashMap viewCache;

  public LoginActivity() {
    // The function calls getIntent(), so it must not run before the activity has its intent; its
    // value is first read in onCreate. A missing extra throws IllegalStateException there rather
    // than yielding null.
    this.subdomain = q3.q1(new Function0<String>() {
      @Override
      public String invoke() {
        String extra = getIntent().getStringExtra("arg_subdomain");
        if (extra == null) {
          throw new IllegalStateException("subdomain arg is required");
        } else {
          return extra;
        }
      }
    });
  }

  @Override
  public MvpPresenter createPresenter() {
    return this.injectedPresenter;
  }

  public static LoginActions getPresenter(LoginActivity activity) {
    return (LoginActions) activity.getPresenter();
  }

  public static String getSubdomain(LoginActivity activity) {
    return (String) activity.subdomain.getValue();
  }

  @Override
  public void showMetadataError() {
    Snackbar snack = Snackbar.h((ConstraintLayout)this.findCachedView(ResourceIds.container),
        R.string.error_metadata, -2);
    // Retrying calls the presenter's loadUrl with the same subdomain, which repeats the metadata
    // request from the start.
    View.OnClickListener retryListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ((LoginActions)getPresenter()).loadUrl((String)subdomain.getValue());
      }
    };
    // Attach the retry action to the snackbar
    CharSequence actionText = snack.b_3.getText(R.string.retry_button);
    TextView actionView = ((SnackbarContentLayout)snack.c.getChildAt(0)).getActionView();
    // The action is shown and wired only when the retry_button text is non-empty; otherwise the
    // action view is hidden and its click listener cleared.
    if (!TextUtils.isEmpty(actionText)) {
      snack.r = true;
      actionView.setVisibility(View.VISIBLE);
      actionView.setText(actionText);
      actionView.setOnClickListener(new o_2(snack, retryListener));
    } else {
      actionView.setVisibility(View.GONE);
      actionView.setOnClickListener(null);
      snack.r = false;
    }

    snack.j();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    q3.c1(this);
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_login);
    // Every cookie is removed before cookies are accepted again, so the sign-in page starts
    // without cookies left from an earlier session.
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.removeAllCookie();
    cookieManager.setAcceptCookie(true);
    WebView webView = (WebView)this.findCachedView(ResourceIds.loginWebView);
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setCacheMode(2);
    ((WebView)this.findCachedView(ResourceIds.loginWebView)).clearCache(true);
    ((WebView)this.findCachedView(ResourceIds.loginWebView)).loadUrl("about:blank");
    ((WebView)this.findCachedView(ResourceIds.loginWebView)).reload();
    // Both clients are attached before the sign-in URL is loaded, so that load and the navigations
    // after it pass through them.
    WebView clientWebView = (WebView)this.findCachedView(ResourceIds.loginWebView);
    clientWebView.setWebViewClient(new PortalWebViewClient(null,
        new LoadUrlAction(this),
        new SubmitLoginAction(this), 1));
    WebView chromeWebView = (WebView)this.findCachedView(ResourceIds.loginWebView);
    chromeWebView.setWebChromeClient(new ProgressWebChromeClient(this));
    ((WebView)this.findCachedView(ResourceIds.loginWebView)).loadUrl("https://" + (String)this.subdomain
        .getValue() + ".signin.example");
  }

  @Override
  public void loadLoginPage(String dslUrl) {
    ((WebView)this.findCachedView(ResourceIds.loginWebView)).loadUrl(dslUrl);
  }

  /**
   * Each id is looked up with findViewById once and the result kept in viewCache, which is created
   * on first use; onCreate asks for loginWebView seven times but only the first call searches the
   * layout. A null result is stored but reads back as null, so that id is searched again.
   */
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void setProgressVisible(boolean loading) {
    this.loading = loading;
  }

  @Override
  public void onLoginComplete() {
    Intent intent = new Intent(this, PasscodeActivity.class);
    intent.putExtra("arg_origin", 1);
    // NEW_TASK with CLEAR_TASK removes the task's existing activities, this one included, before
    // the passcode screen starts, and NO_HISTORY keeps the passcode screen out of the back stack
    // once it is left.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    this.startActivity(intent);
    this.finish();
  }
}
