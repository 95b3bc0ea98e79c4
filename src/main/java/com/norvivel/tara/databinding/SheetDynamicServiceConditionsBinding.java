/*
 * Binds the sheet_dynamic_service_conditions layout: a NestedScrollView root containing an icon, a
 * title, a RecyclerView of conditions and a single acknowledge button. Callers inflate the sheet
 * or bind an existing view. Both routes go through bind, which resolves each child by id and
 * throws naming the first one it cannot find. The root also fills the scroll field.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetDynamicServiceConditionsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TaraButton btnUnderstand;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RecyclerView rvConditions;

  /**
   * Holds the same NestedScrollView as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FontTextView tvTitle;

  public SheetDynamicServiceConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull TaraButton btnUnderstand, @NonNull AppCompatImageView imgIcon,
      @NonNull RecyclerView rvConditions, @NonNull NestedScrollView scroll,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.imgIcon = imgIcon;
    this.rvConditions = rvConditions;
    this.scroll = scroll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDynamicServiceConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDynamicServiceConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only for layout params. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_dynamic_service_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDynamicServiceConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the target id is saved in id, so breaking out leaves the first missing
    // view's id behind. The order is btnUnderstand, imgIcon, rvConditions, tvTitle.
    missingId: {
      id = R.id.btnUnderstand;
      TaraButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rvConditions;
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      // Takes the root directly as scroll; a root that is not a NestedScrollView makes this cast
      // throw.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetDynamicServiceConditionsBinding((NestedScrollView) rootView, btnUnderstand,
          imgIcon, rvConditions, scroll, tvTitle);
    }
    // Looks up the resource name of the id saved by the failing check so the exception names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
