/*
 * Binds the fragment_in_app_messaging layout to typed fields for its root ConstraintLayout and
 * five child views. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by id and either builds the binding or throws. Every binding therefore passes the
 * same checks however it was created, and getRoot returns the root the lookups ran against.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.R;

public final class FragmentInAppMessagingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * The parameter order differs from the field order: rootView comes third, and rvMessage comes
   * before loading. rootView and emptyView are both ConstraintLayout, so swapping them at the call
   * in bind would still compile but bind the wrong views.
   */
  public FragmentInAppMessagingBinding(@NonNull AppCompatImageView emptyIcon,
      @NonNull AppCompatTextView emptyMessage, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull RecyclerView rvMessage,
      @NonNull CircularProgressIndicator loading) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.emptyView = emptyView;
    this.loading = loading;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // forced off so that inflate returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_in_app_messaging, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The one-argument inflate
      // passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppMessagingBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_icon;
      AppCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentInAppMessagingBinding(emptyIcon, emptyMessage,
          (ConstraintLayout) rootView, emptyView, rvMessage, loading);
    }
    // id still holds the lookup that failed. For example, a missing empty_message yields a name of
    // the form package:id/empty_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
