/*
 * Exposes the seven children of the item_batch_installment layout as public final fields: four
 * AppCompatTextViews, a MaterialCheckBox, an AppCompatImageView and a FontTextView, under a
 * ConstraintLayout root returned by getRoot. Callers either use inflate, which builds the tree and
 * passes it on, or call bind directly on a view tree they already have. bind is the only path from
 * the static methods to the constructor, and it checks every ID first, so any instance those
 * methods return holds non-null views.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemBatchInstallmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final AppCompatTextView dueDate;

  @NonNull
  public final AppCompatTextView fine;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final FontTextView tvPersianDate;

  public ItemBatchInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull MaterialCheckBox checkbox,
      @NonNull AppCompatTextView dueDate, @NonNull AppCompatTextView fine,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView title,
      @NonNull FontTextView tvPersianDate) {
    // The constructor does no checks of its own; a caller using it directly must supply non-null
    // views itself.
    this.rootView = rootView;
    this.amount = amount;
    this.checkbox = checkbox;
    this.dueDate = dueDate;
    this.fine = fine;
    this.logo = logo;
    this.title = title;
    this.tvPersianDate = tvPersianDate;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches anything; attaching is done by the explicit
    // addView, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_batch_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchInstallmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in constructor argument order; if amount and checkbox are found but dueDate is
      // not, id is left as R.id.dueDate and the later four are never searched.
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dueDate;
      AppCompatTextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.fine;
      AppCompatTextView fine = ViewBindings.findChildViewById(rootView, id);
      if (fine == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPersianDate;
      FontTextView tvPersianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPersianDate == null) {
        break missingId;
      }

      return new ItemBatchInstallmentBinding((ConstraintLayout) rootView, amount, checkbox, dueDate,
          fine, logo, title, tvPersianDate);
    }
    // id still holds the last ID tried, so the message names the first missing child, e.g. the
    // prefix followed by a name of the form package:id/dueDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
