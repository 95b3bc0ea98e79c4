/*
 * Binds the cheque preview gallery layout to typed fields, so code holding the binding reaches the
 * stepper, both buttons, the back and cheque images, the relative container and the two text views
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id in a fixed order and builds the object only when all eight are
 * present. The fields are final, so one binding points at one view tree for its whole life.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentChequePreviewGalleryBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it gets to ConstraintLayout, so a root of another
   * type ends in ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton btnNotOk;

  @NonNull
  public final TaraButton btnOk;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RoundedImageView imgCheque;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores the views as given; bind calls this only after every lookup has returned non-null.
   */
  public FragmentChequePreviewGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton btnNotOk,
      @NonNull TaraButton btnOk, @NonNull AppCompatImageView imgBack,
      @NonNull RoundedImageView imgCheque, @NonNull RelativeLayout rel,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnNotOk = btnNotOk;
    this.btnOk = btnOk;
    this.imgBack = imgBack;
    this.imgCheque = imgCheque;
    this.rel = rel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChequePreviewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // layout attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChequePreviewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent, while a
    // non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_cheque_preview_gallery, parent, false);
    if (attachToParent) {
      // Attaching happens here as a separate step, which keeps root as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first absent view, so only that one is
   * reported. If imgCheque and tvTitle were both missing, id would hold R.id.imgCheque when the
   * block is left.
   */
  @NonNull
  public static FragmentChequePreviewGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.authStepperView;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btnNotOk;
      TaraButton btnNotOk = ViewBindings.findChildViewById(rootView, id);
      if (btnNotOk == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TaraButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCheque;
      RoundedImageView imgCheque = ViewBindings.findChildViewById(rootView, id);
      if (imgCheque == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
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

      return new FragmentChequePreviewGalleryBinding((ConstraintLayout) rootView, authStepperView,
          btnNotOk, btnOk, imgBack, imgCheque, rel, tvDescription, tvTitle);
    }
    // getResourceName turns the int id into its package-qualified name, so the exception message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
