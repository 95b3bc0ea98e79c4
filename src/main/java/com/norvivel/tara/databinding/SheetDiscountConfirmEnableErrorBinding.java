/*
 * Binds the sheet_discount_confirm_enable_error layout. It carries a single cancel button plus an
 * icon, a title and a description, all held as final fields. inflate creates the view tree and
 * then calls bind. bind resolves each child by id in turn and throws as soon as one is absent, so
 * a returned instance always has every field filled. The root doubles as the scroll field.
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

public final class SheetDiscountConfirmEnableErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnCancel;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Refers to the root ConstraintLayout itself rather than to a child, so changes made through
   * scroll affect rootView.
   */
  @NonNull
  public final ConstraintLayout scroll;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Arguments are taken in a different order from the field declarations (icon, then rootView,
   * with btnCancel last). bind's call must keep that order.
   */
  public SheetDiscountConfirmEnableErrorBinding(@NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout scroll,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
      @NonNull TaraButton btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.icon = icon;
    this.scroll = scroll;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDiscountConfirmEnableErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDiscountConfirmEnableErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while false keeps it from
    // being added twice. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_discount_confirm_enable_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDiscountConfirmEnableErrorBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always matches the view being sought, so whichever check breaks out leaves
    // the right id for the error below. For example, if icon is missing, id equals R.id.icon and
    // tvDescription is never searched.
    missingId: {
      id = R.id.btnCancel;
      TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Uses the root instead of a child lookup; a root of another type makes this cast throw
      // ClassCastException.
      ConstraintLayout scroll = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetDiscountConfirmEnableErrorBinding(icon, (ConstraintLayout) rootView,
          scroll, tvDescription, tvTitle, btnCancel);
    }
    // Turns the id of the first missing view into its resource name and reports it through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
