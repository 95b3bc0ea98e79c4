/*
 * Gives typed access to the views of the sheet_ipg layout: a NestedScrollView root holding a
 * purchase button, an amount input, three amount text views, a number-to-word view, a title, a
 * ConstraintLayout and a result frame. bind looks each child up by id and also wraps an included
 * receipt layout through SheetIpgReceiptBinding.bind, exposing that nested holder as
 * layoutResultMpg. inflate builds the tree and delegates to bind; any missing required view ends
 * in a NullPointerException naming its id.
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

public final class SheetIpgBinding implements ViewBinding {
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
   * Nested holder for the included receipt layout; the receipt's own views are reached through its
   * fields rather than through fields of this class.
   */
  @NonNull
  public final SheetIpgReceiptBinding layoutResultMpg;

  /**
   * Same object as rootView: bind passes the cast root for both parameters.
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

  public SheetIpgBinding(@NonNull NestedScrollView rootView, @NonNull TaraButton btnPurchase,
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
  public static SheetIpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetIpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so a parent still supplies layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_ipg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetIpgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Checks run in a fixed order (btnPurchase, etAmount, frame, frame_mpg_result,
    // layoutResultMpg, then the four text views and tvTitle), and the first null breaks out with
    // its id kept for the message.
    missingId: {
      id = R.id.btnPurchase;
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

      id = R.id.frame_mpg_result;
      FrameLayout frameMpgResult = ViewBindings.findChildViewById(rootView, id);
      if (frameMpgResult == null) {
        break missingId;
      }

      id = R.id.layoutResultMpg;
      // Found as a plain View, then wrapped: a missing include is reported here as
      // layoutResultMpg, while a missing view inside it makes SheetIpgReceiptBinding.bind throw
      // its own exception naming the inner id.
      View layoutResultMpg = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultMpg == null) {
        break missingId;
      }
      SheetIpgReceiptBinding binding_layoutResultMpg = SheetIpgReceiptBinding.bind(layoutResultMpg);

      // The root itself is the scroll view, and findChildViewById searches only below the root, so
      // it is cast instead of looked up. A root of another type throws ClassCastException here,
      // before the text views are checked.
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

      // rootView and nestedScroll both receive this same root object.
      return new SheetIpgBinding((NestedScrollView) rootView, btnPurchase, etAmount, frame,
          frameMpgResult, binding_layoutResultMpg, nestedScroll, tvAmount1, tvAmount2, tvAmount3,
          tvNumberToWord, tvTitle);
    }
    // Reached only through break; the message carries the full resource name of the first missing
    // view, ending in id/ and that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
