/*
 * Gives typed access to the price chart layout: an MPAndroidChart LineChart and the TextView with
 * id tv_selected_date. inflate builds the layout detached, attaches it only on request, and hands
 * the root to bind. bind finds both children in order and throws NullPointerException naming the
 * first missing id. The root must be a ConstraintLayout.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.norvivel.tara.R;

public final class ViewGoldPriceChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvSelectedDate;

  public ViewGoldPriceChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChart, @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvSelectedDate = tvSelectedDate;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoldPriceChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoldPriceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params while the returned view
    // is still the layout root, which bind expects; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gold_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoldPriceChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      // Reaching this line means both children were found; a root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new ViewGoldPriceChartBinding((ConstraintLayout) rootView, lineChart, tvSelectedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
