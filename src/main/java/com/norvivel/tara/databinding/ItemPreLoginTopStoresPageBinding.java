/*
 * Holds the item_pre_login_top_stores_page layout's ConstraintLayout root and the RecyclerView
 * with id recyclerView nested inside it. Both inflate overloads end in bind, which returns the
 * holder when the RecyclerView is found and otherwise throws, naming its id.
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

public final class ItemPreLoginTopStoresPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemPreLoginTopStoresPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginTopStoresPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginTopStoresPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root for bind; addView attaches it afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pre_login_top_stores_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginTopStoresPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // rather than taking the break.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemPreLoginTopStoresPageBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only when the lookup returned null; the message carries the full resource name of
    // recyclerView.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
