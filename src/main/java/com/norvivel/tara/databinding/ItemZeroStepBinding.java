/*
 * Binds the item_zero_step layout, whose root is a LinearLayoutCompat holding three required step
 * views. The inflate overloads build the tree and pass its root to bind. bind resolves step1,
 * step2 and step3 by ID and throws with the resource name of the first one it cannot find. The
 * root itself is exposed twice, as rootView and as ll1.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemZeroStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step3;

  public ItemZeroStepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ll1, @NonNull View step1, @NonNull View step2,
      @NonNull View step3) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZeroStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached with only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZeroStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView, not by the inflater, so bind receives the inflated
    // item root in both cases.
    View root = inflater.inflate(R.layout.item_zero_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZeroStepBinding bind(@NonNull View rootView) {
    // ll1 is the root view itself, cast once before the lookups; a root of another type fails here
    // with ClassCastException before any ID is checked.
    LinearLayoutCompat ll1 = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.step1;
      // The steps are typed as plain View, so any widget class under these IDs binds without a
      // cast failure.
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      // rootView and ll1 end up as the same object.
      return new ItemZeroStepBinding((LinearLayoutCompat) rootView, ll1, step1, step2, step3);
    }
    // id still holds the step whose lookup failed, e.g. R.id.step2 if step1 was found and step2
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
