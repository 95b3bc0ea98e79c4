/*
 * Binds the fragment_gold_delivery_address layout to fourteen typed view references. inflate
 * builds the tree and passes its root to bind, which finds thirteen children by id in a fixed
 * order and hands them, with the root, to the constructor. A missing id stops bind at the first
 * gap and throws a NullPointerException carrying that id's resource name. Fields are final, and
 * getRoot returns the root the children were found under.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;

/**
 * One instance per inflated tree; the fields cannot be pointed at views from a later inflation.
 */
public final class FragmentGoldDeliveryAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addressTitle;

  @NonNull
  public final TaraButton buttonSubmit;

  @NonNull
  public final AppCompatImageView icAddress;

  @NonNull
  public final AppCompatImageView icAlarm;

  @NonNull
  public final FontTextView messageAlarm;

  /**
   * Typed as TouchDetectableScrollView, so the view with id nested_scroll must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TouchDetectableScrollView nestedScroll;

  /**
   * Both lists are bound bare; this binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final ConstraintLayout sectionAddressAlarm;

  @NonNull
  public final ConstraintLayout sectionDeliveryAddress;

  @NonNull
  public final FontTextView textAddress;

  @NonNull
  public final FontTextView titleDate;

  @NonNull
  public final FontTextView titleTime;

  /**
   * Stores references only, without null checks; argument order must match the call in bind.
   */
  public FragmentGoldDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addressTitle, @NonNull TaraButton buttonSubmit,
      @NonNull AppCompatImageView icAddress, @NonNull AppCompatImageView icAlarm,
      @NonNull FontTextView messageAlarm, @NonNull TouchDetectableScrollView nestedScroll,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvTime,
      @NonNull ConstraintLayout sectionAddressAlarm,
      @NonNull ConstraintLayout sectionDeliveryAddress, @NonNull FontTextView textAddress,
      @NonNull FontTextView titleDate, @NonNull FontTextView titleTime) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.buttonSubmit = buttonSubmit;
    this.icAddress = icAddress;
    this.icAlarm = icAlarm;
    this.messageAlarm = messageAlarm;
    this.nestedScroll = nestedScroll;
    this.rvDate = rvDate;
    this.rvTime = rvTime;
    this.sectionAddressAlarm = sectionAddressAlarm;
    this.sectionDeliveryAddress = sectionDeliveryAddress;
    this.textAddress = textAddress;
    this.titleDate = titleDate;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentGoldDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than parent, which bind relies on
    // when it casts and searches.
    View root = inflater.inflate(R.layout.fragment_gold_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here and skips the return; id then holds the missing view's id for
    // the message below.
    missingId: {
      // Order fixes which id is reported when several are missing: address_title is checked first,
      // title_time last.
      id = R.id.address_title;
      FontTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.button_submit;
      TaraButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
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

      id = R.id.message_alarm;
      FontTextView messageAlarm = ViewBindings.findChildViewById(rootView, id);
      if (messageAlarm == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      TouchDetectableScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.section_address_alarm;
      ConstraintLayout sectionAddressAlarm = ViewBindings.findChildViewById(rootView, id);
      if (sectionAddressAlarm == null) {
        break missingId;
      }

      id = R.id.section_delivery_address;
      ConstraintLayout sectionDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (sectionDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.text_address;
      FontTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.title_date;
      FontTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_time;
      FontTextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires a ConstraintLayout
      // root.
      return new FragmentGoldDeliveryAddressBinding((ConstraintLayout) rootView, addressTitle,
          buttonSubmit, icAddress, icAlarm, messageAlarm, nestedScroll, rvDate, rvTime,
          sectionAddressAlarm, sectionDeliveryAddress, textAddress, titleDate, titleTime);
    }
    // Reports the full resource name, such as one ending in id/rv_time, instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
