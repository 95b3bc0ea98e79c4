/*
 * Gives typed access to the views of the fragment_id_card_preview layout. Its ConstraintLayout
 * root holds an AuthStepperView, two RoundedImageView views (imgIdCardFront and imgIdCardBack), a
 * TaraButton, a FontTextView bound as btnNotOk, a Guideline, a back image view, a RelativeLayout
 * and a title text view. inflate turns the layout into a view tree and passes its root to bind.
 * bind looks up the nine children by id in field order and either builds the binding or throws
 * with the name of the first id it cannot find.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentIdCardPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthStepperView authStepperView;

  /**
   * Bound as a FontTextView, not a TaraButton like btnOk, so the layout's btnNotOk must be that
   * type or bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView btnNotOk;

  @NonNull
  public final TaraButton btnOk;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RoundedImageView imgIdCardBack;

  @NonNull
  public final RoundedImageView imgIdCardFront;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Plain assignment with no checks; bind is where missing views are caught.
   */
  public FragmentIdCardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthStepperView authStepperView, @NonNull FontTextView btnNotOk,
      @NonNull TaraButton btnOk, @NonNull Guideline guideline, @NonNull AppCompatImageView imgBack,
      @NonNull RoundedImageView imgIdCardBack, @NonNull RoundedImageView imgIdCardFront,
      @NonNull RelativeLayout rel, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnNotOk = btnNotOk;
    this.btnOk = btnOk;
    this.guideline = guideline;
    this.imgBack = imgBack;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.rel = rel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent LayoutParams and comes back unattached.
   */
  @NonNull
  public static FragmentIdCardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater so it returns the new root, not parent. parent only supplies
   * LayoutParams, and addView attaches the root when asked, which requires a non-null parent.
   */
  @NonNull
  public static FragmentIdCardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_id_card_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that must be a ConstraintLayout for the final cast; the lookups stop at the first
   * null.
   */
  @NonNull
  public static FragmentIdCardPreviewBinding bind(@NonNull View rootView) {
    // Breaking out of the block keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = R.id.authStepperView;
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btnNotOk;
      FontTextView btnNotOk = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imgIdCardBack;
      RoundedImageView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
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

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentIdCardPreviewBinding((ConstraintLayout) rootView, authStepperView, btnNotOk,
          btnOk, guideline, imgBack, imgIdCardBack, imgIdCardFront, rel, tvTitle);
    }
    // For example, if imgIdCardBack is absent but the five ids before it resolve, id holds
    // R.id.imgIdCardBack here. imgIdCardFront, rel and tvTitle are never looked up, and the
    // message carries the full resource name of imgIdCardBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
