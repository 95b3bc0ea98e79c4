/*
 * Gives typed, final references to the views of R.layout.fragment_gift_card_recipient, so callers
 * reach each view through a field instead of repeated lookups. Callers either call inflate, which
 * builds the layout and passes its root to bind, or call bind directly on a view already inflated
 * from that layout. bind resolves the 28 child views by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Only when every lookup succeeds does it
 * call the constructor. The object keeps no state beyond these references, and getRoot returns the
 * top CoordinatorLayout.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.CustomTextInputLayout;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

/**
 * The constructor stores its arguments without checking them, so the not-null guarantee on every
 * field comes from bind, which calls the constructor only after all lookups have returned a view.
 */
public final class FragmentGiftCardRecipientBinding implements ViewBinding {
   /**
    * Same object that bind received, narrowed to CoordinatorLayout; getRoot hands back exactly
    * this reference.
    */
   @NonNull
   public final CoordinatorLayout rootView;

   @NonNull
   public final AppBarLayout appBarLayout;

   @NonNull
   public final AppCompatImageView btnBack;

   @NonNull
   public final TaraButton btnPay;

   @NonNull
   public final TaraButton btnSelectContact;

   @NonNull
   public final CollapsingToolbarLayout collapsingToolbar;

   @NonNull
   public final ConstraintLayout constraint;

   @NonNull
   public final ConstraintLayout constraintAmount;

   @NonNull
   public final AppCompatImageView dividerDot;

   @NonNull
   public final AppCompatImageView dividerr;

   @NonNull
   public final AppCompatEditText etInput;

   @NonNull
   public final TaraInput etNationalCodeAnother;

   @NonNull
   public final ConstraintLayout expandedHeader;

   @NonNull
   public final AppCompatImageView expandedImage;

   @NonNull
   public final ConstraintLayout frame;

   @NonNull
   public final AppCompatImageView icon;

   @NonNull
   public final AppCompatImageView imgLogo;

   @NonNull
   public final RelativeLayout rel;

   @NonNull
   public final CustomTextInputLayout textInputLayoutInput;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final FontTextView tvAmount;

   @NonNull
   public final FontTextView tvError;

   @NonNull
   public final FontTextView tvMobileNumber;

   @NonNull
   public final FontTextView tvNameService;

   @NonNull
   public final FontTextView tvPurchaseTitle;

   @NonNull
   public final FontTextView tvRial;

   @NonNull
   public final FontTextView tvTitle;

   @NonNull
   public final FontTextView tvToolbar;

   @NonNull
   public final FontTextView tvTopUpTax;

