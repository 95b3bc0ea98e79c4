/*
 * Binds the share-receipt layout view_receipt_share to typed fields. inflate creates the layout
 * detached, optionally adds it to a parent, and hands the layout root to bind. bind looks up 38
 * child views by id in a fixed order, casting each to its field type, and constructs the binding
 * only when every one is found. The first missing id is turned into its resource name and thrown
 * in a NullPointerException. The root must be a CoordinatorLayout because bind casts it to one,
 * and the binding itself only holds the references and sets no content.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/**
 * Every field is public and final and is set once in the constructor, so a binding keeps pointing
 * at the same view instances for its whole lifetime.
 */
public final class ViewReceiptShareBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout rather than View; bind performs the cast, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The eight divider fields and separatorLine are plain Views, so any view class with the
   * matching id satisfies the lookup; only its presence is checked.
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
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so the referenced views are shown or hidden together.
   */
  @NonNull
  public final Group groupDiscountAmount;

  @NonNull
  public final Group groupFinalAmount;

  @NonNull
  public final Group groupPurchaseAmount;

  /**
   * Image fields are typed AppCompatImageView; a view carrying the id but of an unrelated class
   * makes bind throw ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AppCompatImageView iconStatus;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHeaderStatus;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final View separatorLine;

  /**
   * Text fields use FontTextView; as with the image fields, the id must resolve to that class or a
   * subclass for bind to succeed.
   */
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

  /**
   * tvValuePaymentType1 and tvValuePaymentType2 have separate ids and are looked up and required
   * independently; either one missing stops the bind.
   */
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
   * Assigns the views as given with no checks; only bind enforces that every argument is present,
   * so code calling this constructor directly must supply non-null views itself.
   */
  public ViewReceiptShareBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View dividerFirst, @NonNull View dividerFourth, @NonNull View dividerSecond,
      @NonNull View dividerThird, @NonNull Group groupDiscountAmount,
      @NonNull Group groupFinalAmount, @NonNull Group groupPurchaseAmount,
      @NonNull AppCompatImageView iconStatus, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgHeaderStatus, @NonNull AppCompatImageView logo,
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
    this.rootView = rootView;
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
    this.iconStatus = iconStatus;
    this.imgClose = imgClose;
    this.imgHeaderStatus = imgHeaderStatus;
    this.logo = logo;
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

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated standalone, so the layout_ attributes on its top element
   * are not turned into layout params at this point.
   */
  @NonNull
  public static ViewReceiptShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of parent's
    // type from the root's layout_ attributes without adding the view. Attaching is done
    // separately below, so bind always receives the layout root and never parent.
    View root = inflater.inflate(R.layout.view_receipt_share, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: every lookup searches its descendants, and the final
   * step casts it to CoordinatorLayout.
   */
  @NonNull
  public static ViewReceiptShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block acts as a single exit. Each lookup writes its id first, so a break leaves
    // id holding the one that failed, and the code after the block reports it. For example, if
    // divider through dividerThird are found but groupDiscountAmount is absent, the ninth check
    // breaks and the message names groupDiscountAmount.
    missingId: {
      id = R.id.divider;
      // findChildViewById is generic, so the cast to the declared local type happens at this
      // assignment; a View target accepts any class.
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
      // Here the inferred cast is to Group; a view with this id but of another class throws
      // ClassCastException instead of breaking out.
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

      // The id constants mix naming styles, such as icon_status and img_close beside
      // imgHeaderStatus; the lookups use the R.id constants exactly as declared, while the fields
      // use camel case.
      id = R.id.icon_status;
      AppCompatImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHeaderStatus;
      AppCompatImageView imgHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderStatus == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      // The text-field lookups run in alphabetical order of their ids after the image and
      // separator lookups. Reordering them changes only which missing id is reported first, not
      // the result when all are present.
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

      // As the last lookup, tvWalletName is reported as missing only when every view before it was
      // found.
      id = R.id.tvWalletName;
      FontTextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed. The root cast happens last, so a missing child
      // is reported before a wrong root type would be.
      return new ViewReceiptShareBinding((CoordinatorLayout) rootView, divider, divider5, divider6,
          divider7, dividerFirst, dividerFourth, dividerSecond, dividerThird, groupDiscountAmount,
          groupFinalAmount, groupPurchaseAmount, iconStatus, imgClose, imgHeaderStatus, logo,
          separatorLine, tvAmount, tvCurrency, tvDiscountAmount, tvFinalAmount, tvPurchaseAmount,
          tvShare, tvStatus, tvTitleOperationType, tvTitlePaymentDate, tvTitlePaymentType,
          tvTitleReferenceNumber, tvUnSuccessful, tvValueDiscountAmount, tvValueFinalAmount,
          tvValueOperationType, tvValuePaymentDate, tvValuePaymentType1, tvValuePaymentType2,
          tvValuePurchaseAmount, tvValueReferenceNumber, tvValueWalletName, tvWalletName);
    }
    // Only reachable through a break, so id is one of the constants above. The message carries its
    // full package:type/entry name; for example, an absent img_close is reported by that resource
    // entry and not by the field name imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
