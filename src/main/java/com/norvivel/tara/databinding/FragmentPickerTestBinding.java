/*
 * Gives typed access to the views of the fragment_picker_test layout: a title, a description, an
 * image and two buttons, so callers need no lookups of their own. Callers either inflate through
 * one of the inflate overloads, which ends in bind, or pass a root they already inflated straight
 * to bind. bind looks up each child by id in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. A binding returned by bind has every field set to a
 * non-null view, and the fields never change afterwards.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentPickerTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This is the root itself, so main and rootView always refer to the same ConstraintLayout
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TaraButton retryButton;

  @NonNull
  public final TaraButton sendButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views exactly as given and checks none of them; only bind guarantees that they
   * exist.
   */
  public FragmentPickerTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout main, @NonNull TaraButton retryButton,
      @NonNull TaraButton sendButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.main = main;
    this.retryButton = retryButton;
    this.sendButton = sendButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always done separately below. If attachToParent is true while parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_picker_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // main needs no lookup and cannot be missing, because it is only the root cast to
      // ConstraintLayout; a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.retryButton;
      TaraButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.sendButton;
      TaraButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPickerTestBinding((ConstraintLayout) rootView, description, image, main,
          retryButton, sendButton, title);
    }
    // id still holds the last id assigned before the break, so the message names the first view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
