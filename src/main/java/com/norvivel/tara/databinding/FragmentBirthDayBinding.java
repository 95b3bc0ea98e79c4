/*
 * Holds typed references to the views of the fragment_birth_day layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through inflate, which then calls bind, or
 * bind a tree they already hold. bind checks for eight required children in a fixed order, and
 * throws on the first one that is absent.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.datePicker.PersianDatePicker;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentBirthDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthStepperView authStepperView;

  @NonNull
  public final PersianDatePicker datePicker;

  @NonNull
  public final TaraInput etBirthDate;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TaraButton imgForward;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView tvHeader;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores the given views as they are; the annotations do not check for null, so bind is where
   * their presence is ensured.
   */
  public FragmentBirthDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthStepperView authStepperView, @NonNull PersianDatePicker datePicker,
      @NonNull TaraInput etBirthDate, @NonNull AppCompatImageView imgBack,
      @NonNull TaraButton imgForward, @NonNull RelativeLayout rel, @NonNull FontTextView tvHeader,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.datePicker = datePicker;
    this.etBirthDate = etBirthDate;
    this.imgBack = imgBack;
    this.imgForward = imgForward;
    this.rel = rel;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither sized for a container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives suitable layout parameters; attaching
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_birth_day, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthDayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The first failed lookup ends the block with its id kept; if datePicker and tvTitle were both
    // missing, the exception would name datePicker.
    missingId: {
      id = R.id.authStepperView;
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.datePicker;
      PersianDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      TaraInput etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgForward;
      TaraButton imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      FontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all eight children exist; casting rootView throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentBirthDayBinding((ConstraintLayout) rootView, authStepperView, datePicker,
          etBirthDate, imgBack, imgForward, rel, tvHeader, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // points at the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
