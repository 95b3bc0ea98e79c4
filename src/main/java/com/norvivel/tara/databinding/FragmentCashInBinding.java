/*
 * Holds typed references to the views of the fragment_cash_in layout so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child id in a fixed sequence and throws a NullPointerException naming the first id it
 * cannot find. Only when every lookup succeeds does it call the constructor. The root must be a
 * ConstraintLayout, and that same object also serves as nestedScroll.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentCashInBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; in this class nestedScroll refers
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TaraButton btnPurchase;

  @NonNull
  public final TaraButton buttonShowError;

  @NonNull
  public final ConstraintLayout errorBox;

  @NonNull
  public final FontTextView errorMessage;

  @NonNull
  public final TaraInput etAmount;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Not filled by a child lookup: bind assigns the root view itself here, so this field and
   * rootView are one object.
   */
  @NonNull
  public final ConstraintLayout nestedScroll;

  @NonNull
  public final RecyclerView rvLevels;

  @NonNull
  public final FontTextView tvAmount1;

  @NonNull
  public final FontTextView tvAmount2;

  @NonNull
  public final FontTextView tvAmount3;

  @NonNull
  public final FontTextView tvNumberToWord;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores each reference as given, with no checks of its own; bind is the path that ensures every
   * argument is a view actually found, so a direct caller must supply non-null views itself.
   */
  public FragmentCashInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TaraButton btnPurchase,
      @NonNull TaraButton buttonShowError, @NonNull ConstraintLayout errorBox,
      @NonNull FontTextView errorMessage, @NonNull TaraInput etAmount,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout nestedScroll,
      @NonNull RecyclerView rvLevels, @NonNull FontTextView tvAmount1,
      @NonNull FontTextView tvAmount2, @NonNull FontTextView tvAmount3,
      @NonNull FontTextView tvNumberToWord, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPurchase = btnPurchase;
    this.buttonShowError = buttonShowError;
    this.errorBox = errorBox;
    this.errorMessage = errorMessage;
    this.etAmount = etAmount;
    this.icon = icon;
    this.nestedScroll = nestedScroll;
    this.rvLevels = rvLevels;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvNumberToWord = tvNumberToWord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root comes back detached from
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams and the
    // call returns the layout's own root rather than the parent; attaching, if wanted, happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_cash_in, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the message below then names.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block itself can only
    // end in the return. For example, if btn_close is found but btnPurchase is not, id holds
    // R.id.btnPurchase at the break, and the exception names that resource.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      TaraButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.buttonShowError;
      TaraButton buttonShowError = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowError == null) {
        break missingId;
      }

      id = R.id.errorBox;
      ConstraintLayout errorBox = ViewBindings.findChildViewById(rootView, id);
      if (errorBox == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      FontTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TaraInput etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast happens here, in the middle of the sequence, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining ids are checked.
      ConstraintLayout nestedScroll = (ConstraintLayout) rootView;

      id = R.id.rv_levels;
      RecyclerView rvLevels = ViewBindings.findChildViewById(rootView, id);
      if (rvLevels == null) {
        break missingId;
      }

      id = R.id.tv_amount1;
      FontTextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      FontTextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_amount3;
      FontTextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_number_to_word;
      FontTextView tvNumberToWord = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberToWord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCashInBinding((ConstraintLayout) rootView, btnClose, btnPurchase,
          buttonShowError, errorBox, errorMessage, etAmount, icon, nestedScroll, rvLevels, tvAmount1,
          tvAmount2, tvAmount3, tvNumberToWord, tvTitle);
    }
    // getResourceName turns the integer id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
