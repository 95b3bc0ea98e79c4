/*
 * Binds the view_waiting layout, whose root is a LinearLayoutCompat holding an image, a title, a
 * description and an OK control. Either inflate overload creates the tree with the parent used
 * only for layout params, optionally adds it to the parent, and passes the inflated root to bind.
 * bind finds the four children and fails fast, naming the first missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ViewWaitingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final AppCompatImageView imgWaiting;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayoutCompat waitingRoot;

  public ViewWaitingBinding(@NonNull LinearLayoutCompat rootView, @NonNull FontTextView btnOk,
      @NonNull AppCompatImageView imgWaiting, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle, @NonNull LinearLayoutCompat waitingRoot) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgWaiting = imgWaiting;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.waitingRoot = waitingRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent; otherwise bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      FontTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_waiting;
      AppCompatImageView imgWaiting = ViewBindings.findChildViewById(rootView, id);
      if (imgWaiting == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after the child lookups, so a missing child is reported as a
      // NullPointerException before a wrong root type could raise ClassCastException.
      LinearLayoutCompat waitingRoot = (LinearLayoutCompat) rootView;

      return new ViewWaitingBinding((LinearLayoutCompat) rootView, btnOk, imgWaiting, tvDescription,
          tvTitle, waitingRoot);
    }
    // id names the failed lookup, for example tv_title when btn_ok, img_waiting and tv_description
    // were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
