/*
 * Wraps a layout whose root ConstraintLayout is the only bound view, exposed both as rootView and
 * as layoutMain. bind therefore does no child lookups and cannot fail for a missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;

public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMain;

  public BaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMain) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // With no lookups there is no labeled block, and this explicit check is the only guard before
    // the cast. A null root is reported as "rootView" instead of failing at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout layoutMain = (ConstraintLayout) rootView;
    return new BaseLayoutBinding((ConstraintLayout) rootView, layoutMain);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
