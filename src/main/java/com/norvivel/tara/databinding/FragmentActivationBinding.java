/*
 * Gives typed access to the eleven views of the fragment_activation layout: the root, a button, a
 * nested container, a pin view, several text views and one image view. The inflate overloads
 * create the layout and hand the root to bind. bind resolves each child by id, stops at the first
 * absent one and reports it by resource name, and otherwise passes everything to the constructor.
 * Callers keep the returned instance and read the final fields directly.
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
import com.norvivel.tara.appUtilities.util.ui.components.pinView.PinView;

public final class FragmentActivationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnConfirm;

  /**
   * This is a ConstraintLayout below the root, a separate object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout holderNumber;

  @NonNull
  public final FontTextView pinErrorMessage;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final FontTextView tvMobileNumber;

  /**
   * Despite its tv prefix, this field is an AppCompatImageView, so text setters cannot be called
   * on it.
   */
  @NonNull
  public final AppCompatImageView tvMobileNumberWrong;

  @NonNull
  public final FontTextView tvRetry;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTimer;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Assigns the references exactly as given. Building an instance here directly skips the presence
   * checks that bind performs.
   */
  public FragmentActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnConfirm, @NonNull ConstraintLayout holderNumber,
      @NonNull FontTextView pinErrorMessage, @NonNull PinView pinView,
      @NonNull FontTextView tvMobileNumber, @NonNull AppCompatImageView tvMobileNumberWrong,
      @NonNull FontTextView tvRetry, @NonNull FontTextView tvSubTitle,
      @NonNull FontTextView tvTimer, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.holderNumber = holderNumber;
    this.pinErrorMessage = pinErrorMessage;
    this.pinView = pinView;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberWrong = tvMobileNumberWrong;
    this.tvRetry = tvRetry;
    this.tvSubTitle = tvSubTitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the top-level ConstraintLayout, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the result has no container layout params until the
    // caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent only shapes the root's layout
    // params, and attachToParent decides separately whether the root is added.
    View root = inflater.inflate(R.layout.fragment_activation, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this block with id set to the view just looked up, which
    // leaves id ready for the message after the block.
    missingId: {
      id = R.id.btnConfirm;
      TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.holderNumber;
      ConstraintLayout holderNumber = ViewBindings.findChildViewById(rootView, id);
      if (holderNumber == null) {
        break missingId;
      }

      id = R.id.pinErrorMessage;
      FontTextView pinErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorMessage == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberWrong;
      AppCompatImageView tvMobileNumberWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberWrong == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      FontTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      FontTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentActivationBinding((ConstraintLayout) rootView, btnConfirm, holderNumber,
          pinErrorMessage, pinView, tvMobileNumber, tvMobileNumberWrong, tvRetry, tvSubTitle,
          tvTimer, tvTitle);
    }
    // For example, if pinView and tvTimer were both absent, the message names pinView, because it
    // is looked up before tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
