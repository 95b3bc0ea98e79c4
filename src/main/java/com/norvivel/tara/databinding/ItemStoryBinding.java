/*
 * Binds the item_story layout: a ConstraintLayout root holding a FrameLayout, a RoundedImageView
 * and a FontTextView, all required. bind is reached through either inflate overload or called on
 * an existing view. It looks up frame, imgStory and tvStoryTitle in that order and throws a
 * NullPointerException naming the first id not found below the root.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RoundedImageView imgStory;

  @NonNull
  public final FontTextView tvStoryTitle;

  public ItemStoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull RoundedImageView imgStory, @NonNull FontTextView tvStoryTitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.imgStory = imgStory;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that only the flag below controls attachment. When a
    // parent is given, its type still decides the generated layout parameters.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view that was missing, so the shared code after the block can
    // name it. The final cast to ConstraintLayout is reached only when all three lookups succeed.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgStory;
      RoundedImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.tvStoryTitle;
      FontTextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      return new ItemStoryBinding((ConstraintLayout) rootView, frame, imgStory, tvStoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
