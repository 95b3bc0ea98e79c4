/*
 * Wraps the item_pre_login_top_store_grid layout, whose root is itself a RecyclerView, so rootView
 * and recyclerView refer to the same object. bind needs no child lookups and therefore has no
 * missing-view path; it only rejects a null root.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;

public final class ItemPreLoginTopStoreGridBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemPreLoginTopStoreGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginTopStoreGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginTopStoreGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pre_login_top_store_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginTopStoreGridBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is caught here instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RecyclerView throws ClassCastException at this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemPreLoginTopStoreGridBinding((RecyclerView) rootView, recyclerView);
  }
}
