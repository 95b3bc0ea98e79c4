/*
 * Binds the load_state_view layout, which has a progress container and a retry button, to typed
 * fields. inflate creates the view tree from the layout resource and hands its root to bind. bind
 * resolves each child by id, in order, and either builds the binding or throws an error naming the
 * missing id. The rootView and root fields hold the same ConstraintLayout.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class LoadStateViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadStateProgress;

  @NonNull
  public final TaraButton loadStateRetry;

  /**
   * Same object as rootView. It is filled by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  public LoadStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadStateProgress, @NonNull TaraButton loadStateRetry,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here, and attachment is done separately. Passing true
    // for attachToParent with a null parent cannot be added.
    View root = inflater.inflate(R.layout.load_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadStateViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.loadStateProgress;
      // Lookups run in order, so if both children are absent, the error reports loadStateProgress,
      // the first one tried.
      FrameLayout loadStateProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadStateProgress == null) {
        break missingId;
      }

      id = R.id.loadStateRetry;
      TaraButton loadStateRetry = ViewBindings.findChildViewById(rootView, id);
      if (loadStateRetry == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LoadStateViewBinding((ConstraintLayout) rootView, loadStateProgress, loadStateRetry,
          root);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
