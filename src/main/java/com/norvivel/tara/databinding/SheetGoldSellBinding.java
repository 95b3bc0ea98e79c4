/*
 * Wraps an inflated R.layout.sheet_gold_sell tree, rooted at a ConstraintLayout, in typed
 * references to its confirm button, recalculate action and text, circular timer with holder and
 * text, loading bar, price validation text, rows list, icon and title. The field set and lookup
 * order match the purchase sheet binding in this package; only the inflated layout differs.
 * inflate builds the tree and passes it to bind. bind checks the eleven children in order and
 * either returns a complete binding or throws, naming the first absent view.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.CircularTimerView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetGoldSellBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout instead of found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionRecalculate;

  @NonNull
  public final TaraButton buttonConfirm;

  @NonNull
  public final CircularTimerView circularTimer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FontTextView priceValidation;

  @NonNull
  public final RecyclerView rvRows;

  @NonNull
  public final FontTextView textRecalculate;

  @NonNull
  public final ConstraintLayout timerHolder;

  @NonNull
  public final FontTextView timerText;

  @NonNull
  public final FontTextView title;

  /**
   * Stores the given references without checking them. bind is the path that ensures each one was
   * found under the root.
   */
  public SheetGoldSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionRecalculate, @NonNull TaraButton buttonConfirm,
      @NonNull CircularTimerView circularTimer, @NonNull AppCompatImageView icon,
      @NonNull ProgressBar loading, @NonNull FontTextView priceValidation,
      @NonNull RecyclerView rvRows, @NonNull FontTextView textRecalculate,
      @NonNull ConstraintLayout timerHolder, @NonNull FontTextView timerText,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.actionRecalculate = actionRecalculate;
    this.buttonConfirm = buttonConfirm;
    this.circularTimer = circularTimer;
    this.icon = icon;
    this.loading = loading;
    this.priceValidation = priceValidation;
    this.rvRows = rvRows;
    this.textRecalculate = textRecalculate;
    this.timerHolder = timerHolder;
    this.timerText = timerText;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetGoldSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGoldSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies the parent's layout parameters. Attaching
    // is done manually below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.sheet_gold_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetGoldSellBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after a break identifies the exact
    // missing view.
    int id;
    // Labelled block: any null lookup breaks out to the throw, and success returns from inside.
    missingId: {
      // Lookups run in this order. If several views are absent, only the first one in this order
      // is reported.
      id = R.id.actionRecalculate;
      ConstraintLayout actionRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (actionRecalculate == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      TaraButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.circular_timer;
      CircularTimerView circularTimer = ViewBindings.findChildViewById(rootView, id);
      if (circularTimer == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.priceValidation;
      FontTextView priceValidation = ViewBindings.findChildViewById(rootView, id);
      if (priceValidation == null) {
        break missingId;
      }

      id = R.id.rvRows;
      RecyclerView rvRows = ViewBindings.findChildViewById(rootView, id);
      if (rvRows == null) {
        break missingId;
      }

      id = R.id.textRecalculate;
      FontTextView textRecalculate = ViewBindings.findChildViewById(rootView, id);
      if (textRecalculate == null) {
        break missingId;
      }

      id = R.id.timerHolder;
      ConstraintLayout timerHolder = ViewBindings.findChildViewById(rootView, id);
      if (timerHolder == null) {
        break missingId;
      }

      id = R.id.timer_text;
      FontTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A root of another type fails with
      // ClassCastException here, after every child was found.
      return new SheetGoldSellBinding((ConstraintLayout) rootView, actionRecalculate, buttonConfirm,
          circularTimer, icon, loading, priceValidation, rvRows, textRecalculate, timerHolder,
          timerText, title);
    }
    // Only a break reaches this line, and id still holds the lookup that returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
