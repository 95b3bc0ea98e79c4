/*
 * Holds typed references to the views of the fragment_bnpl_installment_details layout. Both
 * inflate methods end in bind, and bind can also take a root that is already inflated. bind looks
 * up every required child by id and only then calls the constructor. If any child is absent, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null. The root must be a FrameLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentBnplInstallmentDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final LinearLayoutCompat ll1;

    @NonNull
    public final LinearLayoutCompat ll2;

    @NonNull
    public final RecyclerView rvInstallmentBnpl;

    @NonNull
    public final FontTextView tvDateTime;

    @NonNull
    public final FontTextView tvMobileNumber;

    @NonNull
    public final FontTextView tvPaymentPeriod;

    @NonNull
    public final FontTextView tvPaymentPeriodValue;

    @NonNull
    public final FontTextView tvPriceAmountLL1;

    @NonNull
    public final FontTextView tvPriceAmountLL2;

    @NonNull
    public final FontTextView tvStoreName;

    /**
     * Stores the given views as they are, without checking them; bind is the path that makes sure
     * they all come from one inflated layout.
     */
    public FragmentBnplInstallmentDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView imgLogo, @NonNull LinearLayoutCompat ll1,
            @NonNull LinearLayoutCompat ll2, @NonNull RecyclerView rvInstallmentBnpl,
            @NonNull FontTextView tvDateTime, @NonNull FontTextView tvMobileNumber,
            @NonNull FontTextView tvPaymentPeriod, @NonNull FontTextView tvPaymentPeriodValue,
            @NonNull FontTextView tvPriceAmountLL1, @NonNull FontTextView tvPriceAmountLL2,
            @NonNull FontTextView tvStoreName) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.rvInstallmentBnpl = rvInstallmentBnpl;
        this.tvDateTime = tvDateTime;
        this.tvMobileNumber = tvMobileNumber;
        this.tvPaymentPeriod = tvPaymentPeriod;
        this.tvPaymentPeriodValue = tvPaymentPeriodValue;
        this.tvPriceAmountLL1 = tvPriceAmountLL1;
        this.tvPriceAmountLL2 = tvPriceAmountLL2;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBnplInstallmentDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the view gets no layout parameters from a parent,
        // and the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBnplInstallmentDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters suited to it. Attaching
        // is left false here and done by the addView below when asked, so the view is added only
        // once.
        View root = inflater.inflate(R.layout.fragment_bnpl_installment_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBnplInstallmentDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block to the error code below, with id
        // still holding the id that was not found; only a full pass reaches the return inside.
        missingId: {
            id = R.id.imgLogo;
            // findChildViewById searches the views under rootView; a null result means the layout
            // has no view with this id.
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.rvInstallmentBnpl;
            RecyclerView rvInstallmentBnpl = ViewBindings.findChildViewById(rootView, id);
            if (rvInstallmentBnpl == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvPaymentPeriod;
            FontTextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentPeriod == null) {
                break missingId;
            }

            id = R.id.tvPaymentPeriodValue;
            FontTextView tvPaymentPeriodValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentPeriodValue == null) {
                break missingId;
            }

            id = R.id.tvPriceAmountLL1;
            FontTextView tvPriceAmountLL1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceAmountLL1 == null) {
                break missingId;
            }

            id = R.id.tvPriceAmountLL2;
            FontTextView tvPriceAmountLL2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceAmountLL2 == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            FontTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new FragmentBnplInstallmentDetailsBinding((FrameLayout) rootView, imgLogo, ll1,
                    ll2, rvInstallmentBnpl, tvDateTime, tvMobileNumber, tvPaymentPeriod,
                    tvPaymentPeriodValue, tvPriceAmountLL1, tvPriceAmountLL2, tvStoreName);
        }
        // Lookups run in a fixed order, so when several views are missing only the first is
        // reported, for example ll2 rather than tvStoreName. getResourceName turns the number into
        // the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
