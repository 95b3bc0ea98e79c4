/*
 * Holds typed references to every view of the delivery receipt share layout, so callers can fill
 * them without doing their own lookups. Both inflate overloads end in bind. bind resolves twenty
 * child ids in a fixed order and builds the binding only when all of them are found; the first
 * missing id stops the lookup and is reported by its resource name. The root must be a
 * ConstraintLayout. The constructor checks nothing, so bind is the path that proves every view
 * exists.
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

public final class ViewGoldDeliveryReceiptShareBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view getRoot returns, so callers attach or display this
   * view rather than any child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressTitle;

  @NonNull
  public final FontTextView assetTitle;

  @NonNull
  public final FontTextView count;

  @NonNull
  public final FontTextView countCurrency;

  @NonNull
  public final FontTextView dateTitle;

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
   * The four section containers are looked up as ConstraintLayout; if the layout declares one of
   * these ids on another view class, the assignment in bind fails with ClassCastException rather
   * than yielding null.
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

  /**
   * Stores each argument as given, with no null checks; only bind guarantees every argument was
   * actually found, so direct callers must supply non-null views themselves.
   */
  public ViewGoldDeliveryReceiptShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressTitle, @NonNull FontTextView assetTitle,
      @NonNull FontTextView count, @NonNull FontTextView countCurrency,
      @NonNull FontTextView dateTitle, @NonNull AppCompatImageView icAddress,
      @NonNull AppCompatImageView icAlarm, @NonNull AppCompatImageView icDate,
      @NonNull AppCompatImageView image, @NonNull FontTextView messageAlarm,
      @NonNull FontTextView requestDateTime, @NonNull FontTextView requestDateTimeLabel,
      @NonNull ConstraintLayout sectionDeliveryAddress,
      @NonNull ConstraintLayout sectionDeliveryAlarm,
      @NonNull ConstraintLayout sectionDeliveryDate,
      @NonNull ConstraintLayout sectionSelectedAsset, @NonNull FontTextView statusLabel,
      @NonNull FontTextView statusValue, @NonNull FontTextView textAddress,
      @NonNull FontTextView textDate) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.assetTitle = assetTitle;
    this.count = count;
    this.countCurrency = countCurrency;
    this.dateTitle = dateTitle;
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
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params built from a
   * parent.
   */
  @NonNull
  public static ViewGoldDeliveryReceiptShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoldDeliveryReceiptShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // keeps the root detached; inflating with attachment would return the parent instead, and bind
    // must receive the layout root to cast it.
    View root = inflater.inflate(R.layout.view_gold_delivery_receipt_share, parent, false);
    // parent must be non-null whenever attachToParent is true; a null parent here throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoldDeliveryReceiptShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the failing id; only reaching the return inside the block means all twenty views
    // exist. Lookups follow field order, so when several views are missing only the first one in
    // this order is reported.
    missingId: {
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

      id = R.id.text_address;
      FontTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_date;
      FontTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewGoldDeliveryReceiptShareBinding((ConstraintLayout) rootView, addressTitle,
          assetTitle, count, countCurrency, dateTitle, icAddress, icAlarm, icDate, image,
          messageAlarm, requestDateTime, requestDateTimeLabel, sectionDeliveryAddress,
          sectionDeliveryAlarm, sectionDeliveryDate, sectionSelectedAsset, statusLabel, statusValue,
          textAddress, textDate);
    }
    // Reached only through a break. Example: if address_title through image resolve but
    // message_alarm does not, id still holds R.id.message_alarm, and the message ends with that
    // entry in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
