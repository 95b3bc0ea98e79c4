/*
 * Binds the pausable_progress layout: a FrameLayout root with three required child views. inflate
 * builds the tree from the resource and hands its root to bind. bind looks up backProgress,
 * frontProgress and maxProgress in that order, and either builds the binding or throws an error
 * naming the first missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class PausableProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Plain View fields, so any view class with these ids satisfies bind. The same holds for
   * frontProgress and maxProgress.
   */
  @NonNull
  public final View backProgress;

  @NonNull
  public final View frontProgress;

  @NonNull
  public final View maxProgress;

  public PausableProgressBinding(@NonNull FrameLayout rootView, @NonNull View backProgress,
      @NonNull View frontProgress, @NonNull View maxProgress) {
    this.rootView = rootView;
    this.backProgress = backProgress;
    this.frontProgress = frontProgress;
    this.maxProgress = maxProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PausableProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PausableProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pausable_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PausableProgressBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.backProgress;
      // Each lookup targets plain View, so only an absent id, not a wrong view class, breaks out.
      View backProgress = ViewBindings.findChildViewById(rootView, id);
      if (backProgress == null) {
        break missingId;
      }

      id = R.id.frontProgress;
      View frontProgress = ViewBindings.findChildViewById(rootView, id);
      if (frontProgress == null) {
        break missingId;
      }

      id = R.id.maxProgress;
      View maxProgress = ViewBindings.findChildViewById(rootView, id);
      if (maxProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PausableProgressBinding((FrameLayout) rootView, backProgress, frontProgress,
          maxProgress);
    }
    // Lookups stop at the first miss. For example, a layout lacking frontProgress and maxProgress
    // reports frontProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
