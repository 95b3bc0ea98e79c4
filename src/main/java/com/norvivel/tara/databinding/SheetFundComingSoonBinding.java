/*
 * Holds typed references to the views of sheet_fund_coming_soon: a root ConstraintLayout, a cancel
 * button, an image and two text views. inflate builds the tree and passes its root to bind. bind
 * finds the four children by id and returns a holder, or throws a NullPointerException naming the
 * first missing id.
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

public final class SheetFundComingSoonBinding implements ViewBinding {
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
   * Arguments come in the order imgIcon, rootView, tvSubTitle, tvTitle, btnCancel, not the field
   * order, so positional callers must follow this list.
   */
  public SheetFundComingSoonBinding(@NonNull AppCompatImageView imgIcon,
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
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFundComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFundComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_fund_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFundComingSoonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first lookup that returns null breaks out with id still set to it. If btnCancel and
    // imgIcon exist but tvSubTitle does not, the message names tvSubTitle and tvTitle is never
    // searched.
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

      // The unchecked cast means a root that is not a ConstraintLayout fails with
      // ClassCastException once all four lookups succeed.
      return new SheetFundComingSoonBinding(imgIcon, (ConstraintLayout) rootView, tvSubTitle,
          tvTitle, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
