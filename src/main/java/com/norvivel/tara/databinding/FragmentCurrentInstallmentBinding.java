/*
 * Gives typed access to the current installment layout: a ConstraintLayout root with an
 * empty-state container, its image, a RecyclerView and a text view. Callers inflate through either
 * inflate overload or call bind on an existing root. bind fills all four child fields or throws,
 * so a returned instance never has a null field.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentCurrentInstallmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEmptyView;

  @NonNull
  public final AppCompatImageView imgEmpty;

  /**
   * Required by bind like every other field, so removing it from the layout makes binding throw.
   */
  @NonNull
  public final RecyclerView rvCurrentInstallment;

  @NonNull
  public final FontTextView tv;

  public FragmentCurrentInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEmptyView, @NonNull AppCompatImageView imgEmpty,
      @NonNull RecyclerView rvCurrentInstallment, @NonNull FontTextView tv) {
    this.rootView = rootView;
    this.constraintEmptyView = constraintEmptyView;
    this.imgEmpty = imgEmpty;
    this.rvCurrentInstallment = rvCurrentInstallment;
    this.tv = tv;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the method return the layout's root. When attaching is requested,
    // addView does it, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_current_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentInstallmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id is updated before each lookup, so a break here carries the id of the first view not found
    // into the code after the block.
    missingId: {
      id = R.id.constraintEmptyView;
      ConstraintLayout constraintEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyView == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.rvCurrentInstallment;
      RecyclerView rvCurrentInstallment = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentInstallment == null) {
        break missingId;
      }

      id = R.id.tv;
      FontTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, and this cast is the only place its type is
      // checked.
      return new FragmentCurrentInstallmentBinding((ConstraintLayout) rootView,
          constraintEmptyView, imgEmpty, rvCurrentInstallment, tv);
    }
    // Example: if tv is the only missing view, the first three lookups pass, id ends as R.id.tv,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
