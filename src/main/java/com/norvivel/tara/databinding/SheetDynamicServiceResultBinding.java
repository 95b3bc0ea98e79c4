/*
 * Binds the sheet_dynamic_service_result layout: a ConstraintLayout root with an icon, a title, a
 * subtitle and a cancel button. Views come from inflate or from an existing root passed to bind.
 * bind resolves the four children by id in order and throws on the first one that is absent, so a
 * returned binding always has every field set.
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

public final class SheetDynamicServiceResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnCancel;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Argument order (imgIcon, rootView, tvSubTitle, tvTitle, btnCancel) differs from declaration
   * order, so positional calls must follow this signature.
   */
  public SheetDynamicServiceResultBinding(@NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvSubTitle,
      @NonNull FontTextView tvTitle, @NonNull TaraButton btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imgIcon = imgIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDynamicServiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDynamicServiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching. That step requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.sheet_dynamic_service_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDynamicServiceResultBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing view's id in place. The
    // checks run btnCancel, imgIcon, tvSubTitle, tvTitle.
    missingId: {
      id = R.id.btnCancel;
      TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a ConstraintLayout.
      return new SheetDynamicServiceResultBinding(imgIcon, (ConstraintLayout) rootView,
          tvSubTitle, tvTitle, btnCancel);
    }
    // Names the first missing view by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
