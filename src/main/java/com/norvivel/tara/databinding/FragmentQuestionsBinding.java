/*
 * Turns the fragment_questions layout into a holder with typed references to its ConstraintLayout
 * root and its NonSwipeableViewPager. Both inflate overloads end in bind, which finds the pager by
 * ID, so getRoot and the final pager field are set once and never change.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.NonSwipeableViewPager;

public final class FragmentQuestionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NonSwipeableViewPager viewPagerQuestion;

  public FragmentQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonSwipeableViewPager viewPagerQuestion) {
    this.rootView = rootView;
    this.viewPagerQuestion = viewPagerQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // next, by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, after the break, it still holds the ID that was
      // not found.
      id = R.id.viewPagerQuestion;
      NonSwipeableViewPager viewPagerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerQuestion == null) {
        break missingId;
      }

      return new FragmentQuestionsBinding((ConstraintLayout) rootView, viewPagerQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
