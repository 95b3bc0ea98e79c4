/*
 * Wraps the test layout in one object that exposes the ConstraintLayout root and fourteen child
 * views. Two of those children, rating and tab, are exposed as their own nested bindings rather
 * than as plain views. bind looks up every required child in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find. The inflate overloads
 * inflate R.layout.test unattached, add it to the parent only on request, and then delegate to
 * bind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.production.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnDone;

  @NonNull
  public final TextInputEditText etSurvey;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Holds the nested binding built from the view with id rating, not the raw view.
   */
  @NonNull
  public final CustomRatingBinding rating;

  @NonNull
  public final View shapeDot;

  /**
   * Holds the nested binding built from the view with id tab, so its children are reached through
   * this object.
   */
  @NonNull
  public final CustomRatingTabBinding tab;

  @NonNull
  public final TextInputLayout textInputLayoutSurvey;

  @NonNull
  public final FontTextView tvDateTime;

  @NonNull
  public final FontTextView tvNumberOfChoicesTitle;

  @NonNull
  public final FontTextView tvRatingTitle;

  @NonNull
  public final FontTextView tvRatingType;

  @NonNull
  public final FontTextView tvStoreName;

  @NonNull
  public final FontTextView tvTitleSurvey;

  @NonNull
  public final ViewPager2 viewPager;

  public TestBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnDone,
      @NonNull TextInputEditText etSurvey, @NonNull AppCompatImageView imgLogo,
      @NonNull CustomRatingBinding rating, @NonNull View shapeDot,
      @NonNull CustomRatingTabBinding tab, @NonNull TextInputLayout textInputLayoutSurvey,
      @NonNull FontTextView tvDateTime, @NonNull FontTextView tvNumberOfChoicesTitle,
      @NonNull FontTextView tvRatingTitle, @NonNull FontTextView tvRatingType,
      @NonNull FontTextView tvStoreName, @NonNull FontTextView tvTitleSurvey,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etSurvey = etSurvey;
    this.imgLogo = imgLogo;
    this.rating = rating;
    this.shapeDot = shapeDot;
    this.tab = tab;
    this.textInputLayoutSurvey = textInputLayoutSurvey;
    this.tvDateTime = tvDateTime;
    this.tvNumberOfChoicesTitle = tvNumberOfChoicesTitle;
    this.tvRatingTitle = tvRatingTitle;
    this.tvRatingType = tvRatingType;
    this.tvStoreName = tvStoreName;
    this.tvTitleSurvey = tvTitleSurvey;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup most recently attempted, so the code after the block can
    // name exactly the view that was missing.
    int id;
    // Each break leaves the block, skips the return and falls through to the throw below; only
    // when every lookup succeeds does the block end in a return.
    missingId: {
      id = R.id.btnDone;
      TaraButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etSurvey;
      TextInputEditText etSurvey = ViewBindings.findChildViewById(rootView, id);
      if (etSurvey == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // The nested bind runs as soon as the rating view is found, before any later ids are
      // checked. Any exception it throws leaves this method before the remaining lookups.
      CustomRatingBinding binding_rating = CustomRatingBinding.bind(rating);

      id = R.id.shapeDot;
      View shapeDot = ViewBindings.findChildViewById(rootView, id);
      if (shapeDot == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // Like rating, the tab view is bound immediately, so a failure inside
      // CustomRatingTabBinding.bind surfaces before tvDateTime and the views after it are checked.
      CustomRatingTabBinding binding_tab = CustomRatingTabBinding.bind(tab);

      id = R.id.textInputLayoutSurvey;
      TextInputLayout textInputLayoutSurvey = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSurvey == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvNumberOfChoicesTitle;
      FontTextView tvNumberOfChoicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfChoicesTitle == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      FontTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tvRatingType;
      FontTextView tvRatingType = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingType == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      FontTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTitleSurvey;
      FontTextView tvTitleSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurvey == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast is reached only after all fourteen lookups succeed, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TestBinding((ConstraintLayout) rootView, btnDone, etSurvey, imgLogo,
          binding_rating, shapeDot, binding_tab, textInputLayoutSurvey, tvDateTime,
          tvNumberOfChoicesTitle, tvRatingTitle, tvRatingType, tvStoreName, tvTitleSurvey,
          viewPager);
    }
    // For example, if btnDone and etSurvey are found but imgLogo is not, id is R.id.imgLogo here.
    // The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so that bind always receives the layout root, whether or not
    // it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
