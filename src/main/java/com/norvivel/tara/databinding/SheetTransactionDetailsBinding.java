/*
 * Inflates the sheet_transaction_details layout, or wraps an existing tree, and exposes its
 * ConstraintLayout root plus twenty-three child views as final typed fields: an image, a
 * RelativeLayout, a plain View and twenty FontTextViews. inflate passes the new root to bind,
 * which checks each id in turn and builds the object only after all twenty-three are found.
 * Because most fields share one type, the order of constructor arguments is what ties each view to
 * its field. A missing id throws a NullPointerException naming it, and a root that is not a
 * ConstraintLayout throws ClassCastException.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class SheetTransactionDetailsBinding implements ViewBinding {
  /**
   * The same object bind received, kept with its layout type so getRoot needs no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgReceiptStatus;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Declared as a plain View, so the layout may use any view class for shape_dot, and callers get
   * no subclass methods through this field.
   */
  @NonNull
  public final View shapeDot;

  /**
   * tv1 through tv7 are separate required views, each looked up and null-checked like the named
   * ones.
   */
  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tv2;

  @NonNull
  public final FontTextView tv3;

  @NonNull
  public final FontTextView tv4;

  @NonNull
  public final FontTextView tv5;

  @NonNull
  public final FontTextView tv6;

  @NonNull
  public final FontTextView tv7;

  @NonNull
  public final FontTextView tvAccountTitle;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvClose;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvMerchantTitle;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvReceiptShare;

  @NonNull
  public final FontTextView tvReceiptStatus;

  @NonNull
  public final FontTextView tvReceiver;

  @NonNull
  public final FontTextView tvReferenceNumber;

  @NonNull
  public final FontTextView tvShare;

  @NonNull
  public final FontTextView tvTraceNumber;

  /**
   * Twenty-four parameters in declaration order. Twenty of them share FontTextView, so two swapped
   * arguments still compile and would wire text into the wrong view.
   */
  public SheetTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgReceiptStatus, @NonNull RelativeLayout rel,
      @NonNull View shapeDot, @NonNull FontTextView tv1, @NonNull FontTextView tv2,
      @NonNull FontTextView tv3, @NonNull FontTextView tv4, @NonNull FontTextView tv5,
      @NonNull FontTextView tv6, @NonNull FontTextView tv7, @NonNull FontTextView tvAccountTitle,
      @NonNull FontTextView tvAmount, @NonNull FontTextView tvClose, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvMerchantTitle,
      @NonNull FontTextView tvName, @NonNull FontTextView tvReceiptShare,
      @NonNull FontTextView tvReceiptStatus, @NonNull FontTextView tvReceiver,
      @NonNull FontTextView tvReferenceNumber, @NonNull FontTextView tvShare,
      @NonNull FontTextView tvTraceNumber) {
    this.rootView = rootView;
    this.imgReceiptStatus = imgReceiptStatus;
    this.rel = rel;
    this.shapeDot = shapeDot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAmount = tvAmount;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvName = tvName;
    this.tvReceiptShare = tvReceiptShare;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceiver = tvReceiver;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvShare = tvShare;
    this.tvTraceNumber = tvTraceNumber;
  }

  /**
   * Returns the root given to bind, which is already inside parent only if attachToParent was
   * true.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since inflate would then return parent. The addView below
    // attaches instead and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetTransactionDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, which decides which id is reported when
      // several are absent. The resource id here is snake_case, so an error for this view names
      // img_receipt_status, not imgReceiptStatus.
      id = R.id.img_receipt_status;
      AppCompatImageView imgReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiptStatus == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // Same naming split as above: a failure here reports shape_dot.
      id = R.id.shape_dot;
      View shapeDot = ViewBindings.findChildViewById(rootView, id);
      if (shapeDot == null) {
        break missingId;
      }

      // The numbered views are checked in ascending order, so if both tv3 and tv5 are missing the
      // error names tv3.
      id = R.id.tv1;
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      FontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      FontTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      FontTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      FontTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      FontTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      FontTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // An earlier failure skips every lookup from here on, so only the first absent view is ever
      // reported.
      id = R.id.tvAccountTitle;
      FontTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvClose;
      FontTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMerchantTitle;
      FontTextView tvMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceiptShare;
      FontTextView tvReceiptShare = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptShare == null) {
        break missingId;
      }

      id = R.id.tvReceiptStatus;
      FontTextView tvReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptStatus == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      FontTextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvReferenceNumber;
      FontTextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvShare;
      FontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTraceNumber;
      FontTextView tvTraceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceNumber == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast is the last check and throws
      // if the root is not a ConstraintLayout.
      return new SheetTransactionDetailsBinding((ConstraintLayout) rootView, imgReceiptStatus, rel,
          shapeDot, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvAccountTitle, tvAmount, tvClose, tvDate,
          tvDescription, tvMerchantTitle, tvName, tvReceiptShare, tvReceiptStatus, tvReceiver,
          tvReferenceNumber, tvShare, tvTraceNumber);
    }
    // Example: with every view up to tvReceiver present and tvReferenceNumber absent, id is
    // R.id.tvReferenceNumber, and the message reads Missing required view with ID: followed by a
    // name of the form package:id/tvReferenceNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
