/*
 * Starts file downloads from the web view, asking first for external storage write permission when
 * it is not held.
 */
package app.portal.webhandlers;

import android.webkit.DownloadListener;

import com.talvalor.portal.ui.application.ApplicationActivity;

import f.d.a.b.f.b.q3;
import io.reactivex.disposables.Disposable;

public final class DownloadHandler implements DownloadListener {

    public final ApplicationActivity activity;

    public DownloadHandler(ApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimetype, long contentLength) {
        // With the permission already held, the download starts at once with the URL, content
        // disposition and MIME type.
        if (activity.permissionsManager.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE"))
            ApplicationActivity.startDownload(activity, url, contentDisposition, mimetype);
        else {
            // Otherwise the permission request stream is subscribed. Only a granted result starts
            // the download; a denial does nothing, and errors go to PermissionErrorLogger.
            final Disposable disposable = activity.permissionsManager.requestPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                    .l(n.a.b0.a.b_3)
                    .h(n.a.v.a.a.a())
                    .subscribe(granted -> {
                    if (granted) ApplicationActivity.startDownload(activity, url, contentDisposition, mimetype);
                }, PermissionErrorLogger.INSTANCE);
            q3.q(disposable, activity.disposables);
        }
    }
}
