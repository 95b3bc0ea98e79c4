/*
 * Holds typed references to the views of one home-screen acceptor item: an image, a title and a
 * cashback badge text under a ConstraintLayout root. inflate creates the item layout and passes it
 * to bind. bind finds the three children by id in order and throws NullPointerException naming the
 * first one that is absent, so a returned binding never has a null field.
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

public final class ItemHomeAcceptorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView txtCashbackBadge;

  /**
   * The constructor takes image before rootView, which differs from the field order, so callers
   * must follow this parameter order rather than the declaration order.
   */
  public ItemHomeAcceptorBinding(@NonNull AppCompatImageView image,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView title,
      @NonNull FontTextView txtCashbackBadge) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.txtCashbackBadge = txtCashbackBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAcceptorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAcceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_acceptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAcceptorBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the message after a break names exactly the view
    // that failed. For example, it names txtCashbackBadge when image and title resolve but that
    // badge does not.
    missingId: {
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

      id = R.id.txtCashbackBadge;
      FontTextView txtCashbackBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtCashbackBadge == null) {
        break missingId;
      }

      // The root is cast only once every child is found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemHomeAcceptorBinding(image, (ConstraintLayout) rootView, title,
          txtCashbackBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
