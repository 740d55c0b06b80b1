/*
 * Launches MainActivity under Robolectric with a stubbed WebView package and checks that the
 * bridge's WebView loaded the local app URL.
 */
package cam.amara.store168;

import android.content.pm.PackageInfo;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        // Set before setupActivity so the stubbed package is already reported when the activity
        // starts.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // setupActivity runs create, start and resume.
        Assert.assertEquals("https://localhost",
            Robolectric.setupActivity(MainActivity.class).getBridge().getWebView().getUrl());
    }
}
