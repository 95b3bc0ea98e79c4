/*
 * Binds the fragment_more_tag layout, a ConstraintLayout root holding one RecyclerView, to typed
 * references. inflate passes the new root to bind, which looks up the RecyclerView and throws a
 * NullPointerException naming it if the layout lacks it, so a binding returned by bind always has
 * rvMoreTag set.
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

public final class FragmentMoreTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMoreTag;

  public FragmentMoreTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMoreTag) {
    this.rootView = rootView;
    this.rvMoreTag = rvMoreTag;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for its layout params; the root is attached below when requested,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_more_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A missing rvMoreTag leads to "Missing required view with ID:
      // com.norvivel.tara:id/rvMoreTag".
      id = R.id.rvMoreTag;
      RecyclerView rvMoreTag = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreTag == null) {
        break missingId;
      }

      // The single lookup has succeeded here; the cast needs the layout root to be a
      // ConstraintLayout or it throws ClassCastException.
      return new FragmentMoreTagBinding((ConstraintLayout) rootView, rvMoreTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
