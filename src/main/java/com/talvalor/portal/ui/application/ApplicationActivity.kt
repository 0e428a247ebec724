/*
 * Hosts one web app in a WebView set up from intent extras and reports page events to an injected
 * navigation presenter. onCreate configures the WebView and its cookies, clients and download
 * listener. It also registers a JavaScript bridge named "api" that shares three BehaviorSubjects
 * with the view model from getSettings, so page scripts and the presenter see the same login and
 * load streams. File uploads park the WebView callback in onShowFileChooser until onActivityResult
 * answers it. Downloads start in startDownload and either enqueue at once or wait for an extension
 * chosen in FileDownloadDialog; downloadUrl and downloadFileName carry state between those steps.
 */
package com.talvalor.portal.ui.application

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast

import com.talvalor.portal.R
import com.talvalor.portal.data.api.FormServiceLogin

import app.analytics.AnalyticsLogger
import app.javascript.JsBridge
import app.webview.LoginWebViewClient
import app.portal.auth.PermissionRequester
import app.portal.webhandlers.ApplicationNavigation
import app.portal.webhandlers.ApplicationWebView
import app.portal.webhandlers.DownloadHandler
import app.portal.webhandlers.GeolocationPermissionCallback
import app.portal.webhandlers.PermissionRequestErrorLogger
import app.portal.webhandlers.ValueCallbackAdapter
import app.download.dialog.FileDownloadDialog
import app.download.dialog.FileExtensionSelectionListener
import app.mvp.base.BaseMvpActivity
import app.mvp.base.MvpPresenter
import app.login.JavascriptExecutor
import app.login.LoginViewModel

import dagger.android.AndroidInjection

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject


/**
 * Acts as both the presenter's view contract and the dialog's extension listener, so the user's
 * choice from FileDownloadDialog comes back to this activity.
 */
class ApplicationActivity : BaseMvpActivity<ApplicationWebView, ApplicationNavigation>(), ApplicationWebView, FileExtensionSelectionListener {

    /**
     * Set by AndroidInjection.inject and handed out by createPresenter, so it is unusable before
     * onCreate injects it.
     */
    @Inject
    lateinit var injectedPresenter: ApplicationNavigation

    /**
     * Used only by the geolocation prompt, to check for or request fine location at runtime.
     */
    @Inject
    lateinit var permissionsManager: PermissionRequester

    // default to mobile user agent
    private var useDesktopUserAgent = false
    /**
     * Lazy so the intent is read only when first needed; falls back to the app label when the
     * extra is absent, and is used for the title and analytics.
     */
    private val appName: String by lazy { intent.getStringExtra(APP_NAME_EXTRA) ?: getString(R.string.app_name) }
    /**
     * Lazy because findViewById needs the content view; its first use comes after setContentView
     * in onCreate.
     */
    private val webViewHelper by lazy { JavascriptExecutor(findViewById(R.id.webView)) }
    /**
     * Shared by reference with the JavaScript bridge and every LoginViewModel, so a value pushed
     * by one side is replayed to the other.
     */
    private val loadSubject: BehaviorSubject<Single<Boolean>> = BehaviorSubject.create()
    private val formServiceLoginSubject: BehaviorSubject<FormServiceLogin> = BehaviorSubject.create()
    private val booleanSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Holds the geolocation permission subscriptions so onDestroy can cancel any that are still
     * pending.
     */
    @JvmField val disposables = CompositeDisposable()

