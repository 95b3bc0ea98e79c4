/*
 * Binds the sheet_add_account layout, whose root is a NestedScrollView, to typed fields for a
 * button, two text views, a ConstraintLayout and two included sub-layouts. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order. bind wraps the included views with
 * their own binding classes and throws on the first id it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetAddAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TaraButton btnSharing;

  /**
   * A nested binding created from the contactsInput view through LayoutExtendedInputBinding.bind.
   */
  @NonNull
  public final LayoutExtendedInputBinding contactsInput;

  /**
   * Same object as rootView: bind casts the root once more and stores it under this name.
   */
  @NonNull
  public final NestedScrollView frame;

  @NonNull
  public final ConstraintLayout layoutAddAccount;

  /**
   * Nested binding for the layoutConfirm view, created through
   * LayoutAddAccountConfirmBinding.bind.
   */
  @NonNull
  public final LayoutAddAccountConfirmBinding layoutConfirm;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public SheetAddAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TaraButton btnSharing, @NonNull LayoutExtendedInputBinding contactsInput,
      @NonNull NestedScrollView frame, @NonNull ConstraintLayout layoutAddAccount,
      @NonNull LayoutAddAccountConfirmBinding layoutConfirm, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnSharing = btnSharing;
    this.contactsInput = contactsInput;
    this.frame = frame;
    this.layoutAddAccount = layoutAddAccount;
    this.layoutConfirm = layoutConfirm;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is added to parent afterwards if
   * attachToParent is set, which needs a non-null parent.
   */
  @NonNull
  public static SheetAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAddAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSharing;
      TaraButton btnSharing = ViewBindings.findChildViewById(rootView, id);
      if (btnSharing == null) {
        break missingId;
      }

      id = R.id.contactsInput;
      // Looked up as a plain View and checked for null before being wrapped, so a missing include
      // ends the lookups like any other view.
      View contactsInput = ViewBindings.findChildViewById(rootView, id);
      if (contactsInput == null) {
        break missingId;
      }
      LayoutExtendedInputBinding binding_contactsInput = LayoutExtendedInputBinding.bind(contactsInput);

      // There is no lookup for frame; the root itself is used. A root that is not a
      // NestedScrollView fails here with ClassCastException, before layoutAddAccount is looked up.
      NestedScrollView frame = (NestedScrollView) rootView;

      id = R.id.layoutAddAccount;
      ConstraintLayout layoutAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAccount == null) {
        break missingId;
      }

      id = R.id.layoutConfirm;
      View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }
      LayoutAddAccountConfirmBinding binding_layoutConfirm = LayoutAddAccountConfirmBinding.bind(layoutConfirm);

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

      return new SheetAddAccountBinding((NestedScrollView) rootView, btnSharing,
          binding_contactsInput, frame, layoutAddAccount, binding_layoutConfirm, tvDescription,
          tvTitle);
    }
    // id holds the last id assigned, which is the one that failed. For example, if only
    // tvDescription is absent, every earlier lookup passes and the message names tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
