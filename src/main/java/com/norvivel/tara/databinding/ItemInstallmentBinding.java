/*
 * Wraps the views of the item_installment layout in one holder so callers reach each child through
 * a typed final field instead of repeated lookups. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind looks up fifteen required children by id in a
 * fixed order, stops at the first one that is absent and throws an exception naming it. Otherwise
 * it passes all of them, with the root, to the constructor. An instance only holds references set
 * once at construction, so its fields point at the same views for its whole life.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/**
 * Every field besides rootView matches one child id looked up in bind, and bind never constructs
 * an instance while any of them is missing.
 */
public final class ItemInstallmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final ConstraintLayout constraintInstallment;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group draws nothing itself; it changes the visibility of the views it
   * references all together.
   */
  @NonNull
  public final Group groupOverdue;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final FontTextView labelFine;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvRialOverdue;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleOverdue;

  @NonNull
  public final FontTextView tvTitleRemainingInstallment;

  @NonNull
  public final FontTextView tvTitleUnpaidInstallments;

  @NonNull
  public final FontTextView tvValueOverdue;

  @NonNull
  public final FontTextView tvValueRemainingInstallment;

  @NonNull
  public final FontTextView tvValueUnpaidInstallments;

  /**
   * Stores the given views as they are, without checking them; bind is the path that ensures each
   * argument is the matching child found under rootView.
   */
  public ItemInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardLogo, @NonNull ConstraintLayout constraintInstallment,
      @NonNull View divider, @NonNull Group groupOverdue, @NonNull AppCompatImageView icArrow,
      @NonNull FontTextView labelFine, @NonNull FontTextView tvRial,
      @NonNull FontTextView tvRialOverdue, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleOverdue, @NonNull FontTextView tvTitleRemainingInstallment,
      @NonNull FontTextView tvTitleUnpaidInstallments, @NonNull FontTextView tvValueOverdue,
      @NonNull FontTextView tvValueRemainingInstallment,
      @NonNull FontTextView tvValueUnpaidInstallments) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.constraintInstallment = constraintInstallment;
    this.divider = divider;
    this.groupOverdue = groupOverdue;
    this.icArrow = icArrow;
    this.labelFine = labelFine;
    this.tvRial = tvRial;
    this.tvRialOverdue = tvRialOverdue;
    this.tvTitle = tvTitle;
    this.tvTitleOverdue = tvTitleOverdue;
    this.tvTitleRemainingInstallment = tvTitleRemainingInstallment;
    this.tvTitleUnpaidInstallments = tvTitleUnpaidInstallments;
    this.tvValueOverdue = tvValueOverdue;
    this.tvValueRemainingInstallment = tvValueRemainingInstallment;
    this.tvValueUnpaidInstallments = tvValueUnpaidInstallments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root reads its layout attributes without a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, because inflating with true returns parent
    // instead of the layout's own root, and bind would then search and cast the wrong view;
    // passing parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.item_installment, parent, false);
    // Attaching needs a non-null parent; a null parent is only usable when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it and skips the return, so the code after the
    // block runs only when a view is missing.
    missingId: {
      // The first miss decides the message: if cardLogo is found but constraintInstallment is not,
      // id still holds R.id.constraintInstallment at the break, and that id is reported even if
      // later views are also absent.
      id = R.id.cardLogo;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; the generic result is cast to the declared type at this assignment, so a view of
      // another class with this id raises ClassCastException.
      AppCompatImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.constraintInstallment;
      ConstraintLayout constraintInstallment = ViewBindings.findChildViewById(rootView, id);
      if (constraintInstallment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupOverdue;
      Group groupOverdue = ViewBindings.findChildViewById(rootView, id);
      if (groupOverdue == null) {
        break missingId;
      }

      id = R.id.icArrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.labelFine;
      FontTextView labelFine = ViewBindings.findChildViewById(rootView, id);
      if (labelFine == null) {
        break missingId;
      }

      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tvRialOverdue;
      FontTextView tvRialOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvRialOverdue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOverdue;
      FontTextView tvTitleOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOverdue == null) {
        break missingId;
      }

      id = R.id.tvTitleRemainingInstallment;
      FontTextView tvTitleRemainingInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRemainingInstallment == null) {
        break missingId;
      }

      id = R.id.tvTitleUnpaidInstallments;
      FontTextView tvTitleUnpaidInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnpaidInstallments == null) {
        break missingId;
      }

      id = R.id.tvValueOverdue;
      FontTextView tvValueOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOverdue == null) {
        break missingId;
      }

      id = R.id.tvValueRemainingInstallment;
      FontTextView tvValueRemainingInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRemainingInstallment == null) {
        break missingId;
      }

      id = R.id.tvValueUnpaidInstallments;
      FontTextView tvValueUnpaidInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnpaidInstallments == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new ItemInstallmentBinding((ConstraintLayout) rootView, cardLogo,
          constraintInstallment, divider, groupOverdue, icArrow, labelFine, tvRial, tvRialOverdue,
          tvTitle, tvTitleOverdue, tvTitleRemainingInstallment, tvTitleUnpaidInstallments,
          tvValueOverdue, tvValueRemainingInstallment, tvValueUnpaidInstallments);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate has to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
