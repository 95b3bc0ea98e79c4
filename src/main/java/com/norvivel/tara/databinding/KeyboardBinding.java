/*
 * Binds the keyboard layout into typed references for a grid container, an image view, ten text
 * keys key0 to key9 and two FrameLayout keys, keyBackspace and keyImg. Unlike the other holders,
 * inflate adds the layout's content straight into a caller-supplied parent and then binds against
 * that parent. As a result, the holder's root is the parent container rather than a view of the
 * layout. bind requires all fourteen children and throws with the resource name of the first one
 * it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.norvivel.tara.R;

public final class KeyboardBinding implements ViewBinding {
  /**
   * When built through inflate, this is the parent passed in, so getRoot returns the caller's
   * container and not a view that came from the keyboard layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final GridLayout gridlayout;

  @NonNull
  public final AppCompatImageView imgSrc;

  @NonNull
  public final MaterialTextView key0;

  @NonNull
  public final MaterialTextView key1;

  @NonNull
  public final MaterialTextView key2;

  @NonNull
  public final MaterialTextView key3;

  @NonNull
  public final MaterialTextView key4;

  @NonNull
  public final MaterialTextView key5;

  @NonNull
  public final MaterialTextView key6;

  @NonNull
  public final MaterialTextView key7;

  @NonNull
  public final MaterialTextView key8;

  @NonNull
  public final MaterialTextView key9;

  @NonNull
  public final FrameLayout keyBackspace;

  @NonNull
  public final FrameLayout keyImg;

  public KeyboardBinding(@NonNull View rootView, @NonNull GridLayout gridlayout,
      @NonNull AppCompatImageView imgSrc, @NonNull MaterialTextView key0,
      @NonNull MaterialTextView key1, @NonNull MaterialTextView key2, @NonNull MaterialTextView key3,
      @NonNull MaterialTextView key4, @NonNull MaterialTextView key5, @NonNull MaterialTextView key6,
      @NonNull MaterialTextView key7, @NonNull MaterialTextView key8, @NonNull MaterialTextView key9,
      @NonNull FrameLayout keyBackspace, @NonNull FrameLayout keyImg) {
    this.rootView = rootView;
    this.gridlayout = gridlayout;
    this.imgSrc = imgSrc;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyBackspace = keyBackspace;
    this.keyImg = keyImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: the keyboard can only be inflated into an existing parent.
   */
  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so the check fails fast with the
    // parameter name before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent immediately; the returned view is not needed because binding searches from parent.
    inflater.inflate(R.layout.keyboard, parent);
    // The lookups search from the parent, so the keyboard's views are located wherever they sit
    // beneath it.
    return bind(parent);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the exception after the labeled block names the exact missing
    // view.
    int id;
    missingId: {
      id = R.id.gridlayout;
      GridLayout gridlayout = ViewBindings.findChildViewById(rootView, id);
      if (gridlayout == null) {
        break missingId;
      }

      id = R.id.img_src;
      AppCompatImageView imgSrc = ViewBindings.findChildViewById(rootView, id);
      if (imgSrc == null) {
        break missingId;
      }

      // key0 through key9 are checked in numeric order, and all ten are required; losing any one
      // key from the layout makes every bind call throw.
      id = R.id.key0;
      MaterialTextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      MaterialTextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      MaterialTextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      MaterialTextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      MaterialTextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      MaterialTextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      MaterialTextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      MaterialTextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      MaterialTextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      MaterialTextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      // Both FrameLayout keys are looked up last, so a layout missing a digit key reports that key
      // even if these two are also absent.
      id = R.id.keyBackspace;
      FrameLayout keyBackspace = ViewBindings.findChildViewById(rootView, id);
      if (keyBackspace == null) {
        break missingId;
      }

      id = R.id.keyImg;
      FrameLayout keyImg = ViewBindings.findChildViewById(rootView, id);
      if (keyImg == null) {
        break missingId;
      }

      // rootView needs no cast because the field is typed as plain View.
      return new KeyboardBinding(rootView, gridlayout, imgSrc, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9, keyBackspace, keyImg);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
