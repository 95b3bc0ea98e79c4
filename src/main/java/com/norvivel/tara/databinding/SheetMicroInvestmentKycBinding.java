/*
 * Holds typed references to the views of the sheet_micro_investment_kyc layout: a confirm button,
 * an icon, a title and a subtitle under a ConstraintLayout root. Both inflate methods end in bind,
 * and bind can also be called on a view that is already inflated. bind looks up the four child ids
 * in a fixed order and builds the object only when all are found, so an instance returned by bind
 * has no null field.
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

public final class SheetMicroInvestmentKycBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnConfirm;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameters run image, root, subtitle, title, button, which is not the field order; the two
   * FontTextView arguments sit together, so swapping them still compiles.
   */
  public SheetMicroInvestmentKycBinding(@NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvSubTitle,
      @NonNull FontTextView tvTitle, @NonNull TaraButton btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgIcon = imgIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMicroInvestmentKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMicroInvestmentKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attach stays false; the addView below attaches only
    // when asked, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_micro_investment_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMicroInvestmentKycBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that lookup's id: if btn_confirm is found but
    // img_icon is not, the message names img_icon.
    missingId: {
      id = R.id.btn_confirm;
      TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // the missing-view error.
      return new SheetMicroInvestmentKycBinding(imgIcon, (ConstraintLayout) rootView, tvSubTitle,
          tvTitle, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