    /**
     * At most one pending upload callback; it must be answered exactly once, or the page's file
     * input stays blocked.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Written by startDownload before any dialog, and read later by onExtensionSelected and
     * enqueueDownload.
     */
    private var downloadUrl: String? = null
    private var downloadFileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so injectedPresenter is set before any base-class code can
        // reach createPresenter.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_application)
        // Read before the WebView is configured because it decides which user agent string is set
        // below.
        useDesktopUserAgent = intent.getBooleanExtra(USE_DESKTOP_USER_AGENT, false)
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportZoom(true)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setDisplayZoomControls(false)
            settings.builtInZoomControls = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            if (!useDesktopUserAgent) {
                // drop the WebView marker from the default user agent
                settings.userAgentString = settings.userAgentString.replace("; wv", "")
            } else {
                // desktop Chrome user agent
                settings.userAgentString =
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 " +
                        "(KHTML, like Gecko) Chrome/86.0.4240.110 Safari/537.36"
            }
            // The client receives three callbacks that differ only in their first argument, each
            // bound to this activity.
            webViewClient = LoginWebViewClient(
                WebViewCallback(0, this@ApplicationActivity),
                WebViewCallback(1, this@ApplicationActivity),
                WebViewCallback(2, this@ApplicationActivity), null, 8
            )
            webChromeClient = chromeClient
        }
        // Cookies accepted here are later read back by enqueueDownload, so downloads carry the
        // page's session.
        CookieManager.getInstance().setAcceptThirdPartyCookies(
            findViewById(R.id.webView),
            true
        )
        CookieManager.getInstance().setAcceptCookie(true)
        findViewById<WebView>(R.id.webView).settings.apply {
            // Every page load goes to the network and the HTTP cache is never used.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        findViewById<WebView>(R.id.webView).setDownloadListener(
            DownloadHandler(
                this
            )
        )
        // Without the app id, onCreate throws and the activity cannot start; with it, the
        // presenter is first asked to show its warning for that id.
        intent?.getStringExtra(ApplicationActivity.APP_ID_EXTRA)?.also {
            (presenter as ApplicationNavigation).showWarning(it)
            // Removing before adding leaves exactly one "api" object exposed to page scripts.
            findViewById<WebView>(R.id.webView).removeJavascriptInterface("api")

            findViewById<WebView>(R.id.webView).addJavascriptInterface(
                JsBridge(
                    findViewById(R.id.webView),
                    webViewHelper,
                    n.a.c0.a(booleanSubject),
                    n.a.c0.a(formServiceLoginSubject),
                    n.a.c0.a(loadSubject as BehaviorSubject<n.a.q_2<Boolean>>)
                ),
                "api"
            )
            // The close icon takes the up position; selecting it reaches onClose through
            // android.R.id.home.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        } ?: throw IllegalStateException("App Id is required")
    }

    /**
     * Returns the same injected instance every time.
     */
    override fun createPresenter(): ApplicationNavigation = injectedPresenter

    /**
     * Restores the WebView's back/forward history from the bundle that saveState2 filled.
     */
    override fun restoreState2(bundle: Bundle?) {
        findViewById<WebView>(R.id.webView).restoreState(bundle)
    }

    override fun saveState2(bundle: Bundle?) {
        findViewById<WebView>(R.id.webView).saveState(bundle)
    }

    override fun loadUrl2(url: String) {
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    /**
     * Adapts the Kotlin lambda to the WebView's ValueCallback, which receives the script result as
     * a JSON-encoded string.
     */
    override fun evaluateScript(script: String, callback: (String) -> Unit) {
        findViewById<WebView>(R.id.webView)
            .evaluateJavascript(script, ValueCallbackAdapter(callback) as ValueCallback<String>)
    }

    override fun showMessage(messageRes: Int) = Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()

    override fun setLoading(isLoading: Boolean) {
        val visibility = if (isLoading) View.VISIBLE else View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = visibility
    }

    override fun hideProgress() {
        // Only rebuilds the menu, so onPrepareOptionsMenu recomputes the back and forward state
        // after a page finishes.
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_back -> {
                // Does nothing when there is no history in that direction.
                if (findViewById<WebView>(R.id.webView).canGoBack()) {
                    findViewById<WebView>(R.id.webView).goBack()
                }
            }
            R.id.action_forward -> {
                if (findViewById<WebView>(R.id.webView).canGoForward()) {
                    findViewById<WebView>(R.id.webView).goForward()
                }
            }
            R.id.action_refresh -> findViewById<WebView>(R.id.webView).reload()
            android.R.id.home -> (presenter as ApplicationNavigation).onClose()
        }
        // Every branch falls through, so the result always comes from the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Items 0 and 1 are taken as back and forward by menu order; alpha 255 is fully opaque and
        // 130 is about half, which dims them.
        if (findViewById<WebView>(R.id.webView).canGoBack()) {
            menu?.getItem(0)?.isEnabled = true
            menu?.getItem(0)?.icon?.alpha = 255
        } else {
            menu?.getItem(0)?.isEnabled = false
            menu?.getItem(0)?.icon?.alpha = 130
        }
        if (findViewById<WebView>(R.id.webView).canGoForward()) {
            menu?.getItem(1)?.isEnabled = true
            menu?.getItem(1)?.icon?.alpha = 255
        } else {
            menu?.getItem(1)?.isEnabled = false
            menu?.getItem(1)?.icon?.alpha = 130
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.webview_navigation_menu, menu)
        // The title is set here because appName is only final once the menu is built for this
        // intent.
        title = appName
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Builds a new view model on each call, but around the same subjects and helper that the
     * bridge holds.
     */
    override fun getSettings(): LoginViewModel {
        return LoginViewModel(
            formServiceLoginSubject,
            loadSubject,
            webViewHelper
        )
    }

    override fun close() {
        finish()
    }

    /**
     * Property initializers run during construction, before onCreate, so this is already set when
     * onCreate assigns it to the WebView.
     */
    private val chromeClient = object : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // answer a still pending callback before keeping the new one
            fileCallback?.apply {
                onReceiveValue(null)
                fileCallback = null
            }
            fileCallback = filePathCallback

            val intent = fileChooserParams?.createIntent()

            return try {
                // FILE_FLAG is the request code that onActivityResult matches to find this
                // callback.
                startActivityForResult(intent, FILE_FLAG)
                true
            } catch (e: ActivityNotFoundException) {
                // no chooser could be opened, so drop the callback
                fileCallback = null
                Toast.makeText(this@ApplicationActivity, "Cannot Open File Chooser", Toast.LENGTH_LONG).show()
                false
            }
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // One dialog per request, naming the asking origin; allowing checks the runtime
            // permission only after the user agrees.
            val builder = AlertDialog.Builder(this@ApplicationActivity)
            builder.setMessage(getString(R.string.location_permission_request, origin))
                .setPositiveButton(R.string.allow) { _, _ ->
                    if (permissionsManager.hasPermission(
                            this@ApplicationActivity,
                            ACCESS_FINE_LOCATION
                        )
                    ) {
                        // The last argument false means the grant is not remembered, so the same
                        // origin is prompted again next time.
                        callback?.invoke(origin, true, false)
                    } else {
                        // The result goes to GeolocationPermissionCallback, errors go to the
                        // logger, and the subscription is added to disposables so onDestroy
                        // cancels it.
                        permissionsManager
                            .requestPermission(this@ApplicationActivity, ACCESS_FINE_LOCATION)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                GeolocationPermissionCallback<Any>(callback, origin),
                                PermissionRequestErrorLogger.INSTANCE
                            )
                            .addTo(disposables)
                    }
                }
                .setNegativeButton(R.string.deny, DenyListener(callback, origin))
                .create()
                .show()
        }
    }

    override fun onExtensionSelected(extension: String) {
        // The sentinel choice maps to the .bin default; any other value is appended as is, so
        // ".pdf" gives the base name followed by .pdf.
        downloadFileName = if ("I don't know" == extension) {
            DEFAULT_DOWNLOAD_FILE_NAME
        } else {
            "ol-portal-file-download$extension"
        }
        AnalyticsLogger.logEvent(
            AnalyticsLogger.AnalyticsEvent.DOWNLOAD_EXTENSION_SELECT,
            mapOf(
                "download_url" to downloadUrl,
                "file_extension" to extension,
                "app_name" to appName
            )
        )
        enqueueDownload()
    }

    private fun enqueueDownload() {
        // Returns silently if either value is missing, for example an extension chosen with no
        // earlier startDownload.
        if (downloadUrl.isNullOrBlank() || downloadFileName.isNullOrBlank()) {
            return
        }
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
        // Copies the page's cookie and user agent so the download server sees the same session and
        // client as the WebView.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(downloadUrl))
        request.addRequestHeader("user-agent", findViewById<WebView>(R.id.webView).settings.userAgentString)
        // Media scanning is only requested below Android Q.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            request.allowScanningByMediaScanner()
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The blank check above ensures the name is present here; the file lands in the public
        // Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName!!)
        val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
        Toast.makeText(this, "Downloading File", Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            FILE_FLAG -> {
                // A result with no pending callback is ignored; resultCode is not checked, so only
                // the presence of data matters.
                fileCallback?.apply {
                    // answer with the picked URI, or null on a cancel, then release the callback
                    onReceiveValue(intent?.data?.let { uri -> arrayOf(uri) })
                    fileCallback = null
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed after super.onDestroy, which also cancels any permission request still in
        // flight.
        disposables.dispose()
    }

    /**
     * Answers the prompt with a denial that is not remembered, and does nothing when the callback
     * is null.
     */
    private class DenyListener(
        private val callback: GeolocationPermissions.Callback?,
        private val origin: String?
    ) :
        android.content.DialogInterface.OnClickListener {

        override fun onClick(dialog: android.content.DialogInterface?, which: Int) =
            callback?.invoke(origin, false, false) ?: Unit
    }

    companion object {
        /**
         * Keys for the intent extras read in onCreate and appName.
         */
        const val USE_DESKTOP_USER_AGENT = "ApplicationActivity.useDesktopUserAgent"
        const val APP_ID_EXTRA = "ApplicationActivity.appId"
        const val APP_NAME_EXTRA = "ApplicationActivity.name"
        /**
         * Request code that links the file chooser to onActivityResult.
         */
        const val FILE_FLAG = 1001

        /**
         * Static so Java callers can reach the presenter from the activity.
         */
        @JvmStatic
        fun getActivityPresenter(activity: ApplicationActivity) =
            activity.presenter as ApplicationNavigation

        private const val DEFAULT_DOWNLOAD_FILE_NAME = "ol-portal-file-download.bin"

        @JvmStatic
        fun startDownload(
            activity: ApplicationActivity,
            url: String,
            contentDisposition: String?,
            mimetype: String?
        ) {
            // Stored before branching so the dialog path can still use the URL once an extension
            // is picked.
            activity.downloadUrl = url
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
            // URLUtil.guessFileName falls back to a name starting with "downloadfile" when neither
            // the URL, the header nor the MIME type yields one, so this branch treats the type as
            // unknown and asks the user.
            if (fileName.contains("downloadfile")) {
                FileDownloadDialog().show(activity.supportFragmentManager, "FileDownloadDialog")
                AnalyticsLogger.logEvent(
                    AnalyticsLogger.AnalyticsEvent.DETECT_DOWNLOAD_TYPE_FAIL,
                    mapOf(
                        "download_url" to activity.downloadUrl,
                        "app_name" to activity.appName
                    )
                )
            } else {
                // A usable guessed name skips the dialog and downloads right away.
                activity.downloadFileName = fileName
                activity.enqueueDownload()
            }
        }
    }
}
