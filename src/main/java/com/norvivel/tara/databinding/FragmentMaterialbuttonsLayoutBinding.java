/*
 * Wraps a scrolling layout of three loading buttons in a typed holder, either by inflating that
 * layout or by binding a view that is already inflated. Both inflate overloads end in bind, which
 * looks up each button by id and throws at the first one it cannot find. Because of that, a
 * returned object has every field filled, and callers can read the final fields directly.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class FragmentMaterialbuttonsLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TaraMaterialButton defaultButtonLoading;

  @NonNull
  public final TaraMaterialButton negativeButtonLoading;

  @NonNull
  public final TaraMaterialButton smallNegativeButtonLoading;

  public FragmentMaterialbuttonsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull TaraMaterialButton defaultButtonLoading,
      @NonNull TaraMaterialButton negativeButtonLoading,
      @NonNull TaraMaterialButton smallNegativeButtonLoading) {
    this.rootView = rootView;
    this.defaultButtonLoading = defaultButtonLoading;
    this.negativeButtonLoading = negativeButtonLoading;
    this.smallNegativeButtonLoading = smallNegativeButtonLoading;
  }

  @Override
  @NonNull
  public final ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialbuttonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialbuttonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while leaving
    // attachment to the flag below. When attachToParent is true, the parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_materialbuttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialbuttonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. The searches run in field order and stop at the first null.
    missingId: {
      id = R.id.default_button_loading;
      TaraMaterialButton defaultButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (defaultButtonLoading == null) {
        break missingId;
      }

      id = R.id.negative_button_loading;
      TaraMaterialButton negativeButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonLoading == null) {
        break missingId;
      }

      id = R.id.small_negative_button_loading;
      TaraMaterialButton smallNegativeButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (smallNegativeButtonLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ScrollView.
      return new FragmentMaterialbuttonsLayoutBinding((ScrollView) rootView, defaultButtonLoading,
          negativeButtonLoading, smallNegativeButtonLoading);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
