/*
 * Holds typed references to the item_pre_login_ads_pager layout: a CardView root containing a
 * DotsIndicator and a ViewPager2 from the com.github.islamkhsh.viewpager2 package rather than
 * AndroidX. inflate expands and optionally attaches the layout, and bind requires both children
 * before building the holder.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.viewpager2.ViewPager2;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.indicator.DotsIndicator;

public final class ItemPreLoginAdsPagerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  public ItemPreLoginAdsPagerBinding(@NonNull CardView rootView, @NonNull DotsIndicator indicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginAdsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginAdsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only uses the parent for layout
    // parameters.
    View root = inflater.inflate(R.layout.item_pre_login_ads_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginAdsPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // indicator is checked first, so when both children are missing the error names
      // R.id.indicator.
      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The lookup uses the layout's view_pager ID while the field is named viewPager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CardView; the cast throws ClassCastException for any other root type,
      // after both lookups have passed.
      return new ItemPreLoginAdsPagerBinding((CardView) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
