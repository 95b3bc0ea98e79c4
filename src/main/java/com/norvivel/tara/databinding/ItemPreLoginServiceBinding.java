/*
 * Holds the views of the item_pre_login_service layout: a ConstraintLayout root with a
 * FrameLayout, an AppCompatImageView and an AppCompatTextView under the ids frame, icon and title.
 * bind checks those ids in that order and returns a holder once all three are found; otherwise it
 * throws for the first absent one. Both inflate overloads end in bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemPreLoginServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  public ItemPreLoginServiceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.frame = frame;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; passing false and adding the view afterwards keeps
    // root as the layout root for bind.
    View root = inflater.inflate(R.layout.item_pre_login_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break from any check below skips the constructor and lands on the throw, carrying the id
      // set just before that check.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Here title is typed AppCompatTextView; a view of a different class under this id throws
      // ClassCastException on assignment instead of taking the break.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPreLoginServiceBinding((ConstraintLayout) rootView, frame, icon, title);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
