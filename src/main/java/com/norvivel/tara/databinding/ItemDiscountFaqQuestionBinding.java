/*
 * Binds the item_discount_faq_question layout: a ConstraintLayout root with a question and an
 * answer FontTextView, a chevron image, a divider view and a ConstraintLayout Group named
 * groupAnswer. Either inflate overload passes the inflated root to bind. bind resolves all five
 * children by id in a fixed order and either returns the binding or throws for the first one
 * missing.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemDiscountFaqQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView answer;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final View divider;

  /**
   * A Group is a View in the ConstraintLayout library, so it is found by id like the others; it
   * sets visibility for the views it references, and which views those are is not set here.
   */
  @NonNull
  public final Group groupAnswer;

  @NonNull
  public final FontTextView question;

  public ItemDiscountFaqQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView answer, @NonNull AppCompatImageView chevron, @NonNull View divider,
      @NonNull Group groupAnswer, @NonNull FontTextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.chevron = chevron;
    this.divider = divider;
    this.groupAnswer = groupAnswer;
    this.question = question;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root joins the parent only
    // through the addView call below.
    View root = inflater.inflate(R.layout.item_discount_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountFaqQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.answer;
      FontTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A missing Group fails the bind just as a missing text view would; none of the five
      // children is optional.
      id = R.id.groupAnswer;
      Group groupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswer == null) {
        break missingId;
      }

      id = R.id.question;
      FontTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new ItemDiscountFaqQuestionBinding((ConstraintLayout) rootView, answer, chevron,
          divider, groupAnswer, question);
    }
    // Example: with answer and chevron present but divider absent, id is R.id.divider when control
    // reaches here, and the thrown message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
