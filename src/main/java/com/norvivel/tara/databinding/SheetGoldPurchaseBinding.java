/*
 * Wraps an inflated R.layout.sheet_gold_purchase tree, rooted at a ConstraintLayout, in an object
 * with typed references to its confirm button, recalculate action and text, circular timer with
 * its holder and text, loading bar, price validation text, rows list, icon and title. inflate
 * builds the tree and passes it to bind. bind resolves eleven child views in a fixed order. It
 * either returns a fully populated binding through the constructor or throws, naming the first
 * view it could not find.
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

public final class SheetGoldPurchaseBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout rather than found by id.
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
   * Stores the references and checks nothing. Only bind ensures that every view was actually found
   * under the root.
   */
  public SheetGoldPurchaseBinding(@NonNull ConstraintLayout rootView,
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
  public static SheetGoldPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGoldPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout parameters to
    // the root. Attaching happens by hand only when attachToParent is true, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.sheet_gold_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetGoldPurchaseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after a break names the exact
    // missing view.
    int id;
    // Labelled block: a null lookup breaks to the throw below, while success returns from inside.
    missingId: {
      // Lookups run in this order. When several views are absent, only the first one in this order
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

      // Reached only when all eleven lookups succeeded. A root that is not a ConstraintLayout
      // fails here with ClassCastException, even after every child was found.
      return new SheetGoldPurchaseBinding((ConstraintLayout) rootView, actionRecalculate,
          buttonConfirm, circularTimer, icon, loading, priceValidation, rvRows, textRecalculate,
          timerHolder, timerText, title);
    }
    // Only a break reaches this line, and id still holds the failed lookup; it becomes a resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
