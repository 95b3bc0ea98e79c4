/*
 * Wraps an inflated R.layout.sheet_gold_ipg view tree in one object whose final fields give typed
 * access to its purchase button, amount input, amount text views, title and a nested receipt
 * binding. Callers either call inflate, which builds the tree and hands it to bind, or call bind
 * directly on a tree they already have. Both paths end in the constructor, which only stores
 * references. bind looks up the children in a fixed order and throws at the first one that is
 * absent, naming it, so a binding it returns holds no null views.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class SheetGoldIpgBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TaraButton btnPurchase;

  @NonNull
  public final TaraInput etAmount;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final FrameLayout frameMpgResult;

  /**
   * Nested binding built by SheetIpgReceiptBinding.bind on the included receipt view, so that
   * layout's children are reached through this object rather than as fields here.
   */
  @NonNull
  public final SheetIpgReceiptBinding layoutResultMpg;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking up a
   * child.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final FontTextView tvAmount1;

  @NonNull
  public final FontTextView tvAmount2;

  @NonNull
  public final FontTextView tvAmount3;

  @NonNull
  public final FontTextView tvNumberToWord;

  @NonNull
  public final FontTextView tvTitle;

  public SheetGoldIpgBinding(@NonNull NestedScrollView rootView, @NonNull TaraButton btnPurchase,
      @NonNull TaraInput etAmount, @NonNull ConstraintLayout frame,
      @NonNull FrameLayout frameMpgResult, @NonNull SheetIpgReceiptBinding layoutResultMpg,
      @NonNull NestedScrollView nestedScroll, @NonNull FontTextView tvAmount1,
      @NonNull FontTextView tvAmount2, @NonNull FontTextView tvAmount3,
      @NonNull FontTextView tvNumberToWord, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.etAmount = etAmount;
    this.frame = frame;
    this.frameMpgResult = frameMpgResult;
    this.layoutResultMpg = layoutResultMpg;
    this.nestedScroll = nestedScroll;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvNumberToWord = tvNumberToWord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetGoldIpgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is left detached and the inflater applies no container
    // layout parameters to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGoldIpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still applies the parent's layout
    // parameters to the root. The root is then added by hand only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_gold_ipg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetGoldIpgBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the exception below can name the
    // view that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the throw at the end, and only full success
    // returns from inside it.
    missingId: {
      id = R.id.btn_purchase;
      TaraButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TaraInput etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameMpgResult;
      FrameLayout frameMpgResult = ViewBindings.findChildViewById(rootView, id);
      if (frameMpgResult == null) {
        break missingId;
      }

      id = R.id.layoutResultMpg;
      View layoutResultMpg = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultMpg == null) {
        break missingId;
      }
      // Binds the included layout's own children before the remaining lookups, so if this call
      // throws, tvAmount1 through tvTitle are never checked.
      SheetIpgReceiptBinding binding_layoutResultMpg = SheetIpgReceiptBinding.bind(layoutResultMpg);

      // The root itself serves as nestedScroll. A root of any other type fails here with
      // ClassCastException.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.tvAmount1;
      FontTextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvAmount2;
      FontTextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tvAmount3;
      FontTextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tvNumberToWord;
      FontTextView tvNumberToWord = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberToWord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetGoldIpgBinding((NestedScrollView) rootView, btnPurchase, etAmount, frame,
          frameMpgResult, binding_layoutResultMpg, nestedScroll, tvAmount1, tvAmount2, tvAmount3,
          tvNumberToWord, tvTitle);
    }
    // Only a break reaches this line, and id still holds the lookup that returned null; it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
