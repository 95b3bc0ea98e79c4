/*
 * Binds the profile_badge layout into an existing parent. inflate adds the layout's views directly
 * to the parent and then binds that parent as the root. bind finds the badge image by id and
 * either builds the binding or throws an error naming the missing id.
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

public final class ProfileBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView badge;

  public ProfileBadgeBinding(@NonNull View rootView, @NonNull AppCompatImageView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation enforces nothing at runtime, so this check makes a null parent fail at once
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the badge becomes a
    // descendant of parent, and parent is what gets bound.
    inflater.inflate(R.layout.profile_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileBadgeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.badge;
      // A view with this id that is not an AppCompatImageView fails the assignment with
      // ClassCastException.
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type can serve as the root.
      return new ProfileBadgeBinding(rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
