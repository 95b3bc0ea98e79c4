/*
 * Binds the fragment_dynamic_service_info layout: a ConstraintLayout root holding the btnInquiry
 * TaraButton, an rvInputs RecyclerView, and title and description text views. Inflate builds the
 * view tree and delegates to bind. Bind finds the four children in declaration order and either
 * returns a complete binding or throws for the first id it cannot find.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentDynamicServiceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TaraButton btnInquiry;

  @NonNull
  public final RecyclerView rvInputs;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentDynamicServiceInfoBinding(@NonNull ConstraintLayout root,
      @NonNull TaraButton btnInquiry, @NonNull RecyclerView rvInputs,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.root = root;
    this.btnInquiry = btnInquiry;
    this.rvInputs = rvInputs;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDynamicServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater compute layout params from
    // the parent without adding the view. The addView below then adds it only when asked.
    View root = inflater.inflate(R.layout.fragment_dynamic_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id before searching, so whichever check fails, the break carries that
      // exact id to the error path. With btnInquiry present but rvInputs absent, the message names
      // rvInputs and the two text views are not searched.
      id = R.id.btnInquiry;
      TaraButton btnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnInquiry == null) {
        break missingId;
      }

      id = R.id.rvInputs;
      RecyclerView rvInputs = ViewBindings.findChildViewById(rootView, id);
      if (rvInputs == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor argument order is root, btnInquiry, rvInputs, tvDescription, tvTitle.
      // Reordering the lookups above does not require changing this call, as long as the arguments
      // stay in this order.
      return new FragmentDynamicServiceInfoBinding((ConstraintLayout) rootView, btnInquiry, rvInputs,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
