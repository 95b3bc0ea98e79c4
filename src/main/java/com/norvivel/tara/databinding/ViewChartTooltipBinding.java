/*
 * Binds the view_chart_tooltip layout, whose root is a single TextView that also serves as
 * tvMarker. bind does no child lookups; it only checks for null and casts the root.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;

public final class ViewChartTooltipBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same object as rootView; both names refer to the single view of this layout.
   */
  @NonNull
  public final TextView tvMarker;

  public ViewChartTooltipBinding(@NonNull TextView rootView, @NonNull TextView tvMarker) {
    this.rootView = rootView;
    this.tvMarker = tvMarker;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached TextView that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chart_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartTooltipBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass into the binding
    // unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvMarker = (TextView) rootView;

    return new ViewChartTooltipBinding((TextView) rootView, tvMarker);
  }
}
