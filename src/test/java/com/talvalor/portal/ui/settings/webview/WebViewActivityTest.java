/*
 * Robolectric test of WebViewActivity, run under a small application of its own whose injector
 * sets the activity's refreshManager directly. The test starts the activity with a URL extra and a
 * title extra and idles the main looper. It then checks the URL the WebView loaded, the activity
 * title and the fixed prefix of the user agent.
 */
package com.talvalor.portal.ui.settings.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.talvalor.portal.R;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The page screen inflates through the AppCompat stand-ins and opens its URL once the session refresh answers.
@RunWith(RobolectricTestRunner.class)
@Config(application = WebViewActivityTest.App.class)
public class WebViewActivityTest {
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // The injector casts whatever it receives to WebViewActivity, so injecting any other
            // type fails here. It sets refreshManager to a lambda that returns n.a.q_2.f(false).
            return activity -> ((WebViewActivity) activity).refreshManager = () -> n.a.q_2.f(false);
        }
    }

    @Test
    public void opensThePageWithItsTitleAfterTheRefresh() {
        Intent intent = new Intent()
                .putExtra("urlToOpen", "https://acme.idp.example/profile2/")
                .putExtra("actionBarTitle", "Profile");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Runs the main-thread work queued during setup before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        WebView content = activity.findViewById(R.id.content);
        assertEquals("https://acme.idp.example/profile2/", shadowOf(content).getLastLoadedUrl());
        assertEquals("Profile", activity.getTitle().toString());
        assertTrue(content.getSettings().getUserAgentString().startsWith("OneLogin "));
    }
}
