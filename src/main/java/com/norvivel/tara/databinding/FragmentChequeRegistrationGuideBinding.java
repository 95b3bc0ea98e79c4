/*
 * Binds the cheque registration guide layout, fifteen child views plus the root, to typed fields:
 * a stepper, a RecyclerView, a checkbox, a continue button, several images and several text views.
 * Inflation goes through the three-argument inflate, which passes the new root to bind. bind looks
 * up every child by id and throws, naming the first absent one, instead of returning a partial
 * binding. After construction the fields never change, so the binding stays tied to the view tree
 * it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentChequeRegistrationGuideBinding implements ViewBinding {
  /**
   * bind casts the incoming view to this type, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton btnContinue;

  /**
   * Typed as ConstraintLayout, not TaraButton, so only ViewGroup and View methods are available on
   * it.
   */
  @NonNull
  public final ConstraintLayout btnGuide;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RecyclerView rvGuides;

  /**
   * title and tvTitle come from different ids and are separate views, as are description and
   * tvDescription; writing text to one leaves the other unchanged.
   */
  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvInfo;

  @NonNull
  public final FontTextView tvTermsDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Arguments are positional and several share a type, so swapping, say, title and tvTitle still
   * compiles but binds each field to the other's view. bind passes them in field order.
   */
  public FragmentChequeRegistrationGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton btnContinue,
      @NonNull ConstraintLayout btnGuide, @NonNull MaterialCheckBox checkbox,
      @NonNull FontTextView description, @NonNull AppCompatImageView icArrow,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgBack,
      @NonNull RelativeLayout rel, @NonNull RecyclerView rvGuides, @NonNull FontTextView title,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvInfo,
      @NonNull FontTextView tvTermsDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnContinue = btnContinue;
    this.btnGuide = btnGuide;
    this.checkbox = checkbox;
    this.description = description;
    this.icArrow = icArrow;
    this.img = img;
    this.imgBack = imgBack;
    this.rel = rel;
    this.rvGuides = rvGuides;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvTermsDescription = tvTermsDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChequeRegistrationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChequeRegistrationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; a non-null
    // parent still shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_cheque_registration_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChequeRegistrationGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.authStepperView;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      ConstraintLayout btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icArrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rvGuides;
      RecyclerView rvGuides = ViewBindings.findChildViewById(rootView, id);
      if (rvGuides == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      FontTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTermsDescription;
      FontTextView tvTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by this point, so every @NonNull field receives a real
      // view.
      return new FragmentChequeRegistrationGuideBinding((ConstraintLayout) rootView,
          authStepperView, btnContinue, btnGuide, checkbox, description, icArrow, img, imgBack, rel,
          rvGuides, title, tvDescription, tvInfo, tvTermsDescription, tvTitle);
    }
    // The id left from the failed step becomes a readable resource name. For example, a missing
    // rvGuides yields a message ending in id/rvGuides rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
