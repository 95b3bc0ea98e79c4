/*
 * Binds the credit sharing layout, which has six required children and three optional ones. bind
 * first looks up the account card, add-account button, RecyclerView, snackbar view and two texts,
 * throwing with the first missing id. Only then does it look up tvEmptyAdded, tvTitleAdded and
 * divider, passing null for any that are absent. Code using the binding must therefore null-check
 * those three fields, while bind guarantees the other six.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView;

public final class FragmentCreditSharingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccountCardView accountCardView;

  @NonNull
  public final TaraButton btnAddAccount;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final SnackbarView snackBarResult;

  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Nullable because bind tolerates its absence: a layout without this id still binds and leaves
   * the field null.
   */
  @Nullable
  public final FontTextView tvEmptyAdded;

  @Nullable
  public final FontTextView tvTitleAdded;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @Nullable
  public final View divider;

  /**
   * Required views come first and the three optional ones last, matching the order in which bind
   * passes them.
   */
  public FragmentCreditSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountCardView accountCardView, @NonNull TaraButton btnAddAccount,
      @NonNull RecyclerView rvAccounts, @NonNull SnackbarView snackBarResult,
      @NonNull FontTextView tvEmpty, @NonNull FontTextView tvTitle,
      @Nullable FontTextView tvEmptyAdded, @Nullable FontTextView tvTitleAdded, @Nullable View divider) {
    this.rootView = rootView;
    this.accountCardView = accountCardView;
    this.btnAddAccount = btnAddAccount;
    this.rvAccounts = rvAccounts;
    this.snackBarResult = snackBarResult;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvEmptyAdded = tvEmptyAdded;
    this.tvTitleAdded = tvTitleAdded;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditSharingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Only the required views take part in this early-exit chain; a missing optional view never
    // breaks out of the block.
    missingId: {
      id = R.id.accountCardView;
      AccountCardView accountCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.btnAddAccount;
      TaraButton btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      FontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The optional lookups run only after all required ones succeed, and they never throw. If
      // the layout lacks tvTitleAdded, that argument is null and binding proceeds. Each lookup's
      // type is inferred from the matching constructor parameter.
      return new FragmentCreditSharingBinding((ConstraintLayout) rootView, accountCardView,
          btnAddAccount, rvAccounts, snackBarResult, tvEmpty, tvTitle,
          ViewBindings.findChildViewById(rootView, R.id.tvEmptyAdded),
          ViewBindings.findChildViewById(rootView, R.id.tvTitleAdded),
          ViewBindings.findChildViewById(rootView, R.id.divider));
    }
    // Reached only through a failed required lookup, so id names one of the six required views,
    // never an optional one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
