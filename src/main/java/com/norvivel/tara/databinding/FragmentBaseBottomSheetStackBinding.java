/*
 * Binds the fragment_base_bottom_sheet_stack layout, whose LinearLayout root holds one required
 * LinearLayout child. inflate produces the root and bind checks for that child by id. bind either
 * returns a binding with both views or throws naming the missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentBaseBottomSheetStackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetStackHostFragment;

  public FragmentBaseBottomSheetStackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetStackHostFragment) {
    this.rootView = rootView;
    this.bottomSheetStackHostFragment = bottomSheetStackHostFragment;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBottomSheetStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBottomSheetStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_bottom_sheet_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBottomSheetStackBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so the failure path can report exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.bottom_sheet_stack_host_fragment;
      // The child must itself be a LinearLayout; another view type under this id throws
      // ClassCastException at this assignment.
      LinearLayout bottomSheetStackHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetStackHostFragment == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root element; any other root throws
      // ClassCastException.
      return new FragmentBaseBottomSheetStackBinding((LinearLayout) rootView,
          bottomSheetStackHostFragment);
    }
    // The String shares its name with the block label, which Java allows because labels and
    // variables are looked up separately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
