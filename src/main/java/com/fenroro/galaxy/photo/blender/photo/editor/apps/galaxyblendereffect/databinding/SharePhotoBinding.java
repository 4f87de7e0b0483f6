/*
 * Gives typed access to the share_photo layout, whose root must be a LinearLayout holding one
 * required ImageView with id img_main. Both inflate overloads end in bind. bind looks that view up
 * and throws a NullPointerException naming img_main if it is absent, so imgMain is never null on a
 * returned binding.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class SharePhotoBinding implements ViewBinding {
    @NonNull
    public final ImageView imgMain;
    @NonNull
    private final LinearLayout rootView;

    private SharePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMain) {
        this.rootView = rootView;
        this.imgMain = imgMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SharePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SharePhotoBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching, when requested, is done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.share_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SharePhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.img_main;
            ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            // The LinearLayout cast runs after the lookup, so a root of the wrong type fails with
            // a ClassCastException, not the missing-view error.
            return new SharePhotoBinding((LinearLayout) rootView, imgMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
