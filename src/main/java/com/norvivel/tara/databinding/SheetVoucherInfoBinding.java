/*
 * Wraps the sheet_voucher_info layout in a holder of typed view references. inflate builds the
 * view tree and passes its root to bind, which finds a button, an image, a RecyclerView and a
 * title text by id and stores them, with the root, in final fields. Callers then use getRoot to
 * show the sheet and the fields to fill it.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetVoucherInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnUnderstand;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final FontTextView tvTitle;

  public SheetVoucherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnUnderstand, @NonNull AppCompatImageView img,
      @NonNull RecyclerView rvInfo, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.img = img;
    this.rvInfo = rvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetVoucherInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the first missing view in
    // this order.
    int id;
    // Any null lookup breaks out of this block to the error path below; only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.btn_understand;
      TaraButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new SheetVoucherInfoBinding((ConstraintLayout) rootView, btnUnderstand, img, rvInfo,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SheetVoucherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetVoucherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that parent, while attaching is
    // left to the next step so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.sheet_voucher_info, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
