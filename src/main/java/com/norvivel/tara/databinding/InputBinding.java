/*
 * Binds the TextInputLayout and TextInputEditText of the input layout, which is always inflated
 * straight into a parent. inflate attaches the layout to that parent and passes the parent to
 * bind. bind looks up both ids under it and throws a NullPointerException naming the first one
 * missing.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.tara.R;

public final class InputBinding implements ViewBinding {
  /**
   * Plain View, because inflate supplies the parent rather than a root of known type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final TextInputEditText inputEdit;

  public InputBinding(@NonNull View rootView, @NonNull TextInputLayout input,
      @NonNull TextInputEditText inputEdit) {
    this.rootView = rootView;
    this.input = input;
    this.inputEdit = inputEdit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, since the annotation alone does not, with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate attaches and returns parent, so bind searches
    // parent and it becomes the root.
    View root = inflater.inflate(R.layout.input, parent);
    return bind(root);
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup.
    missingId: {
      id = R.id.input;
      TextInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      return new InputBinding(rootView, input, inputEdit);
    }
    // For example, if input is found but input_edit is not, the message names R.id.input_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
