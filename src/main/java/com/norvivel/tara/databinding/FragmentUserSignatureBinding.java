/*
 * Inflates or wraps the fragment_user_signature layout and keeps final, typed references to its
 * root ConstraintLayout and eleven child views, among them a SignaturePad and a CardView. Both
 * inflate overloads pass through bind, which resolves every child by resource ID and builds the
 * object only after the last lookup succeeds. Any absent ID ends bind with a NullPointerException
 * that names it. The label missingId and the String missingId can share a name because Java keeps
 * labels in a separate namespace from variables.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.sign.SignaturePad;

public final class FragmentUserSignatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageView btnUpload;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintPreview;

  @NonNull
  public final ConstraintLayout constraintSignature;

  @NonNull
  public final AppCompatImageView imgSignaturePreview;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvSignature;

  @NonNull
  public final FontTextView tvSignaturePreview;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Assigns each argument to its field unchecked. With two AppCompatImageView, three
   * ConstraintLayout and four FontTextView parameters, a reordered call still compiles but binds
   * the wrong views.
   */
  public FragmentUserSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull AppCompatImageView btnUpload,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintPreview,
      @NonNull ConstraintLayout constraintSignature, @NonNull AppCompatImageView imgSignaturePreview,
      @NonNull SignaturePad signaturePad, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvSignature, @NonNull FontTextView tvSignaturePreview,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpload = btnUpload;
    this.cardView = cardView;
    this.constraintPreview = constraintPreview;
    this.constraintSignature = constraintSignature;
    this.imgSignaturePreview = imgSignaturePreview;
    this.signaturePad = signaturePad;
    this.tvDescription = tvDescription;
    this.tvSignature = tvSignature;
    this.tvSignaturePreview = tvSignaturePreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the stored rootView, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentUserSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes have no container to build params from,
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is forced to false. The explicit
    // addView below attaches when asked, so the root is added at most once; a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_user_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSignatureBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A null from any lookup breaks to the code after this block, carrying the failing ID in id;
    // lookups after it never run.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      AppCompatImageView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraint_preview;
      ConstraintLayout constraintPreview = ViewBindings.findChildViewById(rootView, id);
      if (constraintPreview == null) {
        break missingId;
      }

      id = R.id.constraint_signature;
      ConstraintLayout constraintSignature = ViewBindings.findChildViewById(rootView, id);
      if (constraintSignature == null) {
        break missingId;
      }

      id = R.id.img_signature_preview;
      AppCompatImageView imgSignaturePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaturePreview == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      // The result is cast to SignaturePad at this assignment, so a view of any other class under
      // signature_pad throws ClassCastException rather than reaching the missing-ID path.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      FontTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_preview;
      FontTextView tvSignaturePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvSignaturePreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed. rootView must itself be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentUserSignatureBinding((ConstraintLayout) rootView, btnDelete, btnUpload,
          cardView, constraintPreview, constraintSignature, imgSignaturePreview, signaturePad,
          tvDescription, tvSignature, tvSignaturePreview, tvTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified name, such as one ending in
    // id/tv_title when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
