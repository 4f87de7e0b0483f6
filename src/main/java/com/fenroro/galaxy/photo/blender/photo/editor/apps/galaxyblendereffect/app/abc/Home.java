package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding.HomeMainBinding;

/**
 * Main menu. Holds the photo that the crop and editor screens hand on, the chosen editor and the
 * flag that tells MyWork to reload.
 */
public class Home extends LocalActivity implements View.OnClickListener {
    public static Bitmap MainBitmap;
    /**
     * 0 for the shape blend (ShapeCrop), 1 for the AI blend (BgRM, then AIBlend).
     */
    public static int editor_type = 0;
    /**
     * Set to 1 when a saved work is deleted, so MyWork reloads its list on resume.
     */
    public static int Flag_Mywork = 0;

    HomeMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Home shows no ad.
        binding.llAd.setVisibility(View.GONE);
        binding.llStart.setOnClickListener(this);
        binding.llWork.setOnClickListener(this);
        binding.llIdeas.setOnClickListener(this);
        binding.llPrivacy.setOnClickListener(this);
        binding.llRateUs.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.llStart) {
            StartBlend();
        } else if (v == binding.llWork) {
            OpenAlbum(2);
        } else if (v == binding.llIdeas) {
            OpenAlbum(1);
        } else if (v == binding.llPrivacy) {
            startActivity(new Intent(getActivity(), PrivacyPolicy.class));
        } else if (v == binding.llRateUs) {
            OpenStore("market://details?id=" + getPackageName());
        } else if (v == binding.llShare) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(share, "Share via"));
        } else if (v == binding.llMore) {
            OpenStore("market://search?q=pub:" + getPackageName());
        }
    }

    /**
     * tabtype 2 is the saved work, 1 the server's ideas.
     */
    private void OpenAlbum(int tabtype) {
        Intent intent = new Intent(getActivity(), MyWork.class);
        intent.putExtra("tabtype", tabtype);
        startActivity(intent);
    }

    private void OpenStore(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
}
