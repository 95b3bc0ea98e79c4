/*
 * Binds the sheet_bnpl_gift_step2 layout, which holds two inner ConstraintLayouts alongside
 * buttons, texts, a RecyclerView and an included input layout. bind looks up fourteen required
 * children in a fixed order. The contactsInput child is wrapped at once by
 * LayoutExtendedInputBinding.bind, so whatever that nested bind does happens partway through the
 * sequence, before the later images, layouts and texts are looked up. Any absent child stops the
 * lookups and throws a NullPointerException naming it. The constructor runs only after all
 * fourteen are found and simply stores them.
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

public final class SheetBnplGiftStep2Binding implements ViewBinding {
  /**
   * Outer root of the layout; rootStep1 and rootStep2 are separate ConstraintLayouts found beneath
   * it, not this view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnGift;

  @NonNull
  public final TaraButton btnRequestBnpl;

  /**
   * Nested binding for the included contactsInput child, not a view; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutExtendedInputBinding contactsInput;

  @NonNull
  public final AppCompatImageView imgGiftStep1;

  @NonNull
  public final AppCompatImageView imgGiftStep2;

  /**
   * Looked up as a RecyclerView, so the view with this id must be a RecyclerView or a subclass of
   * it.
   */
  @NonNull
  public final RecyclerView layoutOpportunity;

  @NonNull
  public final ConstraintLayout rootStep1;

  @NonNull
  public final ConstraintLayout rootStep2;

  @NonNull
  public final FontTextView tvGiftDescriptionStep1;

  @NonNull
  public final FontTextView tvGiftDescriptionStep2;

  @NonNull
  public final FontTextView tvGiftTitle;

  @NonNull
  public final FontTextView tvGiftTitleStep1;

  @NonNull
  public final FontTextView tvIntroductionOpportunityStep2;

  @NonNull
  public final FontTextView tvOpportunity;

  /**
   * Takes fifteen parameters, root first, in the same order as the fields, and bind passes them
   * positionally. Adding a view therefore means keeping this signature, the fields and the final
   * call in bind in step.
   */
  public SheetBnplGiftStep2Binding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnGift,
      @NonNull TaraButton btnRequestBnpl, @NonNull LayoutExtendedInputBinding contactsInput,
      @NonNull AppCompatImageView imgGiftStep1, @NonNull AppCompatImageView imgGiftStep2,
      @NonNull RecyclerView layoutOpportunity, @NonNull ConstraintLayout rootStep1,
      @NonNull ConstraintLayout rootStep2, @NonNull FontTextView tvGiftDescriptionStep1,
      @NonNull FontTextView tvGiftDescriptionStep2, @NonNull FontTextView tvGiftTitle,
      @NonNull FontTextView tvGiftTitleStep1,
      @NonNull FontTextView tvIntroductionOpportunityStep2, @NonNull FontTextView tvOpportunity) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.btnRequestBnpl = btnRequestBnpl;
    this.contactsInput = contactsInput;
    this.imgGiftStep1 = imgGiftStep1;
    this.imgGiftStep2 = imgGiftStep2;
    this.layoutOpportunity = layoutOpportunity;
    this.rootStep1 = rootStep1;
    this.rootStep2 = rootStep2;
    this.tvGiftDescriptionStep1 = tvGiftDescriptionStep1;
    this.tvGiftDescriptionStep2 = tvGiftDescriptionStep2;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGiftTitleStep1 = tvGiftTitleStep1;
    this.tvIntroductionOpportunityStep2 = tvIntroductionOpportunityStep2;
    this.tvOpportunity = tvOpportunity;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBnplGiftStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBnplGiftStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_bnpl_gift_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBnplGiftStep2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if btnGift and btnRequestBnpl are found but contactsInput is missing, id is
    // R.id.contactsInput, the nested bind never runs and the eleven later lookups are skipped.
    missingId: {
      id = R.id.btnGift;
      TaraButton btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnRequestBnpl;
      TaraButton btnRequestBnpl = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestBnpl == null) {
        break missingId;
      }

      id = R.id.contactsInput;
      View contactsInput = ViewBindings.findChildViewById(rootView, id);
      if (contactsInput == null) {
        break missingId;
      }
      // Binds the included layout before the remaining lookups, so any exception from
      // LayoutExtendedInputBinding.bind escapes ahead of a missing-view error for the ids that
      // follow.
      LayoutExtendedInputBinding binding_contactsInput = LayoutExtendedInputBinding.bind(contactsInput);

      id = R.id.imgGiftStep1;
      AppCompatImageView imgGiftStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftStep1 == null) {
        break missingId;
      }

      id = R.id.imgGiftStep2;
      AppCompatImageView imgGiftStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftStep2 == null) {
        break missingId;
      }

      id = R.id.layoutOpportunity;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // but of another class raises ClassCastException instead of taking the break.
      RecyclerView layoutOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpportunity == null) {
        break missingId;
      }

      id = R.id.rootStep1;
      ConstraintLayout rootStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rootStep1 == null) {
        break missingId;
      }

      id = R.id.rootStep2;
      ConstraintLayout rootStep2 = ViewBindings.findChildViewById(rootView, id);
      if (rootStep2 == null) {
        break missingId;
      }

      id = R.id.tvGiftDescriptionStep1;
      FontTextView tvGiftDescriptionStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescriptionStep1 == null) {
        break missingId;
      }

      id = R.id.tvGiftDescriptionStep2;
      FontTextView tvGiftDescriptionStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescriptionStep2 == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      FontTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftTitleStep1;
      FontTextView tvGiftTitleStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitleStep1 == null) {
        break missingId;
      }

      id = R.id.tvIntroductionOpportunityStep2;
      FontTextView tvIntroductionOpportunityStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionOpportunityStep2 == null) {
        break missingId;
      }

      id = R.id.tvOpportunity;
      FontTextView tvOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunity == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast requires the layout root to
      // be a ConstraintLayout.
      return new SheetBnplGiftStep2Binding((ConstraintLayout) rootView, btnGift, btnRequestBnpl,
          binding_contactsInput, imgGiftStep1, imgGiftStep2, layoutOpportunity, rootStep1, rootStep2,
          tvGiftDescriptionStep1, tvGiftDescriptionStep2, tvGiftTitle, tvGiftTitleStep1,
          tvIntroductionOpportunityStep2, tvOpportunity);
    }
    // Turns the failing id into its resource name for the message; exceptions thrown inside the
    // nested contactsInput bind never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
