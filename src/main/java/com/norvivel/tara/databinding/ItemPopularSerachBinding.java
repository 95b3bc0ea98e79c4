/*
 * Holds typed references to the item_popular_serach layout: its ConstraintLayout root, an image
 * and a label. inflate expands the layout, optionally attaches it, and forwards the root to bind,
 * which requires both children before building the holder.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemPopularSerachBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvLabel;

  public ItemPopularSerachBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull FontTextView tvLabel) {
    this.rootView = rootView;
    this.img = img;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularSerachBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view is returned detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popular_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularSerachBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order. If img is missing, tvLabel is never searched and id still
    // holds R.id.img for the error message.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; binding any other root type
      // throws ClassCastException instead of the missing-view error.
      return new ItemPopularSerachBinding((ConstraintLayout) rootView, img, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
