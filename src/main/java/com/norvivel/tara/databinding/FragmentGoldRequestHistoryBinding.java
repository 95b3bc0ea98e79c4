/*
 * Wraps the fragment_gold_request_history layout, holding its ConstraintLayout root plus three
 * required children: constraintEmptyView, img and rvRequests. inflate builds the tree and hands
 * the root to bind. bind looks the children up in that order and builds the binding only once all
 * three are found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentGoldRequestHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEmptyView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RecyclerView rvRequests;

  public FragmentGoldRequestHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEmptyView, @NonNull AppCompatImageView img,
      @NonNull RecyclerView rvRequests) {
    this.rootView = rootView;
    this.constraintEmptyView = constraintEmptyView;
    this.img = img;
    this.rvRequests = rvRequests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree. When attachToParent is true,
    // addView adds it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gold_request_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldRequestHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so on a break it names the first missing child; if
    // constraintEmptyView is present but img is not, the exception names id/img and rvRequests is
    // never looked up.
    int id;
    missingId: {
      id = R.id.constraintEmptyView;
      // The result is cast to ConstraintLayout at this assignment, so a view with this ID but
      // another class throws ClassCastException instead of being reported as missing.
      ConstraintLayout constraintEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyView == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rvRequests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      return new FragmentGoldRequestHistoryBinding((ConstraintLayout) rootView,
          constraintEmptyView, img, rvRequests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
