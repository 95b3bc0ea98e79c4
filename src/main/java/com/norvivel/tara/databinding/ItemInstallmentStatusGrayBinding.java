/*
 * Binds the item_installment_status_gray layout to a holder whose one child field is an image view
 * under a ConstraintLayout root. inflate creates the tree and passes the root to bind, which
 * returns a holder when imgInstallmentNotActive is found and otherwise throws naming that id.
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

public final class ItemInstallmentStatusGrayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child bind requires; every instance bind builds has it set.
   */
  @NonNull
  public final AppCompatImageView imgInstallmentNotActive;

  public ItemInstallmentStatusGrayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgInstallmentNotActive) {
    this.rootView = rootView;
    this.imgInstallmentNotActive = imgInstallmentNotActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentStatusGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentStatusGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, because true would make the inflater return parent instead of this
    // item's root.
    View root = inflater.inflate(R.layout.item_installment_status_gray, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentStatusGrayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A null result breaks out of the block with id still set to R.id.imgInstallmentNotActive.
      id = R.id.imgInstallmentNotActive;
      AppCompatImageView imgInstallmentNotActive = ViewBindings.findChildViewById(rootView, id);
      if (imgInstallmentNotActive == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemInstallmentStatusGrayBinding((ConstraintLayout) rootView,
          imgInstallmentNotActive);
    }
    // Turns the single possible missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
