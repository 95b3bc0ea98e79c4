/*
 * Binds the item_tag_detail layout, a ConstraintLayout root with an image view imgTag and a
 * FontTextView tvTitle. bind looks up imgTag and then tvTitle and creates the binding only after
 * both are found. The first absent id is turned into its resource name and thrown in a
 * NullPointerException.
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

import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.R;

public final class ItemTagDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Holds the views as given; going through bind is what guarantees they are non-null.
   */
  public ItemTagDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTag, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout root itself, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.item_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // If imgTag is missing, tvTitle is never searched for, so each call reports only one missing
    // id.
    missingId: {
      id = R.id.imgTag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTagDetailBinding((ConstraintLayout) rootView, imgTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
