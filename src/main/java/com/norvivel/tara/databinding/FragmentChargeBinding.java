/*
 * Holds typed references to the views of the fragment_charge layout, whose root is a
 * CoordinatorLayout. Either inflate overload inflates that layout and hands its root to bind,
 * which resolves thirteen child ids in a fixed order. If any id is missing, bind stops there and
 * throws a NullPointerException carrying that id's resource name. Otherwise it casts the root and
 * passes every view to the constructor in field order.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentChargeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final ConstraintLayout constraintAmazingCharge;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View divider;

  /**
   * Also typed as plain View, so its lookup accepts any view class under this id.
   */
  @NonNull
  public final View imgHeader;

  @NonNull
  public final AppCompatImageView imgOperator;

  @NonNull
  public final RecyclerView rvChargeAmount;

  /**
   * Each lookup's generic result is cast to its declared type at the assignment, so a view of
   * another class under this id throws ClassCastException there instead of being reported as
   * missing.
   */
  @NonNull
  public final MaterialSwitch switchAmazingCharge;

  @NonNull
  public final FontTextView tvAmazingChargeDescription;

  @NonNull
  public final FontTextView tvAmazingChargeTitle;

  @NonNull
  public final FontTextView tvMobileNumber;

  @NonNull
  public final FontTextView tvNameService;

  @NonNull
  public final FontTextView tvToolbar;

  /**
   * Stores the references without checks; bind supplies only views it has found, and any direct
   * caller must do the same.
   */
  public FragmentChargeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TaraButton btnContinue,
      @NonNull ConstraintLayout constraintAmazingCharge, @NonNull View divider,
      @NonNull View imgHeader, @NonNull AppCompatImageView imgOperator,
      @NonNull RecyclerView rvChargeAmount, @NonNull MaterialSwitch switchAmazingCharge,
      @NonNull FontTextView tvAmazingChargeDescription, @NonNull FontTextView tvAmazingChargeTitle,
      @NonNull FontTextView tvMobileNumber, @NonNull FontTextView tvNameService,
      @NonNull FontTextView tvToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.constraintAmazingCharge = constraintAmazingCharge;
    this.divider = divider;
    this.imgHeader = imgHeader;
    this.imgOperator = imgOperator;
    this.rvChargeAmount = rvChargeAmount;
    this.switchAmazingCharge = switchAmazingCharge;
    this.tvAmazingChargeDescription = tvAmazingChargeDescription;
    this.tvAmazingChargeTitle = tvAmazingChargeTitle;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNameService = tvNameService;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_charge, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the id of the failed lookup is still known after the
    // break.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break always leaves id pointing at the failed
      // view. For example, with btnBack and btnContinue found but constraintAmazingCharge absent,
      // the message names constraintAmazingCharge, and later ids are not checked.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintAmazingCharge;
      ConstraintLayout constraintAmazingCharge = ViewBindings.findChildViewById(rootView, id);
      if (constraintAmazingCharge == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      View imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgOperator;
      AppCompatImageView imgOperator = ViewBindings.findChildViewById(rootView, id);
      if (imgOperator == null) {
        break missingId;
      }

      id = R.id.rvChargeAmount;
      RecyclerView rvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeAmount == null) {
        break missingId;
      }

      id = R.id.switchAmazingCharge;
      MaterialSwitch switchAmazingCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchAmazingCharge == null) {
        break missingId;
      }

      id = R.id.tvAmazingChargeDescription;
      FontTextView tvAmazingChargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAmazingChargeDescription == null) {
        break missingId;
      }

      id = R.id.tvAmazingChargeTitle;
      FontTextView tvAmazingChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmazingChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvNameService;
      FontTextView tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      FontTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after every child is found, so a root of another type
      // fails here with ClassCastException.
      return new FragmentChargeBinding((CoordinatorLayout) rootView, btnBack, btnContinue,
          constraintAmazingCharge, divider, imgHeader, imgOperator, rvChargeAmount,
          switchAmazingCharge, tvAmazingChargeDescription, tvAmazingChargeTitle, tvMobileNumber,
          tvNameService, tvToolbar);
    }
    // Resolves the integer id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
