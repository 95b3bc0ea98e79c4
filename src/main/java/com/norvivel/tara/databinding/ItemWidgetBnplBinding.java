/*
 * Holds typed references to the views of the item_widget_bnpl layout, so callers reach the title,
 * fine label, progress bar and progress text without repeated lookups. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up each
 * required child by ID and, if all are present, builds the holder. If a child is absent, binding
 * stops with an exception naming that ID. getRoot returns the top ConstraintLayout.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemWidgetBnplBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView fineLabel;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvProgress;

  public ItemWidgetBnplBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView fineLabel,
      @NonNull ConstraintLayout progressContainer, @NonNull ProgressBar progressView,
      @NonNull FontTextView title, @NonNull FontTextView tvProgress) {
    this.rootView = rootView;
    this.fineLabel = fineLabel;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.title = title;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBnplBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBnplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; attaching is done
    // by the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_widget_bnpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBnplBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so a break out of the labeled block still knows
    // which view was missing. For example, if fine_label is found but progressContainer is not, id
    // equals R.id.progressContainer when control leaves the block.
    int id;
    missingId: {
      id = R.id.fine_label;
      FontTextView fineLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineLabel == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      FontTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemWidgetBnplBinding((ConstraintLayout) rootView, fineLabel, progressContainer,
          progressView, title, tvProgress);
    }
    // Converts the numeric ID into its full resource name, so the message reads as a readable ID
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
