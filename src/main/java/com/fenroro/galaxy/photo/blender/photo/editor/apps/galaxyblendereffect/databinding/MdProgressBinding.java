/*
 * Wraps the md_progress layout, whose LinearLayout root has a single ProgressWheel child found by
 * the id progress_wheel. inflate always inflates detached, attaches only on request, and then
 * calls bind. bind either returns a binding holding the root and the wheel, or throws a
 * NullPointerException naming progress_wheel.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.progressview.ProgressWheel;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

public final class MdProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field's name differs from the resource id progress_wheel that bind uses to find it.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  private MdProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams here. Attaching happens afterwards and
    // only if attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.md_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only id that can ever be reported is progress_wheel.
    missingId: {
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // The root must be a LinearLayout and the child a ProgressWheel, or a ClassCastException is
      // thrown.
      return new MdProgressBinding((LinearLayout) rootView, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
