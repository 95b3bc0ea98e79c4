/*
 * Holds typed references to the views of the fragment_cash_reward layout, whose root is a
 * NestedScrollView. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind checks nine child ids in turn and builds
 * the binding only if all of them are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentCashRewardBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FontTextView btnCharge;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final RecyclerView rvCashReward;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvEmptyView;

  @NonNull
  public final FontTextView tvHowDo;

  @NonNull
  public final FontTextView tvNotice;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Assigns the references without checking them; bind guarantees that each argument is a found
   * view, so any other caller must guarantee it too.
   */
  public FragmentCashRewardBinding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView btnCharge, @NonNull AppCompatImageView imgHelp,
      @NonNull RecyclerView rvCashReward, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvEmptyView, @NonNull FontTextView tvHowDo,
      @NonNull FontTextView tvNotice, @NonNull FontTextView tvRial, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.imgHelp = imgHelp;
    this.rvCashReward = rvCashReward;
    this.tvAmount = tvAmount;
    this.tvEmptyView = tvEmptyView;
    this.tvHowDo = tvHowDo;
    this.tvNotice = tvNotice;
    this.tvRial = tvRial;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; the
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_cash_reward, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashRewardBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and reaches
    // the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported:
      // with both btnCharge and tvRial absent, the message names btnCharge.
      id = R.id.btnCharge;
      FontTextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.rvCashReward;
      RecyclerView rvCashReward = ViewBindings.findChildViewById(rootView, id);
      if (rvCashReward == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      FontTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvHowDo;
      FontTextView tvHowDo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowDo == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type whose
      // children are all present fails with ClassCastException rather than the missing-view
      // message.
      return new FragmentCashRewardBinding((NestedScrollView) rootView, btnCharge, imgHelp,
          rvCashReward, tvAmount, tvEmptyView, tvHowDo, tvNotice, tvRial, tvTitle);
    }
    // Converts the failed integer id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
