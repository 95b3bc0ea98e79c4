/*
 * Holds typed references to the main loan hub screen's views, including a stepper, a steps list, a
 * hub image and texts, start and cancel controls, a back icon and a progress container. inflate
 * builds the layout and hands the root to bind. bind looks up thirteen children by id in a fixed
 * order and creates the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentMainLoanHubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  /**
   * This control is typed as FontTextView, not TaraButton, so code that uses it works with a text
   * view's API.
   */
  @NonNull
  public final FontTextView btnCancelRequest;

  @NonNull
  public final TaraButton btnStart;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout constraintHub;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgHub;

  /**
   * This field is typed as ConstraintLayout, so code that shows or hides it is working with a
   * container view, not a progress widget.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final FontTextView tvHubDescription;

  @NonNull
  public final FontTextView tvHubTitle;

  /**
   * The constructor takes fourteen views by position and stores them unchecked. Many arguments
   * share a type, so passing con and con1 in swapped order compiles but binds each field to the
   * wrong view.
   */
  public FragmentMainLoanHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull FontTextView btnCancelRequest,
      @NonNull TaraButton btnStart, @NonNull ConstraintLayout con, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout constraintHub, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgHub, @NonNull ConstraintLayout progressBar,
      @NonNull RelativeLayout rel, @NonNull RecyclerView rvSteps,
      @NonNull FontTextView tvHubDescription, @NonNull FontTextView tvHubTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnCancelRequest = btnCancelRequest;
    this.btnStart = btnStart;
    this.con = con;
    this.con1 = con1;
    this.constraintHub = constraintHub;
    this.imgBack = imgBack;
    this.imgHub = imgHub;
    this.progressBar = progressBar;
    this.rel = rel;
    this.rvSteps = rvSteps;
    this.tvHubDescription = tvHubDescription;
    this.tvHubTitle = tvHubTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLoanHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLoanHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to produce layout params for the root; attaching follows
    // separately.
    View root = inflater.inflate(R.layout.fragment_main_loan_hub, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLoanHubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's argument order. If both con1 and rv_steps were missing, the
    // message names con1, because the block exits at the first null.
    missingId: {
      id = R.id.authStepperView;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btn_cancel_request;
      FontTextView btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TaraButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.constraint_hub;
      ConstraintLayout constraintHub = ViewBindings.findChildViewById(rootView, id);
      if (constraintHub == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The ids mix letter case, as in img_Hub and tv_Hub_title. Each R constant must match the
      // layout id exactly, or the lookup returns null and bind throws.
      id = R.id.img_Hub;
      AppCompatImageView imgHub = ViewBindings.findChildViewById(rootView, id);
      if (imgHub == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rv_steps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.tv_Hub_Description;
      FontTextView tvHubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHubDescription == null) {
        break missingId;
      }

      id = R.id.tv_Hub_title;
      FontTextView tvHubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHubTitle == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed; the root is cast to
      // ConstraintLayout here.
      return new FragmentMainLoanHubBinding((ConstraintLayout) rootView, authStepperView,
          btnCancelRequest, btnStart, con, con1, constraintHub, imgBack, imgHub, progressBar, rel,
          rvSteps, tvHubDescription, tvHubTitle);
    }
    // getResourceName converts the id of the failed lookup into its full package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
