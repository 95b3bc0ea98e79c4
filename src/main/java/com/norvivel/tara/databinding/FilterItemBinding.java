/*
 * Binds the filter-item layout to typed fields for two text views plus the root ConstraintLayout.
 * inflate creates the layout and hands the root to bind. bind first casts the root for the
 * constraint field, then requires tvCity and tvTitleFilter by id. It throws a NullPointerException
 * naming the first missing one, otherwise it returns a binding whose constraint and rootView
 * fields hold the same object.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FontTextView tvCity;

  @NonNull
  public final FontTextView tvTitleFilter;

  public FilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull FontTextView tvCity,
      @NonNull FontTextView tvTitleFilter) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.tvCity = tvCity;
    this.tvTitleFilter = tvTitleFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent if one is given; the view is attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the constraint view.
    ConstraintLayout constraint = (ConstraintLayout) rootView;

    // The cast to ConstraintLayout runs before this block, so a root of another type fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.tvCity;
      FontTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // This lookup happens only when tvCity was found, so a layout lacking both text views
      // reports tvCity.
      id = R.id.tvTitleFilter;
      FontTextView tvTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFilter == null) {
        break missingId;
      }

      // rootView and constraint are the same view, cast twice.
      return new FilterItemBinding((ConstraintLayout) rootView, constraint, tvCity, tvTitleFilter);
    }
    // Example: if tvTitleFilter is absent, id remains R.id.tvTitleFilter and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
