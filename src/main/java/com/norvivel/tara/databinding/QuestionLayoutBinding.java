/*
 * Binds the question_layout layout: a ConstraintLayout root holding a scoring list and three text
 * views. inflate builds the tree from the resource and hands its root to bind. bind looks up
 * rvQuestionScoring, tvDescription, tvQuestionNumber and tvQuestionScoring in that order, and
 * either builds the binding or throws an error naming the first id it could not find. The fields
 * are final and filled once, so a binding always refers to the views found at bind time.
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

public final class QuestionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it. This binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvQuestionScoring;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvQuestionNumber;

  @NonNull
  public final FontTextView tvQuestionScoring;

  public QuestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuestionScoring, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvQuestionNumber, @NonNull FontTextView tvQuestionScoring) {
    this.rootView = rootView;
    this.rvQuestionScoring = rvQuestionScoring;
    this.tvDescription = tvDescription;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionScoring = tvQuestionScoring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rvQuestionScoring;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // rather than breaking out.
      RecyclerView rvQuestionScoring = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionScoring == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Each failed check leaves id at the current lookup. For example, if tvQuestionNumber is
      // absent, id is R.id.tvQuestionNumber when the error is built.
      id = R.id.tvQuestionNumber;
      FontTextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestionScoring;
      FontTextView tvQuestionScoring = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionScoring == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QuestionLayoutBinding((ConstraintLayout) rootView, rvQuestionScoring, tvDescription,
          tvQuestionNumber, tvQuestionScoring);
    }
    // Only the first missing view is reported, because the labeled block is left at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
