/*
 * Gives typed access to the views of the sheet_installment_not_selected layout: an accept button,
 * an image and two text views under a ConstraintLayout root. inflate builds the view tree and
 * hands it to bind, which finds each required child by id and builds the holder, or throws naming
 * the first id it could not find.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetInstallmentNotSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final TaraButton btnAccept;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The image comes before the root in this parameter list, and bind passes its arguments in this
   * order; the constructor only stores references and checks nothing.
   */
  public SheetInstallmentNotSelectedBinding(@NonNull AppCompatImageView img,
      @NonNull ConstraintLayout rootView_, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle, @NonNull TaraButton btnAccept) {
    this.rootView_ = rootView_;
    this.btnAccept = btnAccept;
    this.img = img;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SheetInstallmentNotSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetInstallmentNotSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so a given
    // parent still supplies layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sheet_installment_not_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetInstallmentNotSelectedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block with id still holding that view's id. The
    // checks run btnAccept, img, tvDescription, tvTitle, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.btnAccept;
      TaraButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; if it is not, a ClassCastException
      // is thrown here after every lookup has passed.
      return new SheetInstallmentNotSelectedBinding(img, (ConstraintLayout) rootView,
          tvDescription, tvTitle, btnAccept);
    }
    // Reached only through break; getResourceName turns the int id into its full resource name, so
    // a missing img gives a message ending in id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
