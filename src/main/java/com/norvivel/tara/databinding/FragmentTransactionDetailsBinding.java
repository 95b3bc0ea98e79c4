/*
 * Binds the transaction details layout's views to typed final fields, built in one direction.
 * inflate creates the tree from R.layout.fragment_transaction_details and gives its root to bind,
 * which looks up every child view by id in a fixed order and passes them all to the constructor.
 * Every field is required, and the first view not found aborts bind with a NullPointerException
 * naming that id. Besides text and image views, the bindings cover plain View dividers,
 * ConstraintLayout Group and Guideline helpers, and a RoundedImageView from an external library.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/**
 * Holds references into one view tree with a CoordinatorLayout root; rootView and the 41 child
 * fields are set once and never reassigned.
 */
public final class FragmentTransactionDetailsBinding implements ViewBinding {
  /**
   * Declared as CoordinatorLayout; bind casts the root it is given to this type, so the layout's
   * root element must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * One of two fields whose id, here btn_close, is snake_case while the field is camel case; every
   * other lookup uses an id spelled the same as its field.
   */
  @NonNull
  public final TaraButton btnClose;

  /**
   * An image view bound from R.id.btn_share; its declared type must match the layout element under
   * that id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * Plain View references; bind only checks that they exist, so any element class under these ids
   * satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * this field shows or hides those views together.
   */
  @NonNull
  public final Group groupDiscountAmount;

  @NonNull
  public final Group groupFinalAmount;

  @NonNull
  public final Group groupPurchaseAmount;

  /**
   * A Guideline is an invisible positioning helper, yet it is looked up and required exactly like
   * a visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconStatus;

  /**
   * RoundedImageView comes from an external library rather than the app's own components package,
   * so the layout element must use that class.
   */
  @NonNull
  public final RoundedImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHeaderStatus;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvCurrency;

  @NonNull
  public final FontTextView tvDiscountAmount;

  @NonNull
  public final FontTextView tvFinalAmount;

  @NonNull
  public final FontTextView tvPurchaseAmount;

  @NonNull
  public final FontTextView tvShare;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final FontTextView tvTitleOperationType;

  @NonNull
  public final FontTextView tvTitlePaymentDate;

  @NonNull
  public final FontTextView tvTitlePaymentType;

  @NonNull
  public final FontTextView tvTitleReferenceNumber;

  @NonNull
  public final FontTextView tvUnSuccessful;

  @NonNull
  public final FontTextView tvValueDiscountAmount;

  @NonNull
  public final FontTextView tvValueFinalAmount;

  @NonNull
  public final FontTextView tvValueOperationType;

  @NonNull
  public final FontTextView tvValuePaymentDate;

  @NonNull
  public final FontTextView tvValuePaymentType1;

  @NonNull
  public final FontTextView tvValuePaymentType2;

  @NonNull
  public final FontTextView tvValuePurchaseAmount;

  @NonNull
  public final FontTextView tvValueReferenceNumber;

  @NonNull
  public final FontTextView tvValueWalletName;

  @NonNull
  public final FontTextView tvWalletName;

