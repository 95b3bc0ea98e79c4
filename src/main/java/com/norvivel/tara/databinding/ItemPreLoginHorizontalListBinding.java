/*
 * Holds a typed reference to the item_pre_login_horizontal_list layout, whose root element is
 * itself the RecyclerView, so bind performs no child lookup. inflate expands and optionally
 * attaches the layout, and bind wraps the root.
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

public final class ItemPreLoginHorizontalListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemPreLoginHorizontalListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pre_login_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginHorizontalListBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message rootView, the only
    // error bind raises itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    // rootView and recyclerView are the same RecyclerView; a root of any other type throws
    // ClassCastException at the casts.
    return new ItemPreLoginHorizontalListBinding((RecyclerView) rootView, recyclerView);
  }
}
