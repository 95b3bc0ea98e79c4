/*
 * Gives typed access to the two children of the fragment_pre_login layout, a header FrameLayout
 * and a content RecyclerView, under a ConstraintLayout root. The inflate overloads end in bind,
 * which checks header_background and then rvContent and throws on the first one missing. A
 * returned binding holds non-null, final references to both.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentPreLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerBackground;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stores the arguments without checking them.
   */
  public FragmentPreLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerBackground, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, not through the inflater; a true flag with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // header_background is checked first, so if both ids are missing the message names it.
      id = R.id.header_background;
      FrameLayout headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // both lookups pass.
      return new FragmentPreLoginBinding((ConstraintLayout) rootView, headerBackground, rvContent);
    }
    // Names the id that was not found, taken from the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
