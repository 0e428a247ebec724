/*
 * Serves as a JavaScript bridge for a login page in a WebView: its @JavascriptInterface methods
 * let page scripts read the current login parameters, hide or show the WebView, log through
 * Timber, and report or drive navigation. Login data comes from loginParamsSubject, read afresh
 * through n() on every call, and each getter returns null when the parameters or their variables
 * are absent. Navigation state goes into navigatingSubject through c, from pageReady,
 * waitingForPage and LocationCallable. waitForReady and setLocation each hand
 * pendingOperationsSubject an operation that ends by waiting on navigatingSubject.
 */
package app.javascript;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.login.JavascriptExecutor;
import app.util.StringBuildUtils;

import com.talvalor.portal.data.api.AdditionalFields;
import com.talvalor.portal.data.api.FormServiceLogin;
import com.talvalor.portal.data.api.FormServiceVariables;

import java.util.concurrent.Callable;

import n.a.c0.a;
import n.a.c0.c;
import n.a.q_2;
import n.a.y.e;

import p.q.c.h;
import timber.log.Timber;

public final class JsBridge {

    public final JavascriptExecutor javascriptExecutor;

    public final a<FormServiceLogin> loginParamsSubject;

    public final a<Boolean> navigatingSubject;

    /**
     * Receives one operation per waitForReady or setLocation call; each one ends by waiting on
     * navigatingSubject.
     */
    public final c<q_2<Boolean>> pendingOperationsSubject;

    public final WebView webView;

    /**
     * Every argument except webView is checked for null, in this order, before any field is set; a
     * null webView is stored as it is.
     */
    public JsBridge(WebView webView, JavascriptExecutor javascriptExecutor, a<Boolean> navigatingSubject, a<FormServiceLogin> loginParamsSubject, c<q_2<Boolean>> pendingOperationsSubject) {
        if (javascriptExecutor == null) {
            h.f("javascriptExecutor");
            throw null;
        } else if (navigatingSubject == null) {
            h.f("navigatingSubject");
            throw null;
        } else if (loginParamsSubject == null) {
            h.f("loginParamsSubject");
            throw null;
        } else if (pendingOperationsSubject == null) {
            h.f("pendingOperationsSubject");
            throw null;
        } else {
            this.webView = webView;
            this.javascriptExecutor = javascriptExecutor;
            this.navigatingSubject = navigatingSubject;
            this.loginParamsSubject = loginParamsSubject;
            this.pendingOperationsSubject = pendingOperationsSubject;
        }
    }

    @JavascriptInterface
    public final void cloak() {
        Object[] args = new Object[0];
        Timber.d("Cloaking", args);
        this.webView.setVisibility(View.INVISIBLE);
    }

    @JavascriptInterface
    public final String getAdditionalFields() {
        FormServiceLogin loginParams = this.loginParamsSubject.n();
        FormServiceVariables variables;
        String fields = null;
        // Walks from the login parameters to their variables to the additional fields, stopping at
        // the first null, so the result is null whenever any link is missing.
        AdditionalFields additionalFields = (loginParams == null || (variables = loginParams.getVariables()) == null) ? null : variables.getAdditionalFields();
        if (additionalFields != null) {
            fields = additionalFields.getFields();
        }
        String message = StringBuildUtils.concatPair("Additional Fields: ", fields);
        Object[] args = new Object[0];
        Timber.d(message, args);
        return fields;
    }

    @JavascriptInterface
    public final String getLoginUrl() {
        FormServiceVariables variables;
        FormServiceLogin loginParams;
        FormServiceLogin loginParams2;
        FormServiceVariables variables2;
        String loginUrl = null;
        loginParams = this.loginParamsSubject.n();
        // The logged URL and the returned one come from two separate reads of loginParamsSubject,
        // so they can differ if its value changes between the reads.
        Timber.d("Returning login url %s", new Object[]{(loginParams == null || (variables2 = loginParams.getVariables()) == null) ? null : variables2.getLoginUrl()});
        loginParams2 = this.loginParamsSubject.n();
        if (!(loginParams2 == null || (variables = loginParams2.getVariables()) == null)) {
            loginUrl = variables.getLoginUrl();
        }
        return loginUrl;
    }

