/*
 * Holds typed references to the views of sheet_fixed_income_fund_confirm: the root
 * ConstraintLayout, two buttons, an inner ConstraintLayout, a rounded image and seven text views.
 * inflate builds the tree and hands its root to bind. bind finds each child by id in a fixed order
 * and either builds the holder or throws a NullPointerException naming the first absent id. Unlike
 * the other fields, layoutConfirm is not searched for: it is the root view itself, so rootView and
 * layoutConfirm end up as the same object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetFixedIncomeFundConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton buttonCancel;

  @NonNull
  public final TaraButton buttonConfirm;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RoundedImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutConfirm;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvDescriptionConfirm;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUnitData;

  @NonNull
  public final FontTextView tvUnitTitle;

  @NonNull
  public final FontTextView tvValueData;

  @NonNull
  public final FontTextView tvValueTitle;

  /**
   * Parameters follow the field order; rootView and layoutConfirm are separate arguments, though
   * bind passes the same view for both.
   */
  public SheetFixedIncomeFundConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton buttonCancel, @NonNull TaraButton buttonConfirm,
      @NonNull ConstraintLayout constraint, @NonNull RoundedImageView imgIcon,
      @NonNull ConstraintLayout layoutConfirm, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvDescriptionConfirm, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvUnitData, @NonNull FontTextView tvUnitTitle,
      @NonNull FontTextView tvValueData, @NonNull FontTextView tvValueTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.constraint = constraint;
    this.imgIcon = imgIcon;
    this.layoutConfirm = layoutConfirm;
    this.tvDescription = tvDescription;
    this.tvDescriptionConfirm = tvDescriptionConfirm;
    this.tvTitle = tvTitle;
    this.tvUnitData = tvUnitData;
    this.tvUnitTitle = tvUnitTitle;
    this.tvValueData = tvValueData;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the same object as layoutConfirm, because bind passes the root for both fields.
    return rootView;
  }

  @NonNull
  public static SheetFixedIncomeFundConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching, so the root
    // gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFixedIncomeFundConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; the view is added below
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sheet_fixed_income_fund_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFixedIncomeFundConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id left on the absent view. If buttonCancel
    // and buttonConfirm are found but constraint is not, id holds R.id.constraint, the message
    // names it, and imgIcon and the text views are never searched.
    missingId: {
      id = R.id.buttonCancel;
      TaraButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      TaraButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      RoundedImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root view itself serves as layoutConfirm, so it is cast rather than looked up. The
      // cast only runs once the first four lookups succeed, so a root of another type gives a
      // ClassCastException only when buttonCancel, buttonConfirm, constraint and imgIcon all
      // exist; otherwise the missing-view error comes first.
      ConstraintLayout layoutConfirm = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionConfirm;
      FontTextView tvDescriptionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitData;
      FontTextView tvUnitData = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitData == null) {
        break missingId;
      }

      id = R.id.tvUnitTitle;
      FontTextView tvUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.tvValueData;
      FontTextView tvValueData = ViewBindings.findChildViewById(rootView, id);
      if (tvValueData == null) {
        break missingId;
      }

      id = R.id.tvValueTitle;
      FontTextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // layoutConfirm fills both the rootView and layoutConfirm slots, keeping the two fields
      // identical.
      return new SheetFixedIncomeFundConfirmBinding(layoutConfirm, buttonCancel,
          buttonConfirm, constraint, imgIcon, layoutConfirm, tvDescription, tvDescriptionConfirm,
          tvTitle, tvUnitData, tvUnitTitle, tvValueData, tvValueTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
