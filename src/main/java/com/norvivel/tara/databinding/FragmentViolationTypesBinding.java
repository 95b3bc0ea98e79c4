/*
 * Inflates or wraps the fragment_violation_types layout and keeps final references to its root
 * ConstraintLayout, a RecyclerView, two FontTextViews and a divider. Both inflate overloads finish
 * in bind, which looks up the four children by ID and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentViolationTypesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class under the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  public FragmentViolationTypesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvTypes, @NonNull FontTextView subtitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvTypes = rvTypes;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViolationTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViolationTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the root is added at most once, by the explicit addView below.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_violation_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViolationTypesBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvTypes;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed, and the cast requires a ConstraintLayout root.
      // Because subtitle and title share a type, only their position checks their argument order
      // here.
      return new FragmentViolationTypesBinding((ConstraintLayout) rootView, divider, rvTypes,
          subtitle, title);
    }
    // id still holds the failed lookup's ID. For example, a missing rvTypes stops the block before
    // subtitle and title are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
