/*
 * Binds the item_installment_status layout to a holder whose one child field is an image view
 * under a ConstraintLayout root. inflate builds the tree and passes the root to bind, which either
 * finds imgInstallmentActive and constructs the holder or throws with that id's resource name.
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

public final class ItemInstallmentStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child bind requires, so it is the only possible cause of its exception.
   */
  @NonNull
  public final AppCompatImageView imgInstallmentActive;

  public ItemInstallmentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgInstallmentActive) {
    this.rootView = rootView;
    this.imgInstallmentActive = imgInstallmentActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is used even when attaching, since true would return parent instead of the item's
    // root.
    View root = inflater.inflate(R.layout.item_installment_status, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null when the id is not
      // among them.
      id = R.id.imgInstallmentActive;
      AppCompatImageView imgInstallmentActive = ViewBindings.findChildViewById(rootView, id);
      if (imgInstallmentActive == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a ConstraintLayout.
      return new ItemInstallmentStatusBinding((ConstraintLayout) rootView, imgInstallmentActive);
    }
    // id can only be R.id.imgInstallmentActive here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
