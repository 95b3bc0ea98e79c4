/*
 * Inflates or wraps the fragment_user_scoring_otp layout and keeps final, typed references to its
 * root ConstraintLayout and ten child views. Both inflate overloads end in bind, which finds each
 * child by resource ID and calls the constructor only when all ten are found. A missing ID makes
 * bind throw a NullPointerException that names it, so bind never returns a partly filled binding.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.pinView.PinView;

public final class FragmentUserScoringOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final FontTextView btnRetry;

  @NonNull
  public final FontTextView pinErrorMessage;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final FontTextView retryLabel;

  @NonNull
  public final FontTextView timerValue;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView txtError;

  @NonNull
  public final LinearLayout timerLayout;

  /**
   * Stores the views as given, with no checks. Eight parameters share the FontTextView type, so a
   * call that swaps two of them still compiles and silently mismatches the fields.
   */
  public FragmentUserScoringOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnConfirm, @NonNull FontTextView btnRetry,
      @NonNull FontTextView pinErrorMessage, @NonNull PinView pinView,
      @NonNull FontTextView retryLabel, @NonNull FontTextView timerValue, @NonNull FontTextView tv1,
      @NonNull FontTextView tvDescription, @NonNull FontTextView txtError, @NonNull LinearLayout timerLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.pinErrorMessage = pinErrorMessage;
    this.pinView = pinView;
    this.retryLabel = retryLabel;
    this.timerValue = timerValue;
    this.tv1 = tv1;
    this.tvDescription = tvDescription;
    this.txtError = txtError;
    this.timerLayout = timerLayout;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserScoringOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserScoringOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here uses parent only to build the root's layout params. Attaching happens
    // separately below, and only when asked, so the root is never added twice; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_scoring_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserScoringOtpBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing ID.
    // If btn_confirm and txt_error were both absent, the break would come at btn_confirm and
    // txt_error would never be looked up.
    missingId: {
      id = R.id.btn_confirm;
      // The generic result is cast to FontTextView at this assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      FontTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.pin_error_message;
      FontTextView pinErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorMessage == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.retry_label;
      FontTextView retryLabel = ViewBindings.findChildViewById(rootView, id);
      if (retryLabel == null) {
        break missingId;
      }

      id = R.id.timer_value;
      FontTextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      id = R.id.tv1;
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.txt_error;
      FontTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentUserScoringOtpBinding((ConstraintLayout) rootView, btnConfirm, btnRetry,
          pinErrorMessage, pinView, retryLabel, timerValue, tv1, tvDescription, txtError, timerLayout);
    }
    // Converts the integer ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
