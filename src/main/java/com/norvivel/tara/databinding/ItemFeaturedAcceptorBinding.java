/*
 * Binds the item_featured_acceptor row: a LinearLayout root with an image, a title and a cashback
 * badge text. inflate creates the row, attaches it on request and passes it to bind. bind runs its
 * lookups inside a labelled block so that every failed lookup exits to one shared throw.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvivel.tara.R;

/** Binding for R.layout.item_featured_acceptor. */
public final class ItemFeaturedAcceptorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView cashbackBadge;

  private ItemFeaturedAcceptorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull TextView title, @NonNull TextView cashbackBadge) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.cashbackBadge = cashbackBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedAcceptorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row rather than parent. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_featured_acceptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedAcceptorBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the view just searched, so the throw below
    // names it. For example, image and title found but cashbackBadge absent gives a message naming
    // id/cashbackBadge.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.cashbackBadge;
      TextView cashbackBadge = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBadge == null) {
        break missingId;
      }
      return new ItemFeaturedAcceptorBinding((LinearLayout) rootView, image, title, cashbackBadge);
    }
    // Reached only through a break, since the successful path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
