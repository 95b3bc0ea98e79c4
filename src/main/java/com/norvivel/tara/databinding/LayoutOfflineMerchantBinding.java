/*
 * Binds layout_offline_merchant: its root ConstraintLayout plus eleven children, namely four
 * FontTextView fields, four ImageView fields and three plain View fields. bind checks all eleven
 * ids in the order the fields are declared. It hands them to the constructor only when every one
 * was found, so a binding built this way carries no null field. The inflate overloads are thin
 * wrappers that produce the tree and defer to bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutOfflineMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView address;

  @NonNull
  public final FontTextView group;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final ImageView icTag;

  @NonNull
  public final ImageView icTime;

  /**
   * line1 to line3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final FontTextView phone;

  @NonNull
  public final FontTextView time;

  /**
   * Arguments must be given in the declared field order; the constructor assigns them directly and
   * does no lookup or null check of its own.
   */
  public LayoutOfflineMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView address, @NonNull FontTextView group, @NonNull ImageView icLocation,
      @NonNull ImageView icPhone, @NonNull ImageView icTag, @NonNull ImageView icTime,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull FontTextView phone,
      @NonNull FontTextView time) {
    this.rootView = rootView;
    this.address = address;
    this.group = group;
    this.icLocation = icLocation;
    this.icPhone = icPhone;
    this.icTag = icTag;
    this.icTime = icTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.phone = phone;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent,
    // which is what bind needs. Attachment happens only afterwards and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_offline_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineMerchantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Because the block stops at the first null, only one missing id is reported even if several
    // are absent. With both ic_tag and line2 missing, the message names ic_tag, since it is looked
    // up first.
    missingId: {
      id = R.id.address;
      FontTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.group;
      FontTextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ic_location;
      ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.ic_tag;
      ImageView icTag = ViewBindings.findChildViewById(rootView, id);
      if (icTag == null) {
        break missingId;
      }

      id = R.id.ic_time;
      ImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.phone;
      FontTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LayoutOfflineMerchantBinding((ConstraintLayout) rootView, address, group,
          icLocation, icPhone, icTag, icTime, line1, line2, line3, phone, time);
    }
    // Reached only via a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
