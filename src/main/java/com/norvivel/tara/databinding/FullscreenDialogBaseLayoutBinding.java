/*
 * Gives typed, non-null access to the views of the fullscreen_dialog_base_layout layout, such as
 * its dismiss image, progress indicator and two title labels. inflate creates the layout and
 * passes it to bind, which looks up each child id in order and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FullscreenDialogBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionDismiss;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final FontTextView rightAlignedTitle;

  /**
   * Same object as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FontTextView title;

  public FullscreenDialogBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionDismiss, @NonNull ConstraintLayout layoutMain,
      @NonNull CircularProgressIndicator progress, @NonNull FontTextView rightAlignedTitle,
      @NonNull ConstraintLayout root, @NonNull FontTextView title) {
    // Assigns the fields with no checks; bind is where presence is confirmed.
    this.rootView = rootView;
    this.actionDismiss = actionDismiss;
    this.layoutMain = layoutMain;
    this.progress = progress;
    this.rightAlignedTitle = rightAlignedTitle;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenDialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenDialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; attachToParent then decides whether
    // addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fullscreen_dialog_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenDialogBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was missing.
    missingId: {
      id = R.id.action_dismiss;
      AppCompatImageView actionDismiss = ViewBindings.findChildViewById(rootView, id);
      if (actionDismiss == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.right_aligned_title;
      FontTextView rightAlignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightAlignedTitle == null) {
        break missingId;
      }

      // Taken from the root itself, so no id is recorded and no lookup can fail here. A root that
      // is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FullscreenDialogBaseLayoutBinding((ConstraintLayout) rootView, actionDismiss,
          layoutMain, progress, rightAlignedTitle, root, title);
    }
    // For example, if right_aligned_title is absent, id holds R.id.right_aligned_title and the
    // message ends with that name's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
