/*
 * Gives a portfolio row's three text views typed fields. inflate creates the row from
 * inflated_item_portfolio and hands its root to bind, which just calls the private constructor;
 * the constructor itself finds each view by id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/** Binds R.layout.inflated_item_portfolio: one portfolio row (title, amount, unit). */
public final class InflatedItemPortfolioBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root without a cast.
   */
  @NonNull
  private final View rootView;
  @NonNull
  public final FontTextView titleText;
  @NonNull
  public final FontTextView amountText;
  @NonNull
  public final FontTextView symbolText;

  private InflatedItemPortfolioBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Lookups happen at construction, so each field is fixed once bind returns.
    this.titleText = rootView.findViewById(R.id.titleText);
    this.amountText = rootView.findViewById(R.id.amountText);
    this.symbolText = rootView.findViewById(R.id.symbolText);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatedItemPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root, which bind needs; attaching follows via addView.
    View root = inflater.inflate(R.layout.inflated_item_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatedItemPortfolioBinding bind(@NonNull View rootView) {
    return new InflatedItemPortfolioBinding(rootView);
  }
}
