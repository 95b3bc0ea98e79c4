/*
 * Binds the item_message layout: its ConstraintLayout root plus six children with ids
 * content_holder, content_message, image_message, link_message, logo and time_message. Three of
 * these are text views, two are image views and one is a nested ConstraintLayout. inflate creates
 * the tree and calls bind, which looks the children up in that order. It either returns a fully
 * populated instance or throws NullPointerException with the resource name of the first id not
 * found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id under the root, not the root itself as in some other
   * bindings here.
   */
  @NonNull
  public final ConstraintLayout contentHolder;

  @NonNull
  public final AppCompatTextView contentMessage;

  @NonNull
  public final AppCompatImageView imageMessage;

  @NonNull
  public final AppCompatTextView linkMessage;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView timeMessage;

  /**
   * Every argument is stored as given, without checks; bind only reaches this call once each
   * lookup has returned a non-null view.
   */
  public ItemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentHolder, @NonNull AppCompatTextView contentMessage,
      @NonNull AppCompatImageView imageMessage, @NonNull AppCompatTextView linkMessage,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView timeMessage) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.contentMessage = contentMessage;
    this.imageMessage = imageMessage;
    this.linkMessage = linkMessage;
    this.logo = logo;
    this.timeMessage = timeMessage;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from the parent while attachment is deferred, so the return value is the item
    // root even when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_holder is checked first, so a layout lacking it fails with that id regardless of
      // which other children exist.
      ConstraintLayout contentHolder = ViewBindings.findChildViewById(rootView, R.id.content_holder);
      if (contentHolder == null) {
        id = R.id.content_holder;
        break missingId;
      }

      AppCompatTextView contentMessage = ViewBindings.findChildViewById(rootView, R.id.content_message);
      if (contentMessage == null) {
        id = R.id.content_message;
        break missingId;
      }

      AppCompatImageView imageMessage = ViewBindings.findChildViewById(rootView, R.id.image_message);
      if (imageMessage == null) {
        id = R.id.image_message;
        break missingId;
      }

      AppCompatTextView linkMessage = ViewBindings.findChildViewById(rootView, R.id.link_message);
      if (linkMessage == null) {
        id = R.id.link_message;
        break missingId;
      }

      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      AppCompatTextView timeMessage = ViewBindings.findChildViewById(rootView, R.id.time_message);
      if (timeMessage == null) {
        id = R.id.time_message;
        break missingId;
      }

      return new ItemMessageBinding((ConstraintLayout) rootView, contentHolder, contentMessage,
          imageMessage, linkMessage, logo, timeMessage);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/time_message; an id unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
