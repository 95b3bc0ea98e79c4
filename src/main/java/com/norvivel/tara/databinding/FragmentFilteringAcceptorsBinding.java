/*
 * Holds references to the controls of the fragment_filtering_acceptors layout: apply and clear
 * buttons, a city selector with its title row and list, a card list, three MaterialSwitches with
 * their titles, a cashback Group, three divider views and a NestedScrollView. The inflate
 * overloads inflate the layout, attach it only when asked, and pass the root to bind. bind
 * resolves nineteen children in a fixed order and builds the binding only when all are found under
 * a ConstraintLayout root. The first missing child aborts the lookup with a NullPointerException
 * naming its ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentFilteringAcceptorsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnApply;

  @NonNull
  public final TaraButton btnClearAll;

  @NonNull
  public final AppCompatImageView btnSelectCity;

  /**
   * A nested ConstraintLayout found among the children by ID, separate from rootView even though
   * the types match.
   */
  @NonNull
  public final ConstraintLayout constraintTitleCity;

  /**
   * Typed as plain View, so bind accepts any widget with this ID. The same holds for divider2 and
   * divider3.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A ConstraintLayout Group holds no children of its own. Changing its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupCashback;

  /**
   * Typed as NestedScrollView, so callers can reach its scroll methods.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * The three MaterialSwitch fields expose check state and listeners. bind only finds them and
   * sets no state.
   */
  @NonNull
  public final MaterialSwitch switchCashback;

  @NonNull
  public final MaterialSwitch switchOfflineMerchants;

  @NonNull
  public final MaterialSwitch switchOnlineMerchants;

  @NonNull
  public final FontTextView tvTitleCard;

  @NonNull
  public final FontTextView tvTitleCashback;

  @NonNull
  public final FontTextView tvTitleCity;

  @NonNull
  public final FontTextView tvTitleOfflineMerchants;

  @NonNull
  public final FontTextView tvTitleOnlineMerchants;

  /**
   * The twenty parameters are assigned to fields one-to-one. Several share a type (two
   * TaraButtons, two RecyclerViews, three Views, three MaterialSwitches, five FontTextViews), so a
   * misordered call still compiles but binds the wrong views.
   */
  public FragmentFilteringAcceptorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnApply, @NonNull TaraButton btnClearAll,
      @NonNull AppCompatImageView btnSelectCity, @NonNull ConstraintLayout constraintTitleCity,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull Group groupCashback, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvCards, @NonNull RecyclerView rvCity,
      @NonNull MaterialSwitch switchCashback, @NonNull MaterialSwitch switchOfflineMerchants,
      @NonNull MaterialSwitch switchOnlineMerchants, @NonNull FontTextView tvTitleCard,
      @NonNull FontTextView tvTitleCashback, @NonNull FontTextView tvTitleCity,
      @NonNull FontTextView tvTitleOfflineMerchants, @NonNull FontTextView tvTitleOnlineMerchants) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClearAll = btnClearAll;
    this.btnSelectCity = btnSelectCity;
    this.constraintTitleCity = constraintTitleCity;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.groupCashback = groupCashback;
    this.nestedScroll = nestedScroll;
    this.rvCards = rvCards;
    this.rvCity = rvCity;
    this.switchCashback = switchCashback;
    this.switchOfflineMerchants = switchOfflineMerchants;
    this.switchOnlineMerchants = switchOnlineMerchants;
    this.tvTitleCard = tvTitleCard;
    this.tvTitleCashback = tvTitleCashback;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleOfflineMerchants = tvTitleOfflineMerchants;
    this.tvTitleOnlineMerchants = tvTitleOnlineMerchants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root field with its ConstraintLayout type, not the nested constraintTitleCity.
    return rootView;
  }

  @NonNull
  public static FragmentFilteringAcceptorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteringAcceptorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_filtering_acceptors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteringAcceptorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nineteen lookups run in declaration order, each setting id first. If switchCashback and
    // tvTitleCity are both absent, the break happens at switchCashback, the twelfth lookup. Its ID
    // is reported and the later lookups are skipped.
    missingId: {
      id = R.id.btnApply;
      TaraButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClearAll;
      TaraButton btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnSelectCity;
      AppCompatImageView btnSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCity == null) {
        break missingId;
      }

      id = R.id.constraintTitleCity;
      ConstraintLayout constraintTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitleCity == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so this lookup matches whatever view type carries the ID.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.groupCashback;
      // findChildViewById finds the Group by ID like any other child, so a layout without it fails
      // here even though the Group draws nothing.
      Group groupCashback = ViewBindings.findChildViewById(rootView, id);
      if (groupCashback == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.switchCashback;
      MaterialSwitch switchCashback = ViewBindings.findChildViewById(rootView, id);
      if (switchCashback == null) {
        break missingId;
      }

      id = R.id.switchOfflineMerchants;
      MaterialSwitch switchOfflineMerchants = ViewBindings.findChildViewById(rootView, id);
      if (switchOfflineMerchants == null) {
        break missingId;
      }

      id = R.id.switchOnlineMerchants;
      MaterialSwitch switchOnlineMerchants = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlineMerchants == null) {
        break missingId;
      }

      id = R.id.tvTitleCard;
      FontTextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      id = R.id.tvTitleCashback;
      FontTextView tvTitleCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCashback == null) {
        break missingId;
      }

      id = R.id.tvTitleCity;
      FontTextView tvTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCity == null) {
        break missingId;
      }

      id = R.id.tvTitleOfflineMerchants;
      FontTextView tvTitleOfflineMerchants = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfflineMerchants == null) {
        break missingId;
      }

      id = R.id.tvTitleOnlineMerchants;
      FontTextView tvTitleOnlineMerchants = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnlineMerchants == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Same-typed views in particular would
      // compile when swapped but end up behind the wrong fields.
      return new FragmentFilteringAcceptorsBinding((ConstraintLayout) rootView, btnApply,
          btnClearAll, btnSelectCity, constraintTitleCity, divider, divider2, divider3,
          groupCashback, nestedScroll, rvCards, rvCity, switchCashback, switchOfflineMerchants,
          switchOnlineMerchants, tvTitleCard, tvTitleCashback, tvTitleCity, tvTitleOfflineMerchants,
          tvTitleOnlineMerchants);
    }
    // Reached only by a break, so id holds the ID of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the fixed prefix joined with the resource name, which tells
    // the maintainer which layout child to add or rename.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
