/*
 * Binds the extended-input layout's text input, edit field, button and icon to typed fields.
 * Unlike a self-contained layout, inflate adds the layout's views straight into a caller-supplied
 * parent, and bind then treats that parent as the binding's root. bind requires all four views and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class ExtendedInputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final TaraButton inputButton;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatImageView inputIcon;

  public ExtendedInputBinding(@NonNull View rootView, @NonNull TextInputLayout input,
      @NonNull TaraButton inputButton, @NonNull AppCompatEditText inputEdit,
      @NonNull AppCompatImageView inputIcon) {
    this.rootView = rootView;
    this.input = input;
    this.inputButton = inputButton;
    this.inputEdit = inputEdit;
    this.inputIcon = inputIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail with a clear message before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views become
    // children of parent and no separate root is returned for binding.
    inflater.inflate(R.layout.extended_input, parent);
    // parent is bound instead of an inflated root, so lookups search the parent's whole subtree.
    // If parent already holds views with the same ids, those can be matched.
    return bind(parent);
  }

  @NonNull
  public static ExtendedInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      TextInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputButton;
      TaraButton inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.inputIcon;
      AppCompatImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputIcon == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type works as the root here.
      return new ExtendedInputBinding(rootView, input, inputButton, inputEdit, inputIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
