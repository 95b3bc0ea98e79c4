/*
 * Binds the item_gold_faq_question layout to typed fields for its ConstraintLayout root, two
 * labels, an image, a plain divider view and a ConstraintLayout Group. Both inflate overloads
 * inflate the layout and pass it to bind. bind resolves the five children by ID in a fixed order
 * and throws, naming the first missing ID, if any is absent.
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

public final class ItemGoldFaqQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView answer;

  @NonNull
  public final AppCompatImageView chevron;

  /**
   * Declared as plain View, so any view with ID divider matches regardless of its type.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references in the
   * layout, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group groupAnswer;

  @NonNull
  public final FontTextView question;

  public ItemGoldFaqQuestionBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root rather than the parent. Attaching
    // happens below only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldFaqQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If answer is missing, the message names answer and the
    // lookups after it are skipped.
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

      id = R.id.groupAnswer;
      // The Group is found by ID like any child view. If that ID belongs to a view of another
      // type, the assignment throws ClassCastException instead of breaking out.
      Group groupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswer == null) {
        break missingId;
      }

      id = R.id.question;
      FontTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new ItemGoldFaqQuestionBinding((ConstraintLayout) rootView, answer, chevron, divider,
          groupAnswer, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
