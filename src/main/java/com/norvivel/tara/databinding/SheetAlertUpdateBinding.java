/*
 * Binds the sheet_alert_update layout to typed fields, so callers can reach its two buttons,
 * guideline, image and two text views without finding each one themselves. Both inflate overloads
 * end in bind, and bind can also take a root that is already inflated. bind looks up every child
 * before it builds the object, so an instance that bind returns holds no null view.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetAlertUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnCancel;

  @NonNull
  public final TaraButton btnUpdate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvReleaseNote;

  @NonNull
  public final FontTextView tvTitle;

  public SheetAlertUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnCancel,
      @NonNull TaraButton btnUpdate, @NonNull Guideline guideline,
      @NonNull AppCompatImageView img, @NonNull FontTextView tvReleaseNote,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.guideline = guideline;
    this.img = img;
    this.tvReleaseNote = tvReleaseNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAlertUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetAlertUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but always told not to attach, so the root gets layout
    // parameters suited to parent and stays detached. Attaching happens below, which means bind
    // sees the same root in both cases.
    View root = inflater.inflate(R.layout.sheet_alert_update, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAlertUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The result is cast to TaraButton when it is assigned. A view with this id but of another
      // type therefore throws ClassCastException and never reaches the missing-id message.
      TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TaraButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetAlertUpdateBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          guideline, img, tvReleaseNote, tvTitle);
    }
    // Example: if btnCancel is found but btnUpdate is not, id still holds R.id.btnUpdate. The
    // message then ends with btnUpdate's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
