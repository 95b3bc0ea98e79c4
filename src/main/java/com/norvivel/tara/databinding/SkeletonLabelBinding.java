/*
 * Wraps the skeleton_label layout in an object that holds its root and the img_news child. The
 * inflate overloads inflate the layout without attaching it, add it to the parent only on request,
 * and then pass the root to bind. bind looks up the child and throws at once if it is absent, so a
 * returned binding always has both views.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.production.R;

public final class SkeletonLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View imgNews;

  public SkeletonLabelBinding(@NonNull ConstraintLayout rootView, @NonNull View imgNews) {
    this.rootView = rootView;
    this.imgNews = imgNews;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLabelBinding bind(@NonNull View rootView) {
    // Searches below the root for img_news; a null result means the inflated layout has no view
    // with that id.
    View imgNews = ViewBindings.findChildViewById(rootView, R.id.img_news);
    if (imgNews == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.img_news)));
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new SkeletonLabelBinding((ConstraintLayout) rootView, imgNews);
  }

  @NonNull
  public static SkeletonLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView separately means the returned view is always the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.skeleton_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
