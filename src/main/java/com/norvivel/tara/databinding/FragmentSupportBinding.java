/*
 * Binds the support screen layout, whose top-level view is a LinearLayout, to fourteen typed child
 * references: four plain View references, four FontTextView labels, four AppCompatImageView icons
 * and two Space views. inflate creates the view tree and passes its root to bind. bind resolves
 * each child id in a fixed order, stops at the first one the layout lacks and reports it by
 * resource name, and otherwise constructs the binding. The fields are final and set once in the
 * constructor, so a binding always reflects the tree it was made from.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field; the layout
   * decides what kind of view this id names.
   */
  @NonNull
  public final View callCenterButton;

  @NonNull
  public final FontTextView callCenterName;

  @NonNull
  public final View faqButton;

  @NonNull
  public final FontTextView faqName;

  @NonNull
  public final View helpButton;

  @NonNull
  public final FontTextView helpName;

  @NonNull
  public final AppCompatImageView icCallCenter;

  @NonNull
  public final AppCompatImageView icFaq;

  @NonNull
  public final AppCompatImageView icHelp;

  @NonNull
  public final AppCompatImageView icOnlineSupport;

  @NonNull
  public final View onlineSupportButton;

  @NonNull
  public final FontTextView onlineSupportName;

  /**
   * The two Space views are required like the rest: if either is removed from the layout, bind
   * throws.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  /**
   * Stores every argument as given with no checks, so a caller that builds the binding directly
   * instead of through bind must supply the matching views itself.
   */
  public FragmentSupportBinding(@NonNull LinearLayout rootView, @NonNull View callCenterButton,
      @NonNull FontTextView callCenterName, @NonNull View faqButton,
      @NonNull FontTextView faqName, @NonNull View helpButton, @NonNull FontTextView helpName,
      @NonNull AppCompatImageView icCallCenter, @NonNull AppCompatImageView icFaq,
      @NonNull AppCompatImageView icHelp, @NonNull AppCompatImageView icOnlineSupport,
      @NonNull View onlineSupportButton, @NonNull FontTextView onlineSupportName,
      @NonNull Space space, @NonNull Space space1) {
    this.rootView = rootView;
    this.callCenterButton = callCenterButton;
    this.callCenterName = callCenterName;
    this.faqButton = faqButton;
    this.faqName = faqName;
    this.helpButton = helpButton;
    this.helpName = helpName;
    this.icCallCenter = icCallCenter;
    this.icFaq = icFaq;
    this.icHelp = icHelp;
    this.icOnlineSupport = icOnlineSupport;
    this.onlineSupportButton = onlineSupportButton;
    this.onlineSupportName = onlineSupportName;
    this.space = space;
    this.space1 = space1;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the result gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent is; the parent only supplies layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first missing view in the
    // order listed below, so with both call_center_name and faq_name absent the error names
    // call_center_name.
    int id;
    missingId: {
      id = R.id.call_center_button;
      View callCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (callCenterButton == null) {
        break missingId;
      }

      id = R.id.call_center_name;
      FontTextView callCenterName = ViewBindings.findChildViewById(rootView, id);
      if (callCenterName == null) {
        break missingId;
      }

      id = R.id.faq_button;
      View faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.faq_name;
      FontTextView faqName = ViewBindings.findChildViewById(rootView, id);
      if (faqName == null) {
        break missingId;
      }

      id = R.id.help_button;
      View helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.help_name;
      FontTextView helpName = ViewBindings.findChildViewById(rootView, id);
      if (helpName == null) {
        break missingId;
      }

      id = R.id.ic_call_center;
      AppCompatImageView icCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (icCallCenter == null) {
        break missingId;
      }

      id = R.id.ic_faq;
      AppCompatImageView icFaq = ViewBindings.findChildViewById(rootView, id);
      if (icFaq == null) {
        break missingId;
      }

      id = R.id.ic_help;
      AppCompatImageView icHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHelp == null) {
        break missingId;
      }

      id = R.id.ic_online_support;
      AppCompatImageView icOnlineSupport = ViewBindings.findChildViewById(rootView, id);
      if (icOnlineSupport == null) {
        break missingId;
      }

      id = R.id.online_support_button;
      View onlineSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineSupportButton == null) {
        break missingId;
      }

      id = R.id.online_support_name;
      FontTextView onlineSupportName = ViewBindings.findChildViewById(rootView, id);
      if (onlineSupportName == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout, even though
      // every child was found.
      return new FragmentSupportBinding((LinearLayout) rootView, callCenterButton, callCenterName,
          faqButton, faqName, helpButton, helpName, icCallCenter, icFaq, icHelp, icOnlineSupport,
          onlineSupportButton, onlineSupportName, space, space1);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
