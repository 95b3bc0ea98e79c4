/*
 * Binds item_tag: a LinearLayout root holding a tag image and a title text. inflate builds the
 * tree, optionally attaches it and calls bind. bind finds both children and throws
 * NullPointerException naming the first one that is absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvivel.tara.R;

/** Binding for R.layout.item_tag. */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final TextView tvTitleTag;

  private ItemTagBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgTag, @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than parent, which bind needs; a non-null
    // parent still supplies its layout params. A null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    int id;
    // If imgTag is missing, the break fires before id changes, so the message names id/imgTag and
    // tvTitleTag is never searched.
    missingId: {
      id = R.id.imgTag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }
      id = R.id.tvTitleTag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemTagBinding((LinearLayout) rootView, imgTag, tvTitleTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
