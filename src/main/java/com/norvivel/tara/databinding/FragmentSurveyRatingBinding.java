/*
 * Binds the survey rating layout, rooted at a ConstraintLayout, to typed references for its text
 * views, images, input field, button, pager and two included sub-layouts. inflate produces the
 * view tree and hands the root to bind, which resolves the children one id at a time in a fixed
 * order. Two of the ids, rating and tab, name included layouts: their views are wrapped in
 * CustomRatingBinding and CustomRatingTabBinding, and those nested bindings are stored instead of
 * the raw views. The first missing id ends binding with a NullPointerException that names it.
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
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentSurveyRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnDone;

  @NonNull
  public final TextInputEditText etSurvey;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * A nested binding built from the view with id rating, not the view itself, so callers go
   * through its fields to reach that sub-layout's children.
   */
  @NonNull
  public final CustomRatingBinding rating;

  @NonNull
  public final View shapeDot;

  /**
   * Like rating, this holds the binding made from the tab view, not the view.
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
  public final FontTextView tvRatingBest;

  @NonNull
  public final FontTextView tvRatingTitle;

  @NonNull
  public final FontTextView tvRatingType;

  @NonNull
  public final FontTextView tvRatingWorst;

  @NonNull
  public final FontTextView tvStoreName;

  @NonNull
  public final FontTextView tvTitleSurvey;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSurveyRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnDone, @NonNull TextInputEditText etSurvey,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgLogo, @NonNull CustomRatingBinding rating,
      @NonNull View shapeDot, @NonNull CustomRatingTabBinding tab,
      @NonNull TextInputLayout textInputLayoutSurvey, @NonNull FontTextView tvDateTime,
      @NonNull FontTextView tvNumberOfChoicesTitle, @NonNull FontTextView tvRatingBest,
      @NonNull FontTextView tvRatingTitle, @NonNull FontTextView tvRatingType,
      @NonNull FontTextView tvRatingWorst, @NonNull FontTextView tvStoreName,
      @NonNull FontTextView tvTitleSurvey, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etSurvey = etSurvey;
    this.img = img;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.rating = rating;
    this.shapeDot = shapeDot;
    this.tab = tab;
    this.textInputLayoutSurvey = textInputLayoutSurvey;
    this.tvDateTime = tvDateTime;
    this.tvNumberOfChoicesTitle = tvNumberOfChoicesTitle;
    this.tvRatingBest = tvRatingBest;
    this.tvRatingTitle = tvRatingTitle;
    this.tvRatingType = tvRatingType;
    this.tvRatingWorst = tvRatingWorst;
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
  public static FragmentSurveyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView itself when attachToParent is true, so the view
   * enters the parent after inflation and before binding.
   */
  @NonNull
  public static FragmentSurveyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyRatingBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the code after the labeled block can report which one
    // failed.
    int id;
    missingId: {
      id = R.id.btnDone;
      TaraButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_survey;
      TextInputEditText etSurvey = ViewBindings.findChildViewById(rootView, id);
      if (etSurvey == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rating;
      // Looked up as a plain View because it is passed on to CustomRatingBinding.bind rather than
      // stored.
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view.
      // Lookups after this point continue on the outer root, not inside the sub-layout.
      CustomRatingBinding binding_rating = CustomRatingBinding.bind(rating);

      id = R.id.shapeDot;
      View shapeDot = ViewBindings.findChildViewById(rootView, id);
      if (shapeDot == null) {
        break missingId;
      }

      id = R.id.tab;
      // Same pattern as rating: a plain View lookup, checked for null, then wrapped by
      // CustomRatingTabBinding.bind.
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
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

      id = R.id.tv_number_of_choices_title;
      FontTextView tvNumberOfChoicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfChoicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_best;
      FontTextView tvRatingBest = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBest == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      FontTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_type;
      FontTextView tvRatingType = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingType == null) {
        break missingId;
      }

      id = R.id.tv_rating_worst;
      FontTextView tvRatingWorst = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingWorst == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      FontTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title_survey;
      FontTextView tvTitleSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurvey == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; reaching the return below means all eighteen child lookups succeeded.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested bindings, not the rating and tab views, into the constructor slots for
      // those fields; the cast requires the root to be a ConstraintLayout.
      return new FragmentSurveyRatingBinding((ConstraintLayout) rootView, btnDone, etSurvey, img,
          imgClose, imgLogo, binding_rating, shapeDot, binding_tab, textInputLayoutSurvey,
          tvDateTime, tvNumberOfChoicesTitle, tvRatingBest, tvRatingTitle, tvRatingType,
          tvRatingWorst, tvStoreName, tvTitleSurvey, viewPager);
    }
    // Example: if tv_rating_best is missing, the eleven lookups before it succeed, including both
    // nested binds. id then holds R.id.tv_rating_best, and the exception message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
