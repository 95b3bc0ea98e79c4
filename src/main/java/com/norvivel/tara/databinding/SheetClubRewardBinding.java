/*
 * Binds the sheet_club_reward layout to typed final fields covering three buttons, a guideline,
 * three images, three ConstraintLayouts besides the root, a plain dot View and nine text views.
 * bind resolves nineteen of these by ID beneath the root in a fixed order and stops at the first
 * one missing, throwing with its resource name. layoutConfirmNew needs no lookup because it is the
 * root itself, so rootView and layoutConfirmNew name one object, while layoutReceipt and
 * rootDefault are child layouts. Both inflate overloads hand their root to bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetClubRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnClose;

  @NonNull
  public final TaraButton btnShare;

  /**
   * Looked up and null-checked like the visible views, so the layout must keep a guideline under
   * this ID or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgClub;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgReceiptStatus;

  /**
   * The same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout layoutConfirmNew;

  @NonNull
  public final ConstraintLayout layoutReceipt;

  /**
   * Found by ID beneath the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout rootDefault;

  /**
   * Typed as plain View, so a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View shapeDot;

  /**
   * Typed as TaraButton, not FontTextView. The view with this ID must be a TaraButton, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TaraButton tvConfirm;

  @NonNull
  public final FontTextView tvCost;

  @NonNull
  public final FontTextView tvDateTime;

  @NonNull
  public final FontTextView tvDateTimeTitle;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvReceiptStatus;

  @NonNull
  public final FontTextView tvReceiptType;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTrace;

  @NonNull
  public final FontTextView tvTraceTitle;

  /**
   * Takes the twenty-one views in field order and stores them unchecked. bind supplies the root
   * twice, as rootView and as layoutConfirmNew.
   */
  public SheetClubRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnClose,
      @NonNull TaraButton btnShare, @NonNull Guideline guideline, @NonNull AppCompatImageView imgClub,
      @NonNull AppCompatImageView imgLogo, @NonNull AppCompatImageView imgReceiptStatus,
      @NonNull ConstraintLayout layoutConfirmNew, @NonNull ConstraintLayout layoutReceipt,
      @NonNull ConstraintLayout rootDefault, @NonNull View shapeDot, @NonNull TaraButton tvConfirm,
      @NonNull FontTextView tvCost, @NonNull FontTextView tvDateTime,
      @NonNull FontTextView tvDateTimeTitle, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvReceiptStatus, @NonNull FontTextView tvReceiptType,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTrace,
      @NonNull FontTextView tvTraceTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.guideline = guideline;
    this.imgClub = imgClub;
    this.imgLogo = imgLogo;
    this.imgReceiptStatus = imgReceiptStatus;
    this.layoutConfirmNew = layoutConfirmNew;
    this.layoutReceipt = layoutReceipt;
    this.rootDefault = rootDefault;
    this.shapeDot = shapeDot;
    this.tvConfirm = tvConfirm;
    this.tvCost = tvCost;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeTitle = tvDateTimeTitle;
    this.tvDescription = tvDescription;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceiptType = tvReceiptType;
    this.tvTitle = tvTitle;
    this.tvTrace = tvTrace;
    this.tvTraceTitle = tvTraceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetClubRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetClubRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. addView attaches the view
    // afterward, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_club_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetClubRewardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, and the views are checked in the order written. With
    // both btnClose and tvTitle absent, for example, the exception names btnClose.
    missingId: {
      id = R.id.btnClose;
      TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TaraButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgClub;
      AppCompatImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgReceiptStatus;
      AppCompatImageView imgReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiptStatus == null) {
        break missingId;
      }

      // The root view itself serves as the confirm layout.
      ConstraintLayout layoutConfirmNew = (ConstraintLayout) rootView;

      // Unlike layoutConfirmNew, layoutReceipt is searched for beneath the root, and its absence
      // aborts bind.
      id = R.id.layoutReceipt;
      ConstraintLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.rootDefault;
      ConstraintLayout rootDefault = ViewBindings.findChildViewById(rootView, id);
      if (rootDefault == null) {
        break missingId;
      }

      id = R.id.shapeDot;
      View shapeDot = ViewBindings.findChildViewById(rootView, id);
      if (shapeDot == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TaraButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCost;
      FontTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDateTimeTitle;
      FontTextView tvDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReceiptStatus;
      FontTextView tvReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptStatus == null) {
        break missingId;
      }

      id = R.id.tvReceiptType;
      FontTextView tvReceiptType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrace;
      FontTextView tvTrace = ViewBindings.findChildViewById(rootView, id);
      if (tvTrace == null) {
        break missingId;
      }

      id = R.id.tvTraceTitle;
      FontTextView tvTraceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new SheetClubRewardBinding((ConstraintLayout) rootView, btnClose, btnShare, guideline,
          imgClub, imgLogo, imgReceiptStatus, layoutConfirmNew, layoutReceipt, rootDefault,
          shapeDot, tvConfirm, tvCost, tvDateTime, tvDateTimeTitle, tvDescription, tvReceiptStatus,
          tvReceiptType, tvTitle, tvTrace, tvTraceTitle);
    }
    // id still holds the failing lookup's ID for getResourceName. The error surfaces as a
    // NullPointerException, so callers handling a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