   /**
    * Argument positions must match the call at the end of bind. Same-typed parameters, such as the
    * six AppCompatImageView or nine FontTextView arguments, could be swapped there and still
    * compile, binding the wrong views.
    */
   public FragmentGiftCardRecipientBinding(@NonNull CoordinatorLayout rootView,
           @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
           @NonNull TaraButton btnPay, @NonNull TaraButton btnSelectContact,
           @NonNull CollapsingToolbarLayout collapsingToolbar,
           @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintAmount,
           @NonNull AppCompatImageView dividerDot, @NonNull AppCompatImageView dividerr,
           @NonNull AppCompatEditText etInput, @NonNull TaraInput etNationalCodeAnother,
           @NonNull ConstraintLayout expandedHeader, @NonNull AppCompatImageView expandedImage,
           @NonNull ConstraintLayout frame, @NonNull AppCompatImageView icon,
           @NonNull AppCompatImageView imgLogo, @NonNull RelativeLayout rel,
           @NonNull CustomTextInputLayout textInputLayoutInput, @NonNull Toolbar toolbar,
           @NonNull FontTextView tvAmount, @NonNull FontTextView tvError,
           @NonNull FontTextView tvMobileNumber, @NonNull FontTextView tvNameService,
           @NonNull FontTextView tvPurchaseTitle, @NonNull FontTextView tvRial,
           @NonNull FontTextView tvTitle, @NonNull FontTextView tvToolbar,
           @NonNull FontTextView tvTopUpTax) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.btnBack = btnBack;
      this.btnPay = btnPay;
      this.btnSelectContact = btnSelectContact;
      this.collapsingToolbar = collapsingToolbar;
      this.constraint = constraint;
      this.constraintAmount = constraintAmount;
      this.dividerDot = dividerDot;
      this.dividerr = dividerr;
      this.etInput = etInput;
      this.etNationalCodeAnother = etNationalCodeAnother;
      this.expandedHeader = expandedHeader;
      this.expandedImage = expandedImage;
      this.frame = frame;
      this.icon = icon;
      this.imgLogo = imgLogo;
      this.rel = rel;
      this.textInputLayoutInput = textInputLayoutInput;
      this.toolbar = toolbar;
      this.tvAmount = tvAmount;
      this.tvError = tvError;
      this.tvMobileNumber = tvMobileNumber;
      this.tvNameService = tvNameService;
      this.tvPurchaseTitle = tvPurchaseTitle;
      this.tvRial = tvRial;
      this.tvTitle = tvTitle;
      this.tvToolbar = tvToolbar;
      this.tvTopUpTax = tvTopUpTax;
   }

   /**
    * Satisfies ViewBinding by returning the stored root with no further lookup, so it is the view
    * that already holds all bound children.
    */
   @Override
   @NonNull
   public final CoordinatorLayout getRoot() {
      return rootView;
   }

   /**
    * Precondition: rootView must come from this layout and be a CoordinatorLayout; otherwise the
    * cast in the final return throws ClassCastException even after every ID has been found.
    */
   @NonNull
   public static FragmentGiftCardRecipientBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that, after a break, it still holds the ID that
      // failed and the code after the block can report it.
      int id;
      // Each step writes id before its lookup and breaks out on null, so the first absent view
      // ends the search. If both btnPay and tvError are missing, only btnPay is reported, because
      // it is checked earlier.
      missingId: {
         id = R.id.appBarLayout;
         // The generic lookup returns the view typed as the local variable. A view with the right
         // ID but an incompatible class fails here with ClassCastException instead of taking the
         // break path.
         AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
         if (appBarLayout == null) {
            break missingId;
         }

         id = R.id.btnBack;
         AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
         if (btnBack == null) {
            break missingId;
         }

         id = R.id.btnPay;
         TaraButton btnPay = ViewBindings.findChildViewById(rootView, id);
         if (btnPay == null) {
            break missingId;
         }

         id = R.id.btnSelectContact;
         TaraButton btnSelectContact = ViewBindings.findChildViewById(rootView, id);
         if (btnSelectContact == null) {
            break missingId;
         }

         id = R.id.collapsingToolbar;
         CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
         if (collapsingToolbar == null) {
            break missingId;
         }

         id = R.id.constraint;
         ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
         if (constraint == null) {
            break missingId;
         }

         id = R.id.constraintAmount;
         ConstraintLayout constraintAmount = ViewBindings.findChildViewById(rootView, id);
         if (constraintAmount == null) {
            break missingId;
         }

         id = R.id.dividerDot;
         AppCompatImageView dividerDot = ViewBindings.findChildViewById(rootView, id);
         if (dividerDot == null) {
            break missingId;
         }

         id = R.id.dividerr;
         AppCompatImageView dividerr = ViewBindings.findChildViewById(rootView, id);
         if (dividerr == null) {
            break missingId;
         }

         id = R.id.etInput;
         AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
         if (etInput == null) {
            break missingId;
         }

         id = R.id.etNationalCodeAnother;
         TaraInput etNationalCodeAnother = ViewBindings.findChildViewById(rootView, id);
         if (etNationalCodeAnother == null) {
            break missingId;
         }

         id = R.id.expandedHeader;
         ConstraintLayout expandedHeader = ViewBindings.findChildViewById(rootView, id);
         if (expandedHeader == null) {
            break missingId;
         }

         id = R.id.expandedImage;
         AppCompatImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
         if (expandedImage == null) {
            break missingId;
         }

         id = R.id.frame;
         ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
         if (frame == null) {
            break missingId;
         }

         id = R.id.icon;
         AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
         if (icon == null) {
            break missingId;
         }

         id = R.id.imgLogo;
         AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
         if (imgLogo == null) {
            break missingId;
         }

         id = R.id.rel;
         RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
         if (rel == null) {
            break missingId;
         }

         id = R.id.textInputLayoutInput;
         CustomTextInputLayout textInputLayoutInput = ViewBindings.findChildViewById(rootView, id);
         if (textInputLayoutInput == null) {
            break missingId;
         }

         id = R.id.toolbar;
         Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }

         id = R.id.tvAmount;
         FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
         if (tvAmount == null) {
            break missingId;
         }

         id = R.id.tvError;
         FontTextView tvError = ViewBindings.findChildViewById(rootView, id);
         if (tvError == null) {
            break missingId;
         }

         id = R.id.tvMobileNumber;
         FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
         if (tvMobileNumber == null) {
            break missingId;
         }

         id = R.id.tvNameService;
         FontTextView tvNameService = ViewBindings.findChildViewById(rootView, id);
         if (tvNameService == null) {
            break missingId;
         }

         id = R.id.tvPurchaseTitle;
         FontTextView tvPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvPurchaseTitle == null) {
            break missingId;
         }

         id = R.id.tvRial;
         FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
         if (tvRial == null) {
            break missingId;
         }

         id = R.id.tvTitle;
         FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         id = R.id.tvToolbar;
         FontTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
         if (tvToolbar == null) {
            break missingId;
         }

         id = R.id.tvTopUpTax;
         FontTextView tvTopUpTax = ViewBindings.findChildViewById(rootView, id);
         if (tvTopUpTax == null) {
            break missingId;
         }

         // Reached only when all 28 lookups returned non-null, so the constructor never gets a
         // null view from this path.
         return new FragmentGiftCardRecipientBinding((CoordinatorLayout) rootView, appBarLayout,
                 btnBack, btnPay, btnSelectContact, collapsingToolbar, constraint, constraintAmount,
                 dividerDot, dividerr, etInput, etNationalCodeAnother, expandedHeader, expandedImage,
                 frame, icon, imgLogo, rel, textInputLayoutInput, toolbar, tvAmount, tvError,
                 tvMobileNumber, tvNameService, tvPurchaseTitle, tvRial, tvTitle, tvToolbar,
                 tvTopUpTax);
      }
      // Runs only after a break. getResourceName turns the numeric ID left in id into its resource
      // name, so a missing tvRial yields a message ending in that resource's name rather than a
      // bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * With a null parent the inflater has no parent to build LayoutParams from, so the root's
    * layout attributes are not applied. The returned root is detached until the caller adds it
    * somewhere.
    */
   @NonNull
   public static FragmentGiftCardRecipientBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Always passes false to the inflater, so the inflater returns the layout root rather than
    * parent, and bind casts and searches the right view. Attachment, if requested, is done
    * afterwards by addView, so attachToParent true needs a non-null parent.
    */
   @NonNull
   public static FragmentGiftCardRecipientBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_gift_card_recipient, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
