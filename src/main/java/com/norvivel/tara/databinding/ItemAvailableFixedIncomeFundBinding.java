/*
 * Keeps references to the views of the item_available_fixed_income_fund layout. bind casts the
 * root to ConstraintLayout, looks up imgIcon and then tvTitle below it, and passes them to the
 * constructor. Both inflate overloads inflate the layout and then call bind. The constraint field
 * is the root itself, so rootView and constraint always refer to the same object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemAvailableFixedIncomeFundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RoundedImageView imgIcon;

  @NonNull
  public final FontTextView tvTitle;

  public ItemAvailableFixedIncomeFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull RoundedImageView imgIcon,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableFixedIncomeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableFixedIncomeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters fit that container. attachToRoot stays
    // false so the inflated root is returned, and it is attached below only when asked. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.item_available_fixed_income_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableFixedIncomeFundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root comes from a cast, not a lookup, so it never reaches the missing-id path. A root
      // of another type throws ClassCastException before either lookup.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      RoundedImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAvailableFixedIncomeFundBinding((ConstraintLayout) rootView, constraint,
          imgIcon, tvTitle);
    }
    // Example: imgIcon is found but tvTitle is not. id still holds R.id.tvTitle, so the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
