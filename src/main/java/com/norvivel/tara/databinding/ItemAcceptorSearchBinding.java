/*
 * Holds typed references to the views of the item_acceptor_search layout: a ConstraintLayout root
 * with a cashbackBadge text, an image and a title. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or pass an already inflated root straight
 * to bind. bind looks up each required child by id and either returns a binding holding all of
 * them or throws, so a returned binding never holds a null view.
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

public final class ItemAcceptorSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView cashbackBadge;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView title;

  /**
   * cashbackBadge and title share a type, so swapping them at a call site still compiles; the
   * order here is image, root, badge, title.
   */
  public ItemAcceptorSearchBinding(@NonNull AppCompatImageView image,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView cashbackBadge,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.cashbackBadge = cashbackBadge;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_acceptor_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptorSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cashback_badge;
      FontTextView cashbackBadge = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBadge == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // three lookups have passed.
      return new ItemAcceptorSearchBinding(image, (ConstraintLayout) rootView, cashbackBadge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
