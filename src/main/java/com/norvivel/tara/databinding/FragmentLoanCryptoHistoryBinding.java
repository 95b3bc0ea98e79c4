/*
 * Gives typed access to the root of the fragment_loan_crypto_history layout and its nine required
 * children. inflate builds the tree and passes it to bind. bind finds each child by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id not
 * found. The constructor only stores what bind hands it.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentLoanCryptoHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, not as a button class. A view of another class under
   * btn_activation fails with ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout btnActivation;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView imgEmptyView;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final RecyclerView rvCryptocurrencyExchanges;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvEmptyView;

  @NonNull
  public final FontTextView tvGuarantees;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentLoanCryptoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnActivation, @NonNull AppCompatImageView icArrow,
      @NonNull AppCompatImageView imgEmptyView, @NonNull AppCompatImageView imgGift,
      @NonNull RecyclerView rvCryptocurrencyExchanges, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvEmptyView, @NonNull FontTextView tvGuarantees,
      @NonNull FontTextView tvTitle) {
    // Plain stores with no lookups or checks; all validation happens in bind before this
    // constructor is reached.
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.icArrow = icArrow;
    this.imgEmptyView = imgEmptyView;
    this.imgGift = imgGift;
    this.rvCryptocurrencyExchanges = rvCryptocurrencyExchanges;
    this.tvDescription = tvDescription;
    this.tvEmptyView = tvEmptyView;
    this.tvGuarantees = tvGuarantees;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanCryptoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout's own root; the
    // parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_loan_crypto_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanCryptoHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to that view's id. The only other way out of
    // the block is the return, so the throw below runs only for a missing view.
    missingId: {
      id = R.id.btn_activation;
      // Lookups follow the order below. For example, if both img_gift and tv_title are absent,
      // img_gift is checked first and is the one reported.
      ConstraintLayout btnActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.imgEmptyView;
      AppCompatImageView imgEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyView == null) {
        break missingId;
      }

      id = R.id.img_gift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.rvCryptocurrencyExchanges;
      // The RecyclerView is returned as found; bind does not set an adapter or layout manager on
      // it.
      RecyclerView rvCryptocurrencyExchanges = ViewBindings.findChildViewById(rootView, id);
      if (rvCryptocurrencyExchanges == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      FontTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_guarantees;
      FontTextView tvGuarantees = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantees == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all nine lookups have succeeded; the cast requires the
      // layout root to be a ConstraintLayout.
      return new FragmentLoanCryptoHistoryBinding((ConstraintLayout) rootView, btnActivation,
          icArrow, imgEmptyView, imgGift, rvCryptocurrencyExchanges, tvDescription, tvEmptyView,
          tvGuarantees, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the message. getResourceName
    // throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
