/*
 * Wraps the customer club layout in a typed holder whose NestedScrollView root exposes a card
 * slider, an image, a dots indicator, a RecyclerView and a text view. inflate loads the layout and
 * passes its root to bind. bind finds the five children by id and returns the holder, or throws
 * with the name of the first one not found.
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

import com.github.islamkhsh.CardSliderViewPager;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.indicator.DotsIndicator;

public final class FragmentCustomerClubBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The card slider comes from an external library. bind looks it up first, so its absence is
   * reported ahead of any other missing view.
   */
  @NonNull
  public final CardSliderViewPager bannerSlider;

  @NonNull
  public final AppCompatImageView imgClub;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final RecyclerView rvClubItem;

  @NonNull
  public final FontTextView tvScore;

  public FragmentCustomerClubBinding(@NonNull NestedScrollView rootView,
      @NonNull CardSliderViewPager bannerSlider, @NonNull AppCompatImageView imgClub,
      @NonNull DotsIndicator indicator, @NonNull RecyclerView rvClubItem,
      @NonNull FontTextView tvScore) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.imgClub = imgClub;
    this.indicator = indicator;
    this.rvClubItem = rvClubItem;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned View is this layout's root; the addView
    // below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_customer_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerClubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A break leaves id set to the lookup that just failed, and only the error path reaches the
    // lines after this block.
    missingId: {
      id = R.id.bannerSlider;
      CardSliderViewPager bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.imgClub;
      AppCompatImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rvClubItem;
      RecyclerView rvClubItem = ViewBindings.findChildViewById(rootView, id);
      if (rvClubItem == null) {
        break missingId;
      }

      id = R.id.tvScore;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, matching the type of the
      // rootView field.
      return new FragmentCustomerClubBinding((NestedScrollView) rootView, bannerSlider, imgClub,
          indicator, rvClubItem, tvScore);
    }
    // For example, if indicator is missing, bannerSlider and imgClub pass, id stays R.id.indicator
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
