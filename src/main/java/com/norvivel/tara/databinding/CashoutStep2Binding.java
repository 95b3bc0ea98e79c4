/*
 * Binds the cashout_step2 layout. inflate creates the tree and hands its root to bind, which looks
 * up two buttons, two inputs, a guideline and eight text views by ID and packages them with the
 * root. The root is a ConstraintLayout stored twice, as rootView and as layoutCashOutStep2, so
 * both fields point to the same object. CashoutStep1Binding also calls bind on a view inside its
 * own layout, so the same lookup rules apply whether this layout stands alone or is embedded.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class CashoutStep2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnBack;

  @NonNull
  public final TaraButton btnCashOut;

  @NonNull
  public final TaraInput etCashoutAmount;

  @NonNull
  public final TaraInput etIban;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutCashOutStep2;

  @NonNull
  public final FontTextView tvCashOutFee;

  @NonNull
  public final FontTextView tvNumberToWord;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvMaxCashOut;

  @NonNull
  public final FontTextView tvSourceIban;

  @NonNull
  public final FontTextView tvDestinationIban;

  @NonNull
  public final FontTextView tvDestinationUser;

  @NonNull
  public final FontTextView tvAmount;

  /**
   * Parameters follow field order, and all fifteen are stored unchecked. The two ConstraintLayout
   * arguments may be the same view, and bind passes them that way.
   */
  public CashoutStep2Binding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnBack,
      @NonNull TaraButton btnCashOut, @NonNull TaraInput etCashoutAmount, @NonNull TaraInput etIban,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutCashOutStep2,
      @NonNull FontTextView tvCashOutFee, @NonNull FontTextView tvNumberToWord,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvMaxCashOut, @NonNull FontTextView tvSourceIban, @NonNull FontTextView tvDestinationIban, @NonNull FontTextView tvDestinationUser, @NonNull FontTextView tvAmount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCashOut = btnCashOut;
    this.etCashoutAmount = etCashoutAmount;
    this.etIban = etIban;
    this.guideline = guideline;
    this.layoutCashOutStep2 = layoutCashOutStep2;
    this.tvCashOutFee = tvCashOutFee;
    this.tvNumberToWord = tvNumberToWord;
    this.tvTitle = tvTitle;
    this.tvMaxCashOut = tvMaxCashOut;
    this.tvSourceIban = tvSourceIban;
    this.tvDestinationIban = tvDestinationIban;
    this.tvDestinationUser = tvDestinationUser;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cashout_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutStep2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id keeps the last ID tried, so a break leaves it naming the missing view. For example, if
    // etIban is absent, id still equals R.id.etIban when the block is left, the message reports
    // that name, and guideline through tvAmount are never checked.
    missingId: {
      id = R.id.btnBack;
      TaraButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCashOut;
      TaraButton btnCashOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.etCashoutAmount;
      TaraInput etCashoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCashoutAmount == null) {
        break missingId;
      }

      id = R.id.etIban;
      TaraInput etIban = ViewBindings.findChildViewById(rootView, id);
      if (etIban == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because ViewBindings.findChildViewById searches
      // only below rootView and never returns rootView itself. The cast throws ClassCastException
      // when the root is not a ConstraintLayout, before any of the text views are checked.
      ConstraintLayout layoutCashOutStep2 = (ConstraintLayout) rootView;

      id = R.id.tvCashOutFee;
      FontTextView tvCashOutFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutFee == null) {
        break missingId;
      }

      id = R.id.tvNumberToWord;
      FontTextView tvNumberToWord = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberToWord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxCashOut;
      FontTextView tvMaxCashOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCashOut == null) {
        break missingId;
      }

      id = R.id.tvSourceIban;
      FontTextView tvSourceIban = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceIban == null) {
        break missingId;
      }

      id = R.id.tvDestinationIban;
      FontTextView tvDestinationIban = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationIban == null) {
        break missingId;
      }

      id = R.id.tvDestinationUser;
      FontTextView tvDestinationUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationUser == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has passed.
      return new CashoutStep2Binding((ConstraintLayout) rootView, btnBack, btnCashOut,
          etCashoutAmount, etIban, guideline, layoutCashOutStep2, tvCashOutFee, tvNumberToWord,
          tvTitle, tvMaxCashOut, tvSourceIban, tvDestinationIban, tvDestinationUser, tvAmount);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
