/*
 * Binds the fragment_filimo_item_select layout, exposing the rvVouchers list and the tvTitle text
 * under a ConstraintLayout root. The inflate overloads inflate the layout without attaching, add
 * it to the parent only on request, and then call bind. bind resolves both children in a fixed
 * order and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentFilimoItemSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentFilimoItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVouchers, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.rvVouchers = rvVouchers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilimoItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilimoItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filimo_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilimoItemSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run with rvVouchers first, then tvTitle. If both are absent, only rvVouchers is
    // reported, because the break happens before tvTitle is searched.
    missingId: {
      id = R.id.rvVouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentFilimoItemSelectBinding((ConstraintLayout) rootView, rvVouchers, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
