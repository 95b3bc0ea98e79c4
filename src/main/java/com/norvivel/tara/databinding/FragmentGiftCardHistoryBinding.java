/*
 * Holds typed references to the child views of one layout resource. One of these is a nested
 * binding over an included tab view, and another is a ViewPager2. Both inflate overloads inflate
 * the layout and call bind. bind looks up each child in order, wraps the tab view with its own
 * binding, and throws at the first child that is absent. Fields are final and set once in the
 * constructor, so a binding stays attached to the tree it was built from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;

public final class FragmentGiftCardHistoryBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the given root to ConstraintLayout
   * to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnActivation;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final SnackbarView snackBarResult;

  /**
   * Unlike the other fields, this holds a binding object for the tab subtree rather than a view;
   * the tab view itself is reached through that binding.
   */
  @NonNull
  public final CustomGiftCardTabBinding tab;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager2 vPagerGiftCardHistory;

  /**
   * Takes the resolved views and the nested tab binding as given, with no checks of its own.
   */
  public FragmentGiftCardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnActivation, @NonNull ConstraintLayout frame,
      @NonNull AppCompatImageView icArrow, @NonNull AppCompatImageView imgGift,
      @NonNull SnackbarView snackBarResult, @NonNull CustomGiftCardTabBinding tab,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
      @NonNull ViewPager2 vPagerGiftCardHistory) {
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.frame = frame;
    this.icArrow = icArrow;
    this.imgGift = imgGift;
    this.snackBarResult = snackBarResult;
    this.tab = tab;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vPagerGiftCardHistory = vPagerGiftCardHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params for that parent's type
   * and returns the root itself. addView attaches it only when asked, and then parent must be
   * non-null.
   */
  @NonNull
  public static FragmentGiftCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block with id holding the id just tried. The return
    // inside runs only when all nine lookups succeed.
    missingId: {
      id = R.id.btn_activation;
      ConstraintLayout btnActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.tab;
      // The tab child is found as a plain View and passed to CustomGiftCardTabBinding.bind.
      // Anything that call throws propagates out of this method directly, not through the
      // missing-view message below.
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      CustomGiftCardTabBinding binding_tab = CustomGiftCardTabBinding.bind(tab);

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPagerGiftCardHistory;
      ViewPager2 vPagerGiftCardHistory = ViewBindings.findChildViewById(rootView, id);
      if (vPagerGiftCardHistory == null) {
        break missingId;
      }

      return new FragmentGiftCardHistoryBinding((ConstraintLayout) rootView, btnActivation, frame,
          icArrow, imgGift, snackBarResult, binding_tab, tvDescription, tvTitle,
          vPagerGiftCardHistory);
    }
    // Example: if vPagerGiftCardHistory is the absent view, every earlier check has passed and id
    // is R.id.vPagerGiftCardHistory. The message then ends with that resource's full
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
