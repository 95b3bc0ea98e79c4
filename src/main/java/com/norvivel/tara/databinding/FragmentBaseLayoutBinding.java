/*
 * Binds the fragment_base_layout layout: a ConstraintLayout root with a ConstraintLayout child and
 * a LinearLayout child, both required. inflate builds the tree and bind resolves the two children
 * in order, throwing with the first missing id. The root view is exposed twice, as rootView and as
 * root, and both fields refer to the same object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseLoadingSpinner;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout root;

  public FragmentBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLoadingSpinner, @NonNull LinearLayout layoutMain,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.baseLoadingSpinner = baseLoadingSpinner;
    this.layoutMain = layoutMain;
    this.root = root;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens afterwards so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_base_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseLoadingSpinner;
      ConstraintLayout baseLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // root needs no lookup because it is the root view itself; the same cast is repeated for
      // rootView, so the two fields are always identical.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentBaseLayoutBinding((ConstraintLayout) rootView, baseLoadingSpinner,
          layoutMain, root);
    }
    // Only the two child lookups can lead here; a wrong root type throws ClassCastException
    // instead, so that case never reaches this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
