/*
 * Binds the views of the gold delivery request detail layout to typed, final fields so a fragment
 * can reach them without repeated lookups. Either inflate overload inflates the layout resource
 * and hands its root to bind. bind finds all twenty-six child views by ID and passes them, with
 * the root, to the constructor. If any lookup returns null, bind stops at the first missing view
 * and throws a NullPointerException naming that ID, so a binding object only exists when every
 * field is filled. The root must be a ConstraintLayout, because bind casts it to that type.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

/**
 * Instances are immutable holders: every field is final and is set once by the constructor.
 */
public final class FragmentGoldDeliveryRequestDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind obtains it by casting the
   * view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionClose;

  @NonNull
  public final FontTextView addressTitle;

  @NonNull
  public final FontTextView assetTitle;

  @NonNull
  public final TaraButton btnClose;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final TaraMaterialButton buttonCancel;

  @NonNull
  public final FontTextView count;

  @NonNull
  public final FontTextView countCurrency;

  @NonNull
  public final FontTextView dateTitle;

  /**
   * A Guideline draws nothing, but it is a real child view, so it is held and required like the
   * others.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icAddress;

  @NonNull
  public final AppCompatImageView icAlarm;

  @NonNull
  public final AppCompatImageView icDate;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView messageAlarm;

  @NonNull
  public final FontTextView requestDateTime;

  @NonNull
  public final FontTextView requestDateTimeLabel;

  /**
   * The section containers are nested ConstraintLayouts that are looked up and required the same
   * way as the leaf views.
   */
  @NonNull
  public final ConstraintLayout sectionDeliveryAddress;

  @NonNull
  public final ConstraintLayout sectionDeliveryAlarm;

  @NonNull
  public final ConstraintLayout sectionDeliveryDate;

  @NonNull
  public final ConstraintLayout sectionSelectedAsset;

  @NonNull
  public final FontTextView statusLabel;

  @NonNull
  public final FontTextView statusValue;

  @NonNull
  public final FontTextView textAddress;

  @NonNull
  public final FontTextView textDate;

  @NonNull
  public final FontTextView title;

  /**
   * Does no lookups or null checks of its own; bind is the path that guarantees each argument was
   * actually found under the root.
   */
  public FragmentGoldDeliveryRequestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionClose, @NonNull FontTextView addressTitle,
      @NonNull FontTextView assetTitle, @NonNull TaraButton btnClose,
      @NonNull AppCompatImageView btnShare, @NonNull TaraMaterialButton buttonCancel,
      @NonNull FontTextView count, @NonNull FontTextView countCurrency,
      @NonNull FontTextView dateTitle, @NonNull Guideline guideline,
      @NonNull AppCompatImageView icAddress, @NonNull AppCompatImageView icAlarm,
      @NonNull AppCompatImageView icDate, @NonNull AppCompatImageView image,
      @NonNull FontTextView messageAlarm, @NonNull FontTextView requestDateTime,
      @NonNull FontTextView requestDateTimeLabel,
      @NonNull ConstraintLayout sectionDeliveryAddress,
      @NonNull ConstraintLayout sectionDeliveryAlarm,
      @NonNull ConstraintLayout sectionDeliveryDate,
      @NonNull ConstraintLayout sectionSelectedAsset, @NonNull FontTextView statusLabel,
      @NonNull FontTextView statusValue, @NonNull FontTextView textAddress,
      @NonNull FontTextView textDate, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.addressTitle = addressTitle;
    this.assetTitle = assetTitle;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.buttonCancel = buttonCancel;
    this.count = count;
    this.countCurrency = countCurrency;
    this.dateTitle = dateTitle;
    this.guideline = guideline;
    this.icAddress = icAddress;
    this.icAlarm = icAlarm;
    this.icDate = icDate;
    this.image = image;
    this.messageAlarm = messageAlarm;
    this.requestDateTime = requestDateTime;
    this.requestDateTimeLabel = requestDateTimeLabel;
    this.sectionDeliveryAddress = sectionDeliveryAddress;
    this.sectionDeliveryAlarm = sectionDeliveryAlarm;
    this.sectionDeliveryDate = sectionDeliveryDate;
    this.sectionSelectedAsset = sectionSelectedAsset;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
    this.textAddress = textAddress;
    this.textDate = textDate;
    this.title = title;
  }

  /**
   * The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers need no
   * cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldDeliveryRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent: the root gets no parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldDeliveryRequestDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without attaching it; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_gold_delivery_request_detail, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGoldDeliveryRequestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, where id still holds the
    // ID that failed. Lookups run in a fixed order, so when several views are missing only the
    // first is reported; action_close is checked before address_title, and so on.
    missingId: {
      id = R.id.action_close;
      // findChildViewById searches below rootView and returns null when no view has the ID;
      // assigning the generic result to a typed local casts it, so a view of the wrong class fails
      // here with ClassCastException.
      AppCompatImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.address_title;
      FontTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.asset_title;
      FontTextView assetTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TaraMaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.count;
      FontTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_currency;
      FontTextView countCurrency = ViewBindings.findChildViewById(rootView, id);
      if (countCurrency == null) {
        break missingId;
      }

      id = R.id.date_title;
      FontTextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_address;
      AppCompatImageView icAddress = ViewBindings.findChildViewById(rootView, id);
      if (icAddress == null) {
        break missingId;
      }

      id = R.id.ic_alarm;
      AppCompatImageView icAlarm = ViewBindings.findChildViewById(rootView, id);
      if (icAlarm == null) {
        break missingId;
      }

      id = R.id.ic_date;
      AppCompatImageView icDate = ViewBindings.findChildViewById(rootView, id);
      if (icDate == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_alarm;
      FontTextView messageAlarm = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarm == null) {
        break missingId;
      }

      id = R.id.request_date_time;
      FontTextView requestDateTime = ViewBindings.findChildViewById(rootView, id);
      if (requestDateTime == null) {
        break missingId;
      }

      id = R.id.request_date_time_label;
      FontTextView requestDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.section_delivery_address;
      ConstraintLayout sectionDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.section_delivery_alarm;
      ConstraintLayout sectionDeliveryAlarm = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeliveryAlarm == null) {
        break missingId;
      }

      id = R.id.section_delivery_date;
      ConstraintLayout sectionDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeliveryDate == null) {
        break missingId;
      }

      id = R.id.section_selected_asset;
      ConstraintLayout sectionSelectedAsset = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelectedAsset == null) {
        break missingId;
      }

      id = R.id.status_label;
      FontTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_value;
      FontTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.textAddress;
      FontTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDate;
      FontTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout and otherwise throws ClassCastException.
      return new FragmentGoldDeliveryRequestDetailBinding((ConstraintLayout) rootView, actionClose,
          addressTitle, assetTitle, btnClose, btnShare, buttonCancel, count, countCurrency,
          dateTitle, guideline, icAddress, icAlarm, icDate, image, messageAlarm, requestDateTime,
          requestDateTimeLabel, sectionDeliveryAddress, sectionDeliveryAlarm, sectionDeliveryDate,
          sectionSelectedAsset, statusLabel, statusValue, textAddress, textDate, title);
    }
    // getResourceName turns the numeric ID into its full resource name, so if count were missing
    // the message would end in :id/count rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
