/*
 * Binds the gold FAQ question layout to fields for an icon, a RecyclerView and a title; the
 * layout's root is a NestedScrollView. inflate inflates the layout and passes its root to bind.
 * bind finds the three views in the order icon, rvQuestions, title, and throws a
 * NullPointerException naming the first missing ID. getRoot returns the NestedScrollView type, so
 * callers can use scrolling methods without a cast.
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

public final class FragmentGoldFaqQuestionBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is a NestedScrollView; bind's cast depends on the layout
   * keeping that root type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final FontTextView title;

  public FragmentGoldFaqQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView rvQuestions,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.rvQuestions = rvQuestions;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_gold_faq_question, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldFaqQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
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

      // All three views were found; the cast to NestedScrollView throws ClassCastException if the
      // layout's root is another type.
      return new FragmentGoldFaqQuestionBinding((NestedScrollView) rootView, icon, rvQuestions,
          title);
    }
    // Resolves the failed ID to its resource name so the exception identifies which of the three
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
