/*
 * Wraps the fragment_discount_more_source layout: a ConstraintLayout root containing a loading
 * spinner container, an empty-state container, an image and the rvAcceptors RecyclerView. Inflate
 * creates the tree and passes its root to bind. Bind may also be called directly on a view
 * inflated elsewhere, and either way it is the only place that resolves the children.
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

public final class FragmentDiscountMoreSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout baseLoadingSpinner;

  @NonNull
  public final ConstraintLayout constraintEmptyView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RecyclerView rvAcceptors;

  public FragmentDiscountMoreSourceBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout baseLoadingSpinner,
      @NonNull ConstraintLayout constraintEmptyView, @NonNull AppCompatImageView img,
      @NonNull RecyclerView rvAcceptors) {
    this.root = root;
    this.baseLoadingSpinner = baseLoadingSpinner;
    this.constraintEmptyView = constraintEmptyView;
    this.img = img;
    this.rvAcceptors = rvAcceptors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscountMoreSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountMoreSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the layout params of the inflated root here.
    View root = inflater.inflate(R.layout.fragment_discount_more_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountMoreSourceBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order baseLoadingSpinner, constraintEmptyView, img,
    // rvAcceptors. The labeled block exits at the first null, so only one missing view is reported
    // per failure even if several are absent.
    missingId: {
      id = R.id.baseLoadingSpinner;
      ConstraintLayout baseLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.constraintEmptyView;
      ConstraintLayout constraintEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyView == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rvAcceptors;
      RecyclerView rvAcceptors = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptors == null) {
        break missingId;
      }

      // rootView itself becomes the root field after a cast to ConstraintLayout, so the layout's
      // outermost element must be that type. The found children are passed in the order the
      // constructor declares them.
      return new FragmentDiscountMoreSourceBinding((ConstraintLayout) rootView, baseLoadingSpinner,
          constraintEmptyView, img, rvAcceptors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
