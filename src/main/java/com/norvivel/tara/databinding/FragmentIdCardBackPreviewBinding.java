/*
 * Binds the fragment_id_card_back_preview layout, a ConstraintLayout holding a stepper, two
 * buttons, a back image, a rounded image and a relative layout. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the six children by id in a fixed order and
 * constructs the holder only if all are present; otherwise it throws, naming the first one
 * missing.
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
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentIdCardBackPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthStepperView authStepperView;

  @NonNull
  public final TaraButton btnNotOk;

  @NonNull
  public final TaraButton btnOk;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RoundedImageView imgIdCardBack;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Stores the references without checks; bind is the path that guarantees they are non-null and
   * belong to one tree.
   */
  public FragmentIdCardBackPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthStepperView authStepperView, @NonNull TaraButton btnNotOk,
      @NonNull TaraButton btnOk, @NonNull AppCompatImageView imgBack,
      @NonNull RoundedImageView imgIdCardBack, @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnNotOk = btnNotOk;
    this.btnOk = btnOk;
    this.imgBack = imgBack;
    this.imgIdCardBack = imgIdCardBack;
    this.rel = rel;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdCardBackPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdCardBackPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout parameters. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_id_card_back_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is authStepperView, btnNotOk, btnOk, imgBack, imgIdCardBack, rel. Example: with btnOk
   * and rel both absent, the block breaks at btnOk, so only btnOk's name appears in the message
   * and rel is never looked up.
   */
  @NonNull
  public static FragmentIdCardBackPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.authStepperView;
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imgIdCardBack;
      RoundedImageView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all six lookups. A root of another type raises
      // ClassCastException only once every child has been found.
      return new FragmentIdCardBackPreviewBinding((ConstraintLayout) rootView, authStepperView,
          btnNotOk, btnOk, imgBack, imgIdCardBack, rel);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
