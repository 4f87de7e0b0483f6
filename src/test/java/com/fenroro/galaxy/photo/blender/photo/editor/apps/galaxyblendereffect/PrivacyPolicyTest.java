/*
 * Checks with Robolectric that the PrivacyPolicy screen loads the bundled privacy_policy.html
 * asset into its WebView, that this asset holds the word Privacy, and that clicking the back
 * control finishes the activity.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.PrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void showsThePolicyPageAndBackClosesIt() throws Exception {
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        String url = shadowOf((WebView) policy.findViewById(R.id.mWebView)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        try (InputStream page = policy.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(page.readAllBytes()).contains("Privacy"));
        }
        policy.findViewById(R.id.ll_back).performClick();
        // isFinishing turns true once finish has been called, so the click must reach a listener
        // that ends the screen.
        assertTrue(policy.isFinishing());
    }
}