    @JavascriptInterface
    public final int getStepTime() {
        // Always 0, whatever the login parameters hold.
        return 0;
    }

    @JavascriptInterface
    public final String getUsername() {
        FormServiceLogin loginParams = this.loginParamsSubject.n();
        FormServiceVariables variables;
        String username = null;
        if (!(loginParams == null || (variables = loginParams.getVariables()) == null)) {
            username = variables.getUsername();
        }
        String message = StringBuildUtils.concatPair("Username ", username);
        Object[] args = new Object[0];
        Timber.d(message, args);
        return username;
    }

    @JavascriptInterface
    public final String getPassword() {
        FormServiceLogin loginParams = this.loginParamsSubject.n();
        FormServiceVariables variables;
        if (loginParams == null || (variables = loginParams.getVariables()) == null) {
            return null;
        }
        // Only a page of the login URL's origin gets the password.
        Uri page = Uri.parse(String.valueOf(this.webView.getUrl()));
        Uri login = Uri.parse(String.valueOf(variables.getLoginUrl()));
        // Hosts match ignoring case, but schemes must match exactly, and getPort is -1 when a URL
        // names no port; so a page URL without a port and a login URL that states 443 do not
        // match.
        if (page.getHost() == null || !page.getHost().equalsIgnoreCase(login.getHost())
                || !TextUtils.equals(page.getScheme(), login.getScheme()) || page.getPort() != login.getPort()) {
            return null;
        }
        return variables.getPassword();
    }

    @JavascriptInterface
    public final String getBasicAuthUrl() {
        FormServiceLogin loginParams = this.loginParamsSubject.n();
        FormServiceVariables variables;
        if (loginParams == null || (variables = loginParams.getVariables()) == null) {
            return null;
        }
        return variables.getBasicAuthUrl();
    }

    @JavascriptInterface
    public final void log(String message) {
        if (message == null) {
            h.f("message");
            throw null;
        }
        Object[] args = new Object[0];
        Timber.d(message, args);
    }

    @JavascriptInterface
    public final void log(String message, String params) {
        if (message == null) {
            h.f("message");
            throw null;
        } else if (params == null) {
            h.f("params");
            throw null;
        } else {
            // Both strings are joined into one log line; if either is null the call is rejected
            // before anything is logged.
            String text = "message = " + message + ", params = " + params;
            Object[] args = new Object[0];
            Timber.d(text, args);
        }
    }

    @JavascriptInterface
    public final void pageReady() {
        // Passes false to navigatingSubject; the script built in waitForReady calls pageReady once
        // the page counts as ready.
        this.navigatingSubject.c(Boolean.valueOf(false));
    }

    @JavascriptInterface
    public final void waitingForPage() {
        // Passing true marks a navigation in progress; the waitForReady script calls this before
        // it starts polling.
        this.navigatingSubject.c(Boolean.valueOf(true));
    }

