/*
 * Binds layout_online_merchant: a root ConstraintLayout with three FontTextView fields, three
 * AppCompatImageView fields and two plain View fields. bind resolves these eight children by id
 * and constructs the binding only once every lookup succeeds; otherwise it throws naming the first
 * missing id. The two inflate overloads differ only in whether a parent is supplied, and both end
 * in bind.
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

public final class LayoutOnlineMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final AppCompatImageView icDescription;

  @NonNull
  public final AppCompatImageView icPhone2;

  @NonNull
  public final AppCompatImageView icWeb;

  @NonNull
  public final View line5;

  @NonNull
  public final View line8;

  @NonNull
  public final FontTextView onlineMerchantPhone;

  @NonNull
  public final FontTextView websiteUrl;

  /**
   * The fields are final, so a binding cannot be pointed at different views after construction;
   * bind is the caller that ensures none of the arguments is null.
   */
  public LayoutOnlineMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView description, @NonNull AppCompatImageView icDescription,
      @NonNull AppCompatImageView icPhone2, @NonNull AppCompatImageView icWeb, @NonNull View line5,
      @NonNull View line8, @NonNull FontTextView onlineMerchantPhone,
      @NonNull FontTextView websiteUrl) {
    this.rootView = rootView;
    this.description = description;
    this.icDescription = icDescription;
    this.icPhone2 = icPhone2;
    this.icWeb = icWeb;
    this.line5 = line5;
    this.line8 = line8;
    this.onlineMerchantPhone = onlineMerchantPhone;
    this.websiteUrl = websiteUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the root itself.
    View root = inflater.inflate(R.layout.layout_online_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineMerchantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Eight lookups run in field order. For example, if every view up to line8 exists but
    // online_merchant_phone does not, id is R.id.online_merchant_phone at the break and that name
    // appears in the message.
    missingId: {
      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_description;
      AppCompatImageView icDescription = ViewBindings.findChildViewById(rootView, id);
      if (icDescription == null) {
        break missingId;
      }

      id = R.id.ic_phone_2;
      AppCompatImageView icPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (icPhone2 == null) {
        break missingId;
      }

      id = R.id.ic_web;
      AppCompatImageView icWeb = ViewBindings.findChildViewById(rootView, id);
      if (icWeb == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.online_merchant_phone;
      FontTextView onlineMerchantPhone = ViewBindings.findChildViewById(rootView, id);
      if (onlineMerchantPhone == null) {
        break missingId;
      }

      id = R.id.websiteUrl;
      FontTextView websiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (websiteUrl == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // some other type.
      return new LayoutOnlineMerchantBinding((ConstraintLayout) rootView, description, icDescription,
          icPhone2, icWeb, line5, line8, onlineMerchantPhone, websiteUrl);
    }
    // Only reached through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
