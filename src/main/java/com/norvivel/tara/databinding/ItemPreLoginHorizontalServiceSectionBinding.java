/*
 * Holds the views of the item_pre_login_horizontal_service_section layout: its LinearLayout root
 * and the RecyclerView with id recyclerView inside it. Both inflate overloads end in bind, which
 * looks up the child once and then either returns a holder with both references or throws, so
 * callers never keep an unchecked lookup.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemPreLoginHorizontalServiceSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemPreLoginHorizontalServiceSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginHorizontalServiceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginHorizontalServiceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added to the parent afterwards, so root
    // still points at the layout's own root, which bind needs. parent still supplies layout
    // params, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pre_login_horizontal_service_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginHorizontalServiceSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found;
    // the cast below throws ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemPreLoginHorizontalServiceSectionBinding((LinearLayout) rootView, recyclerView);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
