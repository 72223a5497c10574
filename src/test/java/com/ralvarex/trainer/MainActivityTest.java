package com.ralvarex.trainer;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
    @Test
    public void startsBridgeOnBundledApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // A second, fresh activity must report the same URL as the first.
        for (int start = 0; start < 2; start++) {
            MainActivity app = Robolectric.setupActivity(MainActivity.class);
            assertEquals("https://localhost", app.getBridge().getWebView().getUrl());
        }
    }
}