    @JavascriptInterface
    public final void waitForReady() {
        // The script calls api.waitingForPage and then polls waitForReady every 100 ms. The page
        // counts as ready once loading has ended and either 5000 ms have passed since checking
        // began or 2000 ms have passed since the last DOM insertion or removal. It also counts as
        // ready when more than 10 timer cycles in a row fire under 13 ms apart. The script then
        // calls api.log and api.pageReady, and an exception also ends in pageReady, after Error
        // waiting is logged.
        this.pendingOperationsSubject.c(this.javascriptExecutor.evaluate("function(api) {\n    function waitForReady(){var k,b,i,g=window,j=Date.now(),m=5000;if(typeof unsafeWindow!==\"undefined\"){g=unsafeWindow}function e(){if(typeof logger===\"object\"){logger.log.apply(logger,arguments)}}function d(p){if(p){if(p.target&&p.target.nodeName===\"SCRIPT\"){return}e(\"modified: \",p.type,p.target)}k=Date.now()}function h(){d();document.addEventListener(\"DOMNodeRemoved\",d);document.addEventListener(\"DOMNodeInserted\",d)}function o(){document.removeEventListener(\"DOMNodeRemoved\",d);document.removeEventListener(\"DOMNodeInserted\",d)}function n(){return !g.performance||(g.performance.timing&&g.performance.timing.loadEventEnd)}function a(){var p=Date.now();if(i&&Math.abs(p-i)<13){b++;if(b>10){e(\"by load ready\");g.PTD_READY_STATE=true;o();return}}else{if(b){e(\"fast cycles:\",b)}b=0}if(n()){if(p-j>m||p-k>2000){e(\"sinceStartCheck:\",p-j);e(\"lastDOMModifiedDiff:\",p-k);e(\"idle\");g.PTD_READY_STATE=true;o();return}}i=p;setTimeout(function(){a()},10)}function c(){e(\"start checking ready state\");g.PTD_READY_STATE=false;h();a()}function f(){if(document.readyState===\"complete\"){document.removeEventListener(\"readystatechange\",f);c()}}function l(){var p=false;if(typeof g.PTD_READY_STATE===\"boolean\"){p=g.PTD_READY_STATE;if(g.PTD_READY_STATE){delete g.PTD_READY_STATE}}else{g.PTD_READY_STATE=false;if(document.readyState===\"complete\"){c()}else{e(\"waiting for ready\");document.addEventListener(\"readystatechange\",f)}}return p}return l()};\n    \n    function waitForReadyContent() {\n        callback = function(message) {\n            api.log(message)\n            api.pageReady()\n        };\n\n        function checkReadyState() {\n            try {\n                if (waitForReady()) {\n                    setTimeout(callback(\"page ready\"), 0); //XBrowserTimeout\n                } else {\n                    setTimeout(checkReadyState, 100);\n                }\n            } catch (e) {\n                setTimeout(function() { callback(\"Error waiting: \" + e.message); }, 0);\n            }\n        }\n        \n        api.waitingForPage()\n        checkReadyState();\n    }\n    \n    waitForReadyContent();\n}").d(new e() {
            @Override
            public Object apply(Object o) {
                // The evaluation result is only checked for null; its value plays no further part
                // before the wait on navigatingSubject.
                if ((String) o == null) {
                    h.f("it");
                    throw null;
                }
                // completes once the page is no longer navigating
                return navigatingSubject.h(BooleanInversionFilter.INSTANCE).i();
            }
        }));
        Object[] args = new Object[0];
        Timber.d("Wait for ready", args);
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public final void setLocation(String location) {
        if (location == null) {
            h.f("location");
            throw null;
        }
        Object[] args = new Object[]{location};
        Timber.d("Setting location to %s", args);
        // The operation is built from a LocationCallable, whose Boolean result is only
        // null-checked before the wait on navigatingSubject, the same pattern as in waitForReady.
        this.pendingOperationsSubject.c(q_2.e(new LocationCallable(this, location)).d(new e() {
            @Override
            public Object apply(Object o) {
                if ((Boolean) o == null) {
                    h.f("it");
                    throw null;
                }
                // completes once the page is no longer navigating
                return navigatingSubject.h(BooleanNegationFilter.INSTANCE).i();
            }
        }));
    }

    @JavascriptInterface
    public final String getLocation() {
        // Returns the WebView's current URL, the same value getPassword compares against the login
        // URL.
        return this.webView.getUrl();
    }

    @JavascriptInterface
    public final void uncloak() {
        Object[] args = new Object[0];
        Timber.d("Uncloaking", args);
        this.webView.setVisibility(View.VISIBLE);
    }

    /** Marks the bridge as navigating and posts loading of the location to the WebView. */
    static final class LocationCallable implements Callable<Boolean> {

        final JsBridge jsBridge;

        final String location;

        LocationCallable(JsBridge jsBridge, String location) {
            this.jsBridge = jsBridge;
            this.location = location;
        }

        @Override
        public Boolean call() {
            // navigatingSubject receives true before the load is queued, ahead of any pageReady
            // call from the new page.
            jsBridge.navigatingSubject.c(Boolean.TRUE);
            // View.post queues LoadUrlRunnable on the view's UI thread and returns whether it was
            // queued; that Boolean becomes this callable's result.
            return jsBridge.webView.post(new LoadUrlRunnable(this));
        }
    }
}
