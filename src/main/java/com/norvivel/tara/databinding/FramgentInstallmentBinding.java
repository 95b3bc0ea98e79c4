/*
 * Gives typed, non-null access to the views of the framgent_installment layout, including an
 * included tab layout wrapped in its own CustomTabBinding. Callers either use inflate, which hands
 * the new view to bind, or call bind on a view they already hold. bind looks up each id under the
 * root in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FramgentInstallmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout
   * to fill this.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnDirectDebit;

  @NonNull
  public final TaraButton btnInstallmentList;

  @NonNull
  public final TaraButton btnRequest;

  @NonNull
  public final ConstraintLayout maxDebtMonthItem;

  /**
   * Binding for the included layout found under id tab; the views inside that layout are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final CustomTabBinding tab;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTotalPrice;

  @NonNull
  public final ViewPager viewPagerNew;

  /**
   * Stores the views exactly as passed, with no checks; bind is the path that confirms each view
   * exists before calling this.
   */
  public FramgentInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnDirectDebit, @NonNull TaraButton btnInstallmentList,
      @NonNull TaraButton btnRequest, @NonNull ConstraintLayout maxDebtMonthItem,
      @NonNull CustomTabBinding tab, @NonNull FontTextView tvRial, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTotalPrice, @NonNull ViewPager viewPagerNew) {
    this.rootView = rootView;
    this.btnDirectDebit = btnDirectDebit;
    this.btnInstallmentList = btnInstallmentList;
    this.btnRequest = btnRequest;
    this.maxDebtMonthItem = maxDebtMonthItem;
    this.tab = tab;
    this.tvRial = tvRial;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.viewPagerNew = viewPagerNew;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params that suit
    // parent; attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.framgent_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentInstallmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_direct_debit;
      TaraButton btnDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectDebit == null) {
        break missingId;
      }

      id = R.id.btn_installment_list;
      TaraButton btnInstallmentList = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallmentList == null) {
        break missingId;
      }

      id = R.id.btn_request;
      TaraButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.max_debt_month_item;
      ConstraintLayout maxDebtMonthItem = ViewBindings.findChildViewById(rootView, id);
      if (maxDebtMonthItem == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, so the fields of the included layout are resolved
      // from that view rather than from rootView.
      CustomTabBinding binding_tab = CustomTabBinding.bind(tab);

      id = R.id.tv_rial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      FontTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewPagerNew;
      ViewPager viewPagerNew = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNew == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new FramgentInstallmentBinding((ConstraintLayout) rootView, btnDirectDebit,
          btnInstallmentList, btnRequest, maxDebtMonthItem, binding_tab, tvRial, tvTitle,
          tvTotalPrice, viewPagerNew);
    }
    // For example, if both the direct-debit and installment-list buttons are found but btn_request
    // is not, id still holds R.id.btn_request. The message is then the prefix followed by its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
