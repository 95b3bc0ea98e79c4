/*
 * Wraps the views of the view_microfinance_balance_bar layout after they have been inflated into a
 * caller's parent. inflate attaches the layout's children directly to parent and then runs bind on
 * that same parent, so parent becomes the binding's root. bind resolves seven children in a fixed
 * order: two balance texts, three images and two title texts. Each one must be present; the first
 * gap aborts the whole binding with an exception that carries the resource name. The fields are
 * final, so a binding cannot be repointed after it is built.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ViewMicrofinanceBalanceBarBinding implements ViewBinding {
  /**
   * The view the children were found under, which is the inflate parent when inflate is used. It
   * is typed View, because any container may serve.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView balanceFund;

  @NonNull
  public final FontTextView balanceGold;

  @NonNull
  public final AppCompatImageView icFund;

  @NonNull
  public final AppCompatImageView icGold;

  /**
   * Despite the bar name, this is declared and looked up as an AppCompatImageView, so any cast
   * elsewhere must match that type.
   */
  @NonNull
  public final AppCompatImageView proportionalBarView;

  @NonNull
  public final FontTextView titleFund;

  @NonNull
  public final FontTextView titleGold;

  public ViewMicrofinanceBalanceBarBinding(@NonNull View rootView,
      @NonNull FontTextView balanceFund, @NonNull FontTextView balanceGold,
      @NonNull AppCompatImageView icFund, @NonNull AppCompatImageView icGold,
      @NonNull AppCompatImageView proportionalBarView, @NonNull FontTextView titleFund,
      @NonNull FontTextView titleGold) {
    this.rootView = rootView;
    this.balanceFund = balanceFund;
    this.balanceGold = balanceGold;
    this.icFund = icFund;
    this.icGold = icGold;
    this.proportionalBarView = proportionalBarView;
    this.titleFund = titleFund;
    this.titleGold = titleGold;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicrofinanceBalanceBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because this layout's views need a container to
    // be attached to and searched in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the views are added to parent at once, and no separate addView step
    // follows.
    inflater.inflate(R.layout.view_microfinance_balance_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMicrofinanceBalanceBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Order matters only for the error: with balance_gold and title_fund both missing,
    // balance_gold is named, because it comes second and title_fund comes sixth.
    missingId: {
      id = R.id.balance_fund;
      FontTextView balanceFund = ViewBindings.findChildViewById(rootView, id);
      if (balanceFund == null) {
        break missingId;
      }

      id = R.id.balance_gold;
      FontTextView balanceGold = ViewBindings.findChildViewById(rootView, id);
      if (balanceGold == null) {
        break missingId;
      }

      id = R.id.ic_fund;
      AppCompatImageView icFund = ViewBindings.findChildViewById(rootView, id);
      if (icFund == null) {
        break missingId;
      }

      id = R.id.ic_gold;
      AppCompatImageView icGold = ViewBindings.findChildViewById(rootView, id);
      if (icGold == null) {
        break missingId;
      }

      id = R.id.proportional_bar_view;
      AppCompatImageView proportionalBarView = ViewBindings.findChildViewById(rootView, id);
      if (proportionalBarView == null) {
        break missingId;
      }

      id = R.id.title_fund;
      FontTextView titleFund = ViewBindings.findChildViewById(rootView, id);
      if (titleFund == null) {
        break missingId;
      }

      id = R.id.title_gold;
      FontTextView titleGold = ViewBindings.findChildViewById(rootView, id);
      if (titleGold == null) {
        break missingId;
      }

      return new ViewMicrofinanceBalanceBarBinding(rootView, balanceFund, balanceGold, icFund,
          icGold, proportionalBarView, titleFund, titleGold);
    }
    // The id still holds the child that failed, and getResourceName turns it into a readable
    // package:id/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
