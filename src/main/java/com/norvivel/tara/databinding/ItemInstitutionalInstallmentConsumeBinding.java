/*
 * Binds the item_institutional_installment_consume layout to a holder that exposes its img and
 * tvConsume children as final fields. inflate creates the tree and passes its root to bind. bind
 * looks up img and then tvConsume, and either constructs the holder or throws naming the first id
 * missing.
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

/**
 * Same child ids as ItemInstallmentConsumeBinding, but the root here must be a ConstraintLayout
 * instead of a RelativeLayout.
 */
public final class ItemInstitutionalInstallmentConsumeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvConsume;

  public ItemInstitutionalInstallmentConsumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull FontTextView tvConsume) {
    this.rootView = rootView;
    this.img = img;
    this.tvConsume = tvConsume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstitutionalInstallmentConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstitutionalInstallmentConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because true would return parent rather than the item's
    // own root.
    View root = inflater.inflate(R.layout.item_institutional_installment_consume, parent, false);
    // Only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstitutionalInstallmentConsumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If img is absent, the break leaves id as R.id.img and tvConsume is not searched.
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

      // The cast throws if the layout's root is not a ConstraintLayout.
      return new ItemInstitutionalInstallmentConsumeBinding((ConstraintLayout) rootView, img,
          tvConsume);
    }
    // Reached only through a break; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
