/*
 * Binds the seven required child views of the fragment_turnover layout, plus its ConstraintLayout
 * root, to final fields. inflate creates the layout and passes its root to bind, which looks up
 * btnRefresh through tvTitle in that order. It returns a binding only once all of them are found;
 * the first missing id is reported by resource name through a NullPointerException.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentTurnoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat imgEmptyTurnover;

  @NonNull
  public final RecyclerView rvTurnovers;

  @NonNull
  public final FontTextView tvBalance;

  @NonNull
  public final FontTextView tvDateTime;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Assigns the fields without checks. A binding built here directly has only the caller's word
   * that the views are non-null, while bind verifies each one.
   */
  public FragmentTurnoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRefresh, @NonNull FrameLayout frame,
      @NonNull LinearLayoutCompat imgEmptyTurnover, @NonNull RecyclerView rvTurnovers,
      @NonNull FontTextView tvBalance, @NonNull FontTextView tvDateTime,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.frame = frame;
    this.imgEmptyTurnover = imgEmptyTurnover;
    this.rvTurnovers = rvTurnovers;
    this.tvBalance = tvBalance;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached.
   */
  @NonNull
  public static FragmentTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; parent, when given, only supplies layout params.
    // Attaching happens below if requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_turnover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnoverBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null lookup jumps to the error code after this block, and only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.btnRefresh;
      AppCompatImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgEmptyTurnover;
      LinearLayoutCompat imgEmptyTurnover = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyTurnover == null) {
        break missingId;
      }

      id = R.id.rvTurnovers;
      RecyclerView rvTurnovers = ViewBindings.findChildViewById(rootView, id);
      if (rvTurnovers == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top element of the layout must be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here, after every lookup has passed.
      return new FragmentTurnoverBinding((ConstraintLayout) rootView, btnRefresh, frame,
          imgEmptyTurnover, rvTurnovers, tvBalance, tvDateTime, tvTitle);
    }
    // For example, if tvDateTime is missing, btnRefresh through tvBalance were found and id is
    // R.id.tvDateTime. The message ends with its resource name, of the form package:id/tvDateTime,
    // and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
