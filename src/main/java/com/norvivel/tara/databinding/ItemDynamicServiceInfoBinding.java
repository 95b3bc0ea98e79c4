/*
 * Gives typed access to the item_dynamic_service_info layout: its root ConstraintLayout and the
 * TaraInput child with id input. inflate creates the tree, optionally attaches it, then calls
 * bind. bind fails fast with a NullPointerException when the input view is absent, so no binding
 * exists without it.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvivel.tara.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

/** The views of item_dynamic_service_info. */
public final class ItemDynamicServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TaraInput input;

  private ItemDynamicServiceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TaraInput input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicServiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply the root's layout params, and it
    // returns the new root instead of parent. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.item_dynamic_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicServiceInfoBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.input;
    // The error message carries the id's full resource name, in package:id/input form, so a
    // failure shows which layout lacks the view.
    TaraInput input = ViewBindings.findChildViewById(rootView, id);
    if (input == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ItemDynamicServiceInfoBinding((ConstraintLayout) rootView, input);
  }
}
