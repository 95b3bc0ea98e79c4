/*
 * Holds typed references to the loan plan screen's views: an alert box with an icon and text, a
 * list, title and description texts, and a progress bar. inflate builds the layout and delegates
 * to bind, which checks each child by id and throws on the first one missing. The progress bar is
 * handled differently from the other views: bind checks that it exists, but it is not passed to
 * the constructor. Instead, the constructor looks it up again on the root itself.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentLoanPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertBox;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final FontTextView alertText;

  @NonNull
  public final RecyclerView rvLoanPlan;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * This field is the only one not set from a constructor argument; the constructor sets it with
   * its own findViewById call on the root.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  public FragmentLoanPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertBox, @NonNull AppCompatImageView alertIcon,
      @NonNull FontTextView alertText, @NonNull RecyclerView rvLoanPlan,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.alertBox = alertBox;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.rvLoanPlan = rvLoanPlan;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    // rootView.findViewById searches the root itself as well as its descendants, and returns null
    // when no view has the id. bind has already checked for this id before calling the
    // constructor, but a direct constructor call gets no such check.
    this.progressBar = rootView.findViewById(R.id.progressBar);
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params for the root; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.fragment_loan_plan, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alertBox;
      ConstraintLayout alertBox = ViewBindings.findChildViewById(rootView, id);
      if (alertBox == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertText;
      FontTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.rv_loan_plan;
      RecyclerView rvLoanPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanPlan == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This lookup only guards against a missing progress bar. Its result is not passed on,
      // because the constructor resolves the field by itself.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Six views are passed in alongside the root, in the constructor's parameter order.
      return new FragmentLoanPlanBinding((ConstraintLayout) rootView, alertBox, alertIcon,
          alertText, rvLoanPlan, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
