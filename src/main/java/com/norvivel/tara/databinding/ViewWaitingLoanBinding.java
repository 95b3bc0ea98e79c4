/*
 * Binds the view_waiting_loan layout: a LinearLayoutCompat root with an image, title and
 * description text, and a TaraButton under btn_ok. inflate builds the tree without attaching it,
 * optionally adds it to the given parent, and hands the inflated root to bind. bind resolves the
 * four children in the order btn_ok, img_waiting, tv_description, tv_title and throws a
 * NullPointerException naming the first one missing.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class ViewWaitingLoanBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TaraButton btnOk;

  @NonNull
  public final AppCompatImageView imgWaiting;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayoutCompat waitingLoanRoot;

  public ViewWaitingLoanBinding(@NonNull LinearLayoutCompat rootView, @NonNull TaraButton btnOk,
      @NonNull AppCompatImageView imgWaiting, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle, @NonNull LinearLayoutCompat waitingLoanRoot) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgWaiting = imgWaiting;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.waitingLoanRoot = waitingLoanRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitingLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitingLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching waits for
    // attachToParent, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_waiting_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitingLoanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      // btn_ok is taken as a TaraButton here, while the same id in the waiting layout's binding is
      // a FontTextView; each binding matches only its own layout.
      TaraButton btnOk = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after all four children are found, so a root of another type then fails
      // with ClassCastException rather than the missing-id message.
      LinearLayoutCompat waitingLoanRoot = (LinearLayoutCompat) rootView;

      return new ViewWaitingLoanBinding((LinearLayoutCompat) rootView, btnOk, imgWaiting,
          tvDescription, tvTitle, waitingLoanRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
