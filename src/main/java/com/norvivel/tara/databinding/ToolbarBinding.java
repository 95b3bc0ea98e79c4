/*
 * Wraps the toolbar layout, whose top view is a ConstraintLayout, and exposes that root along with
 * five required children. The one-argument inflate delegates with no parent. The three-argument
 * inflate builds the tree without attaching it, optionally adds it to parent, then binds it. bind
 * casts the root, looks up each child by id in a fixed order, and throws with the resource name of
 * the first missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Same object as constraint; both fields point at the layout's top view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final LinearLayoutCompat layoutEndicons;

  @NonNull
  public final FrameLayout layoutExtra;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView textTitle;

  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraint,
      @NonNull AppCompatImageView iconStart, @NonNull LinearLayoutCompat layoutEndicons,
      @NonNull FrameLayout layoutExtra, @NonNull ProgressBar progressBar,
      @NonNull FontTextView textTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.iconStart = iconStart;
    this.layoutEndicons = layoutEndicons;
    this.layoutExtra = layoutExtra;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout parameters for the
    // root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself fills the constraint role, so it is cast rather than searched for. A root
      // of any other type throws ClassCastException here, before any lookup runs.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Lookups search beneath the root, in order; the first one that returns null decides which
      // id the error names.
      id = R.id.iconStart;
      AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.layoutEndicons;
      LinearLayoutCompat layoutEndicons = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndicons == null) {
        break missingId;
      }

      id = R.id.layoutExtra;
      FrameLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FontTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, constraint, iconStart, layoutEndicons,
          layoutExtra, progressBar, textTitle);
    }
    // Reached only through a break, with id holding the failed lookup, such as textTitle when the
    // first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
