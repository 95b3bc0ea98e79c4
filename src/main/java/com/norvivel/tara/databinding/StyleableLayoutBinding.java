/*
 * Binds the styleable_layout layout, a LinearLayout root with one TextView under id textview.
 * inflate builds the tree and passes it to bind, which returns the holder or throws if that child
 * is absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class StyleableLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  public StyleableLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller adds getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.styleable_layout, parent, false);
    if (attachToParent) {
      // Done by hand after inflation, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleableLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root view passed to bind must be a LinearLayout, or this cast throws.
      return new StyleableLayoutBinding((LinearLayout) rootView, textview);
    }
    // With only one lookup, reaching this line always names textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
