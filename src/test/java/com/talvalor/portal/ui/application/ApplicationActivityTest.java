package com.talvalor.portal.ui.application;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.util.Pair;
import android.webkit.CookieManager;

import app.javascript.JsBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDownloadManager;

import standin.PortalServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ApplicationActivityTest {
    @After
    public void tearDown() throws Exception {
        PortalServer.start().reset();
    }

    @Test
    public void aFormAppsPageLoadsAndItsLoginIsFilledIn() throws Exception {
        AppPage page = new AppPage("101");
        assertEquals("https://acme.sso.example/apps/101", page.shadow().getLastLoadedUrl());
        page.pageLoads("https://acme.sso.example/apps/101/login");

        java.util.Map<String, android.webkit.ValueCallback<String>> scripts = page.scripts(2);
        JsBridge api = (JsBridge) page.shadow().getJavascriptInterface("api");
        assertEquals("ada", api.getUsername());
        assertEquals("mail-secret", api.getPassword());
    }

    @Test
    public void aDownloadAsksForStorageThenQueuesWithCookiesAndUserAgent() throws Exception {
        AppPage page = new AppPage("101");
        CookieManager.getInstance().setCookie("https://acme.sso.example", "sub_session=s1");
        page.shadow().getDownloadListener().onDownloadStart("https://acme.sso.example/files/report.pdf",
                page.web.getSettings().getUserAgentString(), "attachment; filename=report.pdf", "application/pdf", 10);
        AppPage.settle(() -> shadowOf(page.activity).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(page.activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        shadowOf(page.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        DownloadManager manager = (DownloadManager) page.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        AppPage.settle(() -> shadowOf(manager).getRequestCount() > 0);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1));
        assertEquals("report.pdf", request.getDestination().getLastPathSegment());
        assertTrue(request.getRequestHeaders().contains(Pair.create("cookie", "sub_session=s1")));
        assertTrue(request.getRequestHeaders().contains(Pair.create("user-agent", page.web.getSettings().getUserAgentString())));
    }
}
