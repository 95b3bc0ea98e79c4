/*
 * Binds the fragment_ics_waiting layout, whose only required children are two included
 * sub-layouts, each wrapped in its own binding. The inflate overloads create the tree and pass its
 * root to bind. bind finds each child by id, binds it, and builds this holder, throwing instead of
 * returning if either child is absent.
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

public final class FragmentIcsWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewWaitingBinding viewWaiting;

  @NonNull
  public final ViewWaitingLoanBinding viewWaitingLoan;

  public FragmentIcsWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewWaitingBinding viewWaiting, @NonNull ViewWaitingLoanBinding viewWaitingLoan) {
    this.rootView = rootView;
    this.viewWaiting = viewWaiting;
    this.viewWaitingLoan = viewWaitingLoan;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcsWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcsWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only sets layout parameters. Attaching happens on the
    // next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ics_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcsWaitingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.viewWaiting;
      View viewWaiting = ViewBindings.findChildViewById(rootView, id);
      if (viewWaiting == null) {
        break missingId;
      }
      // viewWaiting is bound before viewWaitingLoan is looked up, so a view missing inside the
      // first include surfaces from ViewWaitingBinding.bind before the second id is checked.
      ViewWaitingBinding binding_viewWaiting = ViewWaitingBinding.bind(viewWaiting);

      id = R.id.viewWaitingLoan;
      View viewWaitingLoan = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitingLoan == null) {
        break missingId;
      }
      ViewWaitingLoanBinding binding_viewWaitingLoan = ViewWaitingLoanBinding.bind(viewWaitingLoan);

      // Both nested bindings exist by this point; the cast to ConstraintLayout throws
      // ClassCastException if the root is another type.
      return new FragmentIcsWaitingBinding((ConstraintLayout) rootView, binding_viewWaiting,
          binding_viewWaitingLoan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
