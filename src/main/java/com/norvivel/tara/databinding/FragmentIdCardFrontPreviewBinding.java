/*
 * Gives typed access to the views of the fragment_id_card_front_preview layout. Its
 * ConstraintLayout root holds an AuthStepperView, two TaraButton views, a Guideline, a back image
 * view, a RoundedImageView and a RelativeLayout. inflate builds the tree from that layout and
 * hands the root to bind. bind resolves the seven children by id in field order and either calls
 * the constructor or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentIdCardFrontPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthStepperView authStepperView;

  @NonNull
  public final TaraButton btnNotOk;

  @NonNull
  public final TaraButton btnOk;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RoundedImageView imgIdCardFront;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Assigns the views unchecked; only bind verifies that none is missing.
   */
  public FragmentIdCardFrontPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthStepperView authStepperView, @NonNull TaraButton btnNotOk,
      @NonNull TaraButton btnOk, @NonNull Guideline guideline, @NonNull AppCompatImageView imgBack,
      @NonNull RoundedImageView imgIdCardFront, @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnNotOk = btnNotOk;
    this.btnOk = btnOk;
    this.guideline = guideline;
    this.imgBack = imgBack;
    this.imgIdCardFront = imgIdCardFront;
    this.rel = rel;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from one and stays detached.
   */
  @NonNull
  public static FragmentIdCardFrontPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, because it would then return parent rather than the new
   * root that bind expects. addView attaches the root afterwards when requested, which needs
   * parent to be non-null.
   */
  @NonNull
  public static FragmentIdCardFrontPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_id_card_front_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed. Lookups search beneath it
   * by id, and a view found with the wrong type throws ClassCastException at its typed assignment.
   */
  @NonNull
  public static FragmentIdCardFrontPreviewBinding bind(@NonNull View rootView) {
    // Breaking out of the block keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = R.id.authStepperView;
      // A null here means no descendant carries this id, which ends the lookups at once.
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgIdCardFront;
      RoundedImageView imgIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardFront == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null views.
      return new FragmentIdCardFrontPreviewBinding((ConstraintLayout) rootView, authStepperView,
          btnNotOk, btnOk, guideline, imgBack, imgIdCardFront, rel);
    }
    // id still holds the failed lookup, e.g. R.id.btnOk when authStepperView and btnNotOk were
    // found. getResourceName converts it to a readable package:id/btnOk name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