  /**
   * Takes every view already found, in the order bind passes them. Several parameters share a type
   * (View, FontTextView), so a swapped pair in bind's call would still compile; keep both lists in
   * step when adding or removing a view.
   */
  public FragmentTransactionDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TaraButton btnClose, @NonNull AppCompatImageView btnShare, @NonNull View divider,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View dividerFirst, @NonNull View dividerFourth, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull Group groupDiscountAmount, @NonNull Group groupFinalAmount,
      @NonNull Group groupPurchaseAmount, @NonNull Guideline guideline,
      @NonNull AppCompatImageView iconStatus, @NonNull RoundedImageView imgBanner,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgHeaderStatus,
      @NonNull View separatorLine, @NonNull FontTextView tvAmount, @NonNull FontTextView tvCurrency,
      @NonNull FontTextView tvDiscountAmount, @NonNull FontTextView tvFinalAmount,
      @NonNull FontTextView tvPurchaseAmount, @NonNull FontTextView tvShare,
      @NonNull FontTextView tvStatus, @NonNull FontTextView tvTitleOperationType,
      @NonNull FontTextView tvTitlePaymentDate, @NonNull FontTextView tvTitlePaymentType,
      @NonNull FontTextView tvTitleReferenceNumber, @NonNull FontTextView tvUnSuccessful,
      @NonNull FontTextView tvValueDiscountAmount, @NonNull FontTextView tvValueFinalAmount,
      @NonNull FontTextView tvValueOperationType, @NonNull FontTextView tvValuePaymentDate,
      @NonNull FontTextView tvValuePaymentType1, @NonNull FontTextView tvValuePaymentType2,
      @NonNull FontTextView tvValuePurchaseAmount, @NonNull FontTextView tvValueReferenceNumber,
      @NonNull FontTextView tvValueWalletName, @NonNull FontTextView tvWalletName) {
    // Only stores references and performs no lookups, so calling the constructor directly skips
    // the existence checks bind performs and relies on the caller honouring @NonNull.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.divider = divider;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.dividerFirst = dividerFirst;
    this.dividerFourth = dividerFourth;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.groupDiscountAmount = groupDiscountAmount;
    this.groupFinalAmount = groupFinalAmount;
    this.groupPurchaseAmount = groupPurchaseAmount;
    this.guideline = guideline;
    this.iconStatus = iconStatus;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.imgHeaderStatus = imgHeaderStatus;
    this.separatorLine = separatorLine;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvFinalAmount = tvFinalAmount;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTitleOperationType = tvTitleOperationType;
    this.tvTitlePaymentDate = tvTitlePaymentDate;
    this.tvTitlePaymentType = tvTitlePaymentType;
    this.tvTitleReferenceNumber = tvTitleReferenceNumber;
    this.tvUnSuccessful = tvUnSuccessful;
    this.tvValueDiscountAmount = tvValueDiscountAmount;
    this.tvValueFinalAmount = tvValueFinalAmount;
    this.tvValueOperationType = tvValueOperationType;
    this.tvValuePaymentDate = tvValuePaymentDate;
    this.tvValuePaymentType1 = tvValuePaymentType1;
    this.tvValuePaymentType2 = tvValuePaymentType2;
    this.tvValuePurchaseAmount = tvValuePurchaseAmount;
    this.tvValueReferenceNumber = tvValueReferenceNumber;
    this.tvValueWalletName = tvValueWalletName;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce LayoutParams, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
    if (attachToParent) {
      // Throws if parent is null here; a caller asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every lookup first stores its id, so a break leaves id holding the one that failed. Order
    // decides what is reported: if tvShare and tvStatus are both absent, tvShare is checked first
    // and named, and restoring it then surfaces tvStatus on the next bind.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; an element of another class under this id throws ClassCastException instead of
      // taking the break path.
      TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider;
      // Plain View type, so any element under this id passes; only its absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerFourth;
      View dividerFourth = ViewBindings.findChildViewById(rootView, id);
      if (dividerFourth == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.dividerThird;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      id = R.id.groupDiscountAmount;
      // Group helpers and the Guideline after them are found through the same child search as
      // visible views, so they need ids in this layout too.
      Group groupDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountAmount == null) {
        break missingId;
      }

      id = R.id.groupFinalAmount;
      Group groupFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupFinalAmount == null) {
        break missingId;
      }

      id = R.id.groupPurchaseAmount;
      Group groupPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      AppCompatImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHeaderStatus;
      AppCompatImageView imgHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderStatus == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      FontTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      FontTextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvFinalAmount;
      FontTextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.id.tvPurchaseAmount;
      FontTextView tvPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tvShare;
      FontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleOperationType;
      FontTextView tvTitleOperationType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOperationType == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentDate;
      FontTextView tvTitlePaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentDate == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentType;
      FontTextView tvTitlePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentType == null) {
        break missingId;
      }

      id = R.id.tvTitleReferenceNumber;
      FontTextView tvTitleReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvUnSuccessful;
      FontTextView tvUnSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSuccessful == null) {
        break missingId;
      }

      id = R.id.tvValueDiscountAmount;
      FontTextView tvValueDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvValueFinalAmount;
      FontTextView tvValueFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFinalAmount == null) {
        break missingId;
      }

      id = R.id.tvValueOperationType;
      FontTextView tvValueOperationType = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOperationType == null) {
        break missingId;
      }

      id = R.id.tvValuePaymentDate;
      FontTextView tvValuePaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePaymentDate == null) {
        break missingId;
      }

      id = R.id.tvValuePaymentType1;
      FontTextView tvValuePaymentType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePaymentType1 == null) {
        break missingId;
      }

      id = R.id.tvValuePaymentType2;
      FontTextView tvValuePaymentType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePaymentType2 == null) {
        break missingId;
      }

      id = R.id.tvValuePurchaseAmount;
      FontTextView tvValuePurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tvValueReferenceNumber;
      FontTextView tvValueReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvValueReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvValueWalletName;
      FontTextView tvValueWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueWalletName == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed; the root cast requires a CoordinatorLayout, and
      // arguments follow the constructor's parameter order.
      return new FragmentTransactionDetailsBinding((CoordinatorLayout) rootView, btnClose, btnShare,
          divider, divider5, divider6, divider7, dividerFirst, dividerFourth, dividerSecond,
          dividerThird, groupDiscountAmount, groupFinalAmount, groupPurchaseAmount, guideline,
          iconStatus, imgBanner, imgClose, imgHeaderStatus, separatorLine, tvAmount, tvCurrency,
          tvDiscountAmount, tvFinalAmount, tvPurchaseAmount, tvShare, tvStatus, tvTitleOperationType,
          tvTitlePaymentDate, tvTitlePaymentType, tvTitleReferenceNumber, tvUnSuccessful,
          tvValueDiscountAmount, tvValueFinalAmount, tvValueOperationType, tvValuePaymentDate,
          tvValuePaymentType1, tvValuePaymentType2, tvValuePurchaseAmount, tvValueReferenceNumber,
          tvValueWalletName, tvWalletName);
    }
    // Reached only through a break; getResourceName turns the numeric id into a full name ending
    // in id/ and the id, for example id/tvShare, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding instance exists yet at this point, so a failed bind leaves nothing partly built
    // behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
