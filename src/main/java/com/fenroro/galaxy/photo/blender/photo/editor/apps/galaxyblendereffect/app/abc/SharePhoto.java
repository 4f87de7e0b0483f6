/*
 * Reads the path once in onCreate and keeps it in image_path. The same value feeds both the Glide
 * load into the main image and ChangeConstants.ShareImage, so the screen shows and shares the same
 * file.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding.SharePhotoBinding;

/**
 * Shows the picture that an editor saved ("image_uri", a file path); the header's next shares it.
 */
public class SharePhoto extends LocalActivity {
    /**
     * Null when the extra is missing, and then passed on unchanged to Glide and ShareImage.
     */
    String image_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharePhotoBinding binding = SharePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        image_path = getIntent().getStringExtra("image_uri");
        ((TextView) findViewById(R.id.header_name)).setText("Share");
        // Glide is given the application context, so the load is not tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext()).load(image_path).into(binding.imgMain);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.ll_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeConstants.ShareImage(getActivity(), image_path);
            }
        });
    }
}
