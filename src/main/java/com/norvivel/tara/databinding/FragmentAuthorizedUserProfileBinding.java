/*
 * Holds typed references to the views of the fragment_authorized_user_profile layout, whose root
 * is a ScrollView. Both inflate overloads build the view tree from that layout and pass it to
 * bind, which looks up fifteen child views by ID in a fixed order and either stops at the first
 * one absent or hands all of them, with the root, to the constructor. Every field is final and set
 * once in the constructor, so a caller reads views from this object instead of looking them up
 * again.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.stepperView.VerticalStepperView;

public final class FragmentAuthorizedUserProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was inflated or passed to bind, so adding it to
   * a container adds the whole layout.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final VerticalStepperView amountSlider;

  @NonNull
  public final ConstraintLayout constraintScoring;

  @NonNull
  public final ConstraintLayout constraintUser;

  @NonNull
  public final FontTextView descriptionScoring;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final FontTextView titleScoring;

  @NonNull
  public final AppCompatTextView tvAuthenticationStatus;

  @NonNull
  public final FontTextView tvBirthDay;

  @NonNull
  public final FontTextView tvBirthDayTitle;

  @NonNull
  public final FontTextView tvCreditAmount;

  @NonNull
  public final FontTextView tvFLName;

  @NonNull
  public final FontTextView tvMobileNumber;

  @NonNull
  public final FontTextView tvMobileNumberTitle;

  @NonNull
  public final FontTextView tvNationalCode;

  @NonNull
  public final FontTextView tvNationalCodeTitle;

  /**
   * Stores each argument as given and checks none of them; bind is the path that proves every view
   * is non-null, so code calling this constructor directly takes on that duty and must keep the
   * argument order matching the field list.
   */
  public FragmentAuthorizedUserProfileBinding(@NonNull ScrollView rootView,
      @NonNull VerticalStepperView amountSlider, @NonNull ConstraintLayout constraintScoring,
      @NonNull ConstraintLayout constraintUser, @NonNull FontTextView descriptionScoring,
      @NonNull AppCompatImageView imgProfile, @NonNull FontTextView titleScoring,
      @NonNull AppCompatTextView tvAuthenticationStatus, @NonNull FontTextView tvBirthDay,
      @NonNull FontTextView tvBirthDayTitle, @NonNull FontTextView tvCreditAmount,
      @NonNull FontTextView tvFLName, @NonNull FontTextView tvMobileNumber,
      @NonNull FontTextView tvMobileNumberTitle, @NonNull FontTextView tvNationalCode,
      @NonNull FontTextView tvNationalCodeTitle) {
    this.root = rootView;
    this.amountSlider = amountSlider;
    this.constraintScoring = constraintScoring;
    this.constraintUser = constraintUser;
    this.descriptionScoring = descriptionScoring;
    this.imgProfile = imgProfile;
    this.titleScoring = titleScoring;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvBirthDay = tvBirthDay;
    this.tvBirthDayTitle = tvBirthDayTitle;
    this.tvCreditAmount = tvCreditAmount;
    this.tvFLName = tvFLName;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberTitle = tvMobileNumberTitle;
    this.tvNationalCode = tvNationalCode;
    this.tvNationalCodeTitle = tvNationalCodeTitle;
  }

  /**
   * Meets the ViewBinding contract with a covariant ScrollView return type, so callers can use
   * scrolling methods without a cast.
   */
  @Override
  @NonNull
  public final ScrollView getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no parent to build LayoutParams
   * for the layout root, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentAuthorizedUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentAuthorizedUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent,
    // but attach is false here so the view joins the parent only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_authorized_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when any expected view is absent, and with ClassCastException
   * if rootView is not a ScrollView, since that cast runs only after every lookup succeeds.
   */
  @NonNull
  public static FragmentAuthorizedUserProfileBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor; only when all fifteen succeed does control reach the return inside it.
    missingId: {
      id = R.id.amount_slider;
      // findChildViewById searches the views under rootView, and its generic result is cast at
      // assignment, so a view with this ID but another type fails with ClassCastException rather
      // than the missing-view message.
      VerticalStepperView amountSlider = ViewBindings.findChildViewById(rootView, id);
      if (amountSlider == null) {
        break missingId;
      }

      id = R.id.constraint_scoring;
      ConstraintLayout constraintScoring = ViewBindings.findChildViewById(rootView, id);
      if (constraintScoring == null) {
        break missingId;
      }

      id = R.id.constraint_user;
      ConstraintLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.description_scoring;
      FontTextView descriptionScoring = ViewBindings.findChildViewById(rootView, id);
      if (descriptionScoring == null) {
        break missingId;
      }

      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.title_scoring;
      FontTextView titleScoring = ViewBindings.findChildViewById(rootView, id);
      if (titleScoring == null) {
        break missingId;
      }

      id = R.id.tv_authentication_status;
      AppCompatTextView tvAuthenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.tv_birth_day;
      FontTextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tv_birth_day_title;
      FontTextView tvBirthDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_amount;
      FontTextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_f_l_name;
      FontTextView tvFLName = ViewBindings.findChildViewById(rootView, id);
      if (tvFLName == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_title;
      FontTextView tvMobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_national_code;
      FontTextView tvNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCode == null) {
        break missingId;
      }

      id = R.id.tv_national_code_title;
      FontTextView tvNationalCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCodeTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentAuthorizedUserProfileBinding((ScrollView) rootView, amountSlider,
          constraintScoring, constraintUser, descriptionScoring, imgProfile, titleScoring,
          tvAuthenticationStatus, tvBirthDay, tvBirthDayTitle, tvCreditAmount, tvFLName,
          tvMobileNumber, tvMobileNumberTitle, tvNationalCode, tvNationalCodeTitle);
    }
    // Example: if tv_birth_day alone is absent, the first seven lookups pass, the eighth breaks
    // out with id holding R.id.tv_birth_day, and getResourceName gives a qualified name ending in
    // id/tv_birth_day.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name; the exception is a
    // NullPointerException even though nothing was dereferenced, so a caller catching bind
    // failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
