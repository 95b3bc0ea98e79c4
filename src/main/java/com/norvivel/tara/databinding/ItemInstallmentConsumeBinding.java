/*
 * Binds the item_installment_consume layout, whose root is a RelativeLayout, to a holder that
 * exposes its image and text children as final fields. inflate builds the tree and passes the root
 * to bind. bind looks up img and then tvConsume, and either constructs the holder or throws naming
 * the first id it could not find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemInstallmentConsumeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvConsume;

  public ItemInstallmentConsumeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView img, @NonNull FontTextView tvConsume) {
    this.rootView = rootView;
    this.img = img;
    this.tvConsume = tvConsume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with true returns parent rather than
    // the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_installment_consume, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentConsumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If img is absent, the break happens with id equal to R.id.img, and tvConsume is never
      // looked up.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvConsume;
      FontTextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemInstallmentConsumeBinding((RelativeLayout) rootView, img, tvConsume);
    }
    // id still holds the failed lookup's value here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
