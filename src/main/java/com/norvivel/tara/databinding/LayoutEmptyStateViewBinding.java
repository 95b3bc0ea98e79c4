/*
 * Binds the empty-state view, a merge layout whose guide, image, message and retry views are
 * placed directly inside a caller-supplied parent. inflate adds the layout's children to the
 * parent and then binds the parent itself. As a result the binding's root is that parent, not a
 * view of its own. bind can also be called on any view that already contains these four IDs.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutEmptyStateViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView guide;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final FontTextView retry;

  public LayoutEmptyStateViewBinding(@NonNull View rootView, @NonNull FontTextView guide,
      @NonNull AppCompatImageView image, @NonNull FontTextView message,
      @NonNull FontTextView retry) {
    this.rootView = rootView;
    this.guide = guide;
    this.image = image;
    this.message = message;
    this.retry = retry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a container, so a null parent is rejected with an
    // exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a merge layout, so its children are attached directly to the parent.
    inflater.inflate(R.layout.layout_empty_state_view, parent);
    // The parent, not a newly inflated view, is bound, which is why getRoot returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyStateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide;
      FontTextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      FontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retry;
      FontTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new LayoutEmptyStateViewBinding(rootView, guide, image, message, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
