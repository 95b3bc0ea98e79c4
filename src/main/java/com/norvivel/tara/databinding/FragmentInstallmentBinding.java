/*
 * Binds the fragment_installment layout, rooted in a NestedScrollView, to twenty-two child fields
 * filled in two ways. bind checks eleven of them by id and passes them with the root to the
 * constructor. The constructor then looks up the other eleven itself with findViewById. Both
 * inflate overloads create the tree and then call bind. If any checked id is absent, bind throws
 * naming it. The constructor lookups have no such check, so each of those fields is whatever the
 * search returned.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView;

public final class FragmentInstallmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AccountCardView accountCardView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final LinearLayoutCompat llConsume;

  @NonNull
  public final RecyclerView rvConsume;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final FontTextView tvEndInstallments;

  @NonNull
  public final FontTextView tvPaymentPeriod;

  @NonNull
  public final FontTextView tvPaymentPeriodValue;

  @NonNull
  public final FontTextView tvStartInstallments;

  @NonNull
  public final FontTextView tvUsedAmount;

  /**
   * This field and the ten after it are not constructor parameters. They are filled inside the
   * constructor from rootView and are never checked by bind.
   */
  @NonNull
  public final FontTextView tvFirstMonthWarning;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvMessageDetail;

  @NonNull
  public final FontTextView tvConsumeWarning;

  @NonNull
  public final ProgressBar progressBarInstallment;

  @NonNull
  public final FontTextView tvProgressBarEnd;

  @NonNull
  public final FontTextView tvFirstMonthTitle;

  @NonNull
  public final FontTextView tvProgressBarHint;

  @NonNull
  public final LinearLayout layoutConsumeBalance;

  @NonNull
  public final FontTextView tvConsumeBalance;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * The parameters hold the root plus the eleven children bind verified. They are stored in this
   * order, and bind must pass them in exactly the same order because several share the
   * FontTextView and RecyclerView types.
   */
  public FragmentInstallmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AccountCardView accountCardView, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView img1, @NonNull LinearLayoutCompat llConsume,
      @NonNull RecyclerView rvConsume, @NonNull RecyclerView rvPayment,
      @NonNull FontTextView tvEndInstallments, @NonNull FontTextView tvPaymentPeriod,
      @NonNull FontTextView tvPaymentPeriodValue, @NonNull FontTextView tvStartInstallments,
      @NonNull FontTextView tvUsedAmount) {
    this.rootView = rootView;
    this.accountCardView = accountCardView;
    this.img = img;
    this.img1 = img1;
    this.llConsume = llConsume;
    this.rvConsume = rvConsume;
    this.rvPayment = rvPayment;
    this.tvEndInstallments = tvEndInstallments;
    this.tvPaymentPeriod = tvPaymentPeriod;
    this.tvPaymentPeriodValue = tvPaymentPeriodValue;
    this.tvStartInstallments = tvStartInstallments;
    this.tvUsedAmount = tvUsedAmount;
    // findViewById searches rootView and its descendants and returns null for an id not in the
    // tree. Unlike the checked views, a missing one here becomes a null field instead of an
    // exception. A wrong view class throws ClassCastException at this assignment.
    this.tvFirstMonthWarning = rootView.findViewById(R.id.tvFirstMonthWarning);
    this.tvMessage = rootView.findViewById(R.id.tvMessage);
    this.tvMessageDetail = rootView.findViewById(R.id.tvMessageDetail);
    this.tvConsumeWarning = rootView.findViewById(R.id.tvConsumeWarning);
    this.progressBarInstallment = rootView.findViewById(R.id.progressBarInstallment);
    this.tvProgressBarEnd = rootView.findViewById(R.id.tvProgressBarEnd);
    this.tvFirstMonthTitle = rootView.findViewById(R.id.tvFirstMonthTitle);
    this.tvProgressBarHint = rootView.findViewById(R.id.tvProgressBarHint);
    this.layoutConsumeBalance = rootView.findViewById(R.id.layoutConsumeBalance);
    this.tvConsumeBalance = rootView.findViewById(R.id.tvConsumeBalance);
    // layoutContainer is looked up last; the constructor lookups can run in any order because each
    // searches the full tree independently.
    this.layoutContainer = rootView.findViewById(R.id.layoutContainer);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value as the layout root needed by bind. Passing
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_installment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Only these eleven ids make bind fail. They are checked in the order below, so if both img
    // and rv_payment are missing, the message names img.
    missingId: {
      id = R.id.account_card_view;
      // findChildViewById returns null when no view under rootView has the id. A found view of
      // another class fails with ClassCastException on this typed assignment.
      AccountCardView accountCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.ll_consume;
      LinearLayoutCompat llConsume = ViewBindings.findChildViewById(rootView, id);
      if (llConsume == null) {
        break missingId;
      }

      id = R.id.rv_consume;
      RecyclerView rvConsume = ViewBindings.findChildViewById(rootView, id);
      if (rvConsume == null) {
        break missingId;
      }

      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.tv_end_installments;
      FontTextView tvEndInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvEndInstallments == null) {
        break missingId;
      }

      id = R.id.tv_paymentPeriod;
      FontTextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tv_paymentPeriodValue;
      FontTextView tvPaymentPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriodValue == null) {
        break missingId;
      }

      id = R.id.tv_start_installments;
      FontTextView tvStartInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvStartInstallments == null) {
        break missingId;
      }

      id = R.id.tv_usedAmount;
      FontTextView tvUsedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedAmount == null) {
        break missingId;
      }

      // A root of any other class than NestedScrollView makes this cast throw, after every child
      // check has passed.
      return new FragmentInstallmentBinding((NestedScrollView) rootView, accountCardView, img, img1,
          llConsume, rvConsume, rvPayment, tvEndInstallments, tvPaymentPeriod,
          tvPaymentPeriodValue, tvStartInstallments, tvUsedAmount);
    }
    // id still holds the failed lookup, so a missing tv_usedAmount gives a name of the form
    // package:id/tv_usedAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
