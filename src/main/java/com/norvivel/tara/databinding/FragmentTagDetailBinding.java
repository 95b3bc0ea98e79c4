/*
 * Binds the fragment_tag_detail layout, whose ConstraintLayout root holds one required
 * RecyclerView, rvTags. inflate builds the tree and bind checks for rvTags, throwing a
 * NullPointerException with the id's resource name when it is absent.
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

import com.norvivel.tara.production.R;

public final class FragmentTagDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  public FragmentTagDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, is returned; attaching happens only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagDetailBinding bind(@NonNull View rootView) {
    // With a single view, no labeled block is needed: the check and the throw sit inline.
    int id = R.id.rvTags;
    RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
    if (rvTags == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a ConstraintLayout.
    return new FragmentTagDetailBinding((ConstraintLayout) rootView, rvTags);
  }
}
