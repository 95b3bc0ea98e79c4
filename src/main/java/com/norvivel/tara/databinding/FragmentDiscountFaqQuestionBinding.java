/*
 * Gives typed access to the views of the fragment_discount_faq_question layout, whose
 * NestedScrollView root holds an icon, a title FontTextView and the rvQuestions RecyclerView. Both
 * inflate overloads funnel into bind. That makes bind the one place where the required children
 * are checked and the binding is assembled.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentDiscountFaqQuestionBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final FontTextView title;

  public FragmentDiscountFaqQuestionBinding(@NonNull NestedScrollView root,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView rvQuestions,
      @NonNull FontTextView title) {
    this.root = root;
    this.icon = icon;
    this.rvQuestions = rvQuestions;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscountFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountFaqQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, rvQuestions, title and stop at the first null. Breaking out
    // of the labeled block leaves id holding that view's id. For example, if rvQuestions is absent
    // the exception below names rvQuestions, and title is never searched.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView. Any other root type fails here with a
      // ClassCastException even when all children were found.
      return new FragmentDiscountFaqQuestionBinding((NestedScrollView) rootView, icon, rvQuestions,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
