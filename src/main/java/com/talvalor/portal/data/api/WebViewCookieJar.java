/*
 * Makes OkHttp read and write cookies through Android's process-wide WebView CookieManager, so
 * HTTP responses and WebViews share one cookie store. loadForRequest turns the manager's cookie
 * header for a URL into parsed Cookie objects. saveFromResponse writes each response cookie back
 * under the same URL.
 */
package com.talvalor.portal.data.api;

import android.webkit.CookieManager;

import f.d.a.b.f.b.q3;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import p.q.c.h;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class WebViewCookieJar implements CookieJar {
    public final CookieManager webViewCookieManager = CookieManager.getInstance();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        if (url == null) h.f("url");
        // getCookie returns null when nothing is stored for the URL, and that case yields the
        // empty list below.
        CharSequence cookieHeader = webViewCookieManager.getCookie(url.toString());
        List cookies;
        if (cookieHeader != null) {
            // split the cookie header on ";"
            Pattern pattern = Pattern.compile(";");
            h.b(pattern, "Pattern.compile(pattern)");
            Matcher matcher = pattern.matcher(cookieHeader);
            List parts;
            // The header is split by hand at every semicolon, and empty pieces are kept. For
            // example, "a=1; b=2;" gives "a=1", " b=2" and an empty last piece. A header with no
            // semicolon goes whole to q3.t1.
            if (matcher.find()) {
                ArrayList splitParts = new ArrayList<>(10);
                int start = 0;
                do {
                    splitParts.add(cookieHeader.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                splitParts.add(cookieHeader.subSequence(start, cookieHeader.length()).toString());
                parts = splitParts;
            } else {
                parts = q3.t1(cookieHeader.toString());
            }
            // drop the trailing empty parts
            Iterable cookieStrings = CollectionsKt.emptyList();
            // The scan runs backwards to the last non-empty piece, and count is its index plus
            // one. For "a=1; b=2;" the scan passes the empty tail and stops at b=2 with nextIndex
            // 1, so count is 2. If every piece is empty, no match is found and cookieStrings stays
            // empty.
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    int count = iterator.nextIndex() + 1;
                    if (count < 0) {
                        throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
                    }
                    if (count == 0) {
                        cookieStrings = CollectionsKt.emptyList();
                    } else if (count >= parts.size()) {
                        cookieStrings = CollectionsKt.toList(parts);
                    } else if (count == 1) {
                        if (parts.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        cookieStrings = q3.t1(parts.get(0));
                    } else {
                        ArrayList firstParts = new ArrayList<>(count);
                        int taken = 0;
                        for (Object part : parts) {
                            firstParts.add(part);
                            if (++taken == count) {
                                break;
                            }
                        }
                        cookieStrings = q3.B1(firstParts);
                    }
                    break;
                }
            }
            cookies = new ArrayList<>();
            for (Object element : cookieStrings) {
                // Each piece keeps the space that followed its semicolon. Any piece that
                // Cookie.parse rejects is skipped rather than failing the whole load.
                Cookie cookie = Cookie.parse(url, (String) element);
                if (cookie != null) cookies.add(cookie);
            }
        } else {
            cookies = CollectionsKt.emptyList();
        }
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (url == null) h.f("url");
        if (cookies == null) h.f("cookies");
        for (Cookie cookie : cookies) {
            // Each cookie is stored under the response URL in the Set-Cookie form that toString
            // renders, so its attributes go into the shared store too.
            webViewCookieManager.setCookie(url.toString(), cookie.toString());
        }
    }
}
