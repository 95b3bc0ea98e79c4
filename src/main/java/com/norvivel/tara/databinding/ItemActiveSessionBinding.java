/*
 * Keeps references to the views of the item_active_session layout. bind takes the root and looks
 * up three children below it in a fixed order: imgArrow, imgLogo, then tvCurrentDeviceName and
 * tvDateTime. It then passes them to the constructor. Both inflate overloads only inflate the
 * layout and call bind. rootItemActiveSession is not a child but the root itself, so it and
 * rootView always refer to the same object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemActiveSessionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout rootItemActiveSession;

  @NonNull
  public final FontTextView tvCurrentDeviceName;

  @NonNull
  public final FontTextView tvDateTime;

  public ItemActiveSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout rootItemActiveSession,
      @NonNull FontTextView tvCurrentDeviceName, @NonNull FontTextView tvDateTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.rootItemActiveSession = rootItemActiveSession;
    this.tvCurrentDeviceName = tvCurrentDeviceName;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root. addView below attaches it only
    // when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_active_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveSessionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If any lookup returns null, control leaves the block with id holding that id and reaches the
    // error code below.
    missingId: {
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root is obtained by a cast, not a lookup, so it can never take the missing-id path. A
      // root of another type throws ClassCastException here, before the last two lookups run.
      ConstraintLayout rootItemActiveSession = (ConstraintLayout) rootView;

      id = R.id.tvCurrentDeviceName;
      FontTextView tvCurrentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      return new ItemActiveSessionBinding((ConstraintLayout) rootView, imgArrow, imgLogo,
          rootItemActiveSession, tvCurrentDeviceName, tvDateTime);
    }
    // Example: imgArrow is present and imgLogo is missing. id is R.id.imgLogo, and the thrown
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
