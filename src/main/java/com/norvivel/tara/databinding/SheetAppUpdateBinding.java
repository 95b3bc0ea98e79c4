/*
 * Gives typed access to the sheet_app_update layout: two buttons, an image and three text views,
 * held in final fields. The inflate overloads create the view tree and hand it to bind. bind
 * resolves each child in a fixed order and throws if any child is absent, so a binding that bind
 * returns is never partly filled.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnCancel;

  @NonNull
  public final TaraButton btnUpdate;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvReleaseNote;

  @NonNull
  public final FontTextView tvSubtitle;

  @NonNull
  public final FontTextView tvTitle;

  public SheetAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnCancel,
      @NonNull TaraButton btnUpdate, @NonNull AppCompatImageView img,
      @NonNull FontTextView tvReleaseNote, @NonNull FontTextView tvSubtitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.img = img;
    this.tvReleaseNote = tvReleaseNote;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not matched against any container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_app_update, parent, false);
    if (attachToParent) {
      // This requires a non-null parent; with attachToParent true and parent null, addView fails
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one in the
      // sequence is named in the exception.
      id = R.id.btnCancel;
      TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TaraButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvReleaseNote;
      FontTextView tvReleaseNote = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNote == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      FontTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SheetAppUpdateBinding((ConstraintLayout) rootView, btnCancel, btnUpdate, img,
          tvReleaseNote, tvSubtitle, tvTitle);
    }
    // Example: if tvSubtitle alone is missing, the block is left while id is R.id.tvSubtitle.
    // getResourceName turns that id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
