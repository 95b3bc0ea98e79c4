/*
 * Holds typed references to the views of the fragment_bnpl_installment layout, whose root is a
 * FrameLayout. inflate builds the layout and passes its root to bind, and bind can also attach to
 * an existing tree. bind finds twelve required children by id in declaration order. It returns a
 * holder only if every one of them is present, and otherwise throws an exception naming the first
 * absent id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView;

public final class FragmentBnplInstallmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting its argument, so the view given to bind must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AccountCardView accountCardView;

  @NonNull
  public final FontTextView btnRequest;

  @NonNull
  public final ConstraintLayout constraintEmptyView;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final RecyclerView rvInstallmentBnpl;

  @NonNull
  public final FontTextView tv;

  @NonNull
  public final FontTextView tvPaymentPeriod;

  @NonNull
  public final FontTextView tvPaymentPeriodValue;

  @NonNull
  public final FontTextView tvPriceAmountLL1;

  @NonNull
  public final FontTextView tvPriceAmountLL2;

  /**
   * Stores the arguments without checks; bind is the caller that guarantees each view was found.
   */
  public FragmentBnplInstallmentBinding(@NonNull FrameLayout rootView,
      @NonNull AccountCardView accountCardView, @NonNull FontTextView btnRequest,
      @NonNull ConstraintLayout constraintEmptyView, @NonNull AppCompatImageView imgEmpty,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull RecyclerView rvInstallmentBnpl, @NonNull FontTextView tv,
      @NonNull FontTextView tvPaymentPeriod, @NonNull FontTextView tvPaymentPeriodValue,
      @NonNull FontTextView tvPriceAmountLL1, @NonNull FontTextView tvPriceAmountLL2) {
    this.rootView = rootView;
    this.accountCardView = accountCardView;
    this.btnRequest = btnRequest;
    this.constraintEmptyView = constraintEmptyView;
    this.imgEmpty = imgEmpty;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rvInstallmentBnpl = rvInstallmentBnpl;
    this.tv = tv;
    this.tvPaymentPeriod = tvPaymentPeriod;
    this.tvPaymentPeriodValue = tvPaymentPeriodValue;
    this.tvPriceAmountLL1 = tvPriceAmountLL1;
    this.tvPriceAmountLL2 = tvPriceAmountLL2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnplInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-derived layout parameters and is left for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnplInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bnpl_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnplInstallmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order, and a break keeps the failing id; if ll1 and tvPriceAmountLL2
    // were both missing, the message would name ll1.
    missingId: {
      id = R.id.accountCardView;
      AccountCardView accountCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      FontTextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      // This id and img_empty use underscores, unlike their fields; the lookup uses the R id, so
      // renaming the field alone changes nothing found.
      id = R.id.constraint_empty_view;
      ConstraintLayout constraintEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyView == null) {
        break missingId;
      }

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rvInstallmentBnpl;
      // Typed as a plain RecyclerView; the lookup's generic return is cast to this type, so a
      // layout with a different view class under this id fails with ClassCastException.
      RecyclerView rvInstallmentBnpl = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallmentBnpl == null) {
        break missingId;
      }

      id = R.id.tv;
      FontTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvPaymentPeriod;
      FontTextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tvPaymentPeriodValue;
      FontTextView tvPaymentPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriodValue == null) {
        break missingId;
      }

      id = R.id.tvPriceAmountLL1;
      FontTextView tvPriceAmountLL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmountLL1 == null) {
        break missingId;
      }

      id = R.id.tvPriceAmountLL2;
      FontTextView tvPriceAmountLL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmountLL2 == null) {
        break missingId;
      }

      // Reached only after all twelve children were found; casting rootView throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentBnplInstallmentBinding((FrameLayout) rootView, accountCardView, btnRequest,
          constraintEmptyView, imgEmpty, ll1, ll2, rvInstallmentBnpl, tv, tvPaymentPeriod,
          tvPaymentPeriodValue, tvPriceAmountLL1, tvPriceAmountLL2);
    }
    // Only the break path gets here; the resource name of the failed id goes into the thrown
    // message, so a caller never receives a partly bound holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
