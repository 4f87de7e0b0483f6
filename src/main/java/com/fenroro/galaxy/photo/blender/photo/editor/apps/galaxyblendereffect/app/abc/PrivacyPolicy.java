/*
 * Opens the bundled privacy_policy.html from the assets in a WebView, under a header whose back
 * button closes the screen.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.os.Bundle;
import android.view.View;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding.PrivacyPolicyBinding;

/**
 * Shows the privacy policy page from the assets; back closes it.
 */
public class PrivacyPolicy extends LocalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivacyPolicyBinding binding = PrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout's save icon is hidden, since nothing on this page is saved.
        binding.imgSave.setVisibility(View.GONE);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.mWebView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
