package org.syletix;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void showsWebPage() throws Exception {
		var webView = new PackageInfo();
		webView.packageName = "com.google.android.webview";
		webView.versionName = "120";
		// Set before buildActivity so the stubbed package is already in place when setup runs the
		// activity's lifecycle.
		ShadowWebView.setCurrentWebViewPackage(webView);
		var bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
		assertEquals("https://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());
		assertNotNull(bridge.getContext().getAssets().open("public/index.html"));
	}
}
