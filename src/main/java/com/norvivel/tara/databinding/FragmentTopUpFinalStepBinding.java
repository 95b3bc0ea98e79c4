/*
 * Binds the fragment_top_up_final_step layout to twenty typed view fields under a
 * CoordinatorLayout root. The fields are an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a
 * RecyclerView, three ConstraintLayouts, four AppCompatImageViews, one TaraButton and eight
 * FontTextViews. inflate creates the tree and passes it to bind. bind resolves the twenty ids in a
 * fixed order and builds the binding only after each lookup returns a view; the first null aborts
 * with a NullPointerException naming that id. ViewBindings.findChildViewById searches at any depth
 * below the root, so the bound views need not be direct children of it.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentTopUpFinalStepBinding implements ViewBinding {
    /**
     * The root is kept as a CoordinatorLayout, and bind casts the inflated root to this type.
     * Changing the layout's root element therefore means changing this field, the constructor
     * parameter and the cast together.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * appBarLayout, collapsingToolbar and toolbar are exposed as separate fields. Nothing here
     * links them, so any wiring between them happens in the code that uses the binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final TaraButton btnPay;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * bind treats the three ConstraintLayout containers (constraint, constraintAmount,
     * expandedHeader) like any other view: each must exist in the layout, or binding fails.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ConstraintLayout constraintAmount;

    /**
     * The field keeps the spelling dividerr of its resource id R.id.dividerr.
     */
    @NonNull
    public final AppCompatImageView dividerr;

    @NonNull
    public final ConstraintLayout expandedHeader;

    @NonNull
    public final AppCompatImageView expandedImage;

    @NonNull
    public final AppCompatImageView imgOperator;

    @NonNull
    public final RecyclerView rvCards;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView tvAmount;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvMobileNumber;

    @NonNull
    public final FontTextView tvNameService;

    @NonNull
    public final FontTextView tvPurchaseTitle;

    @NonNull
    public final FontTextView tvRial;

    @NonNull
    public final FontTextView tvToolbar;

    @NonNull
    public final FontTextView tvTopUpTax;

    /**
     * Takes the root plus all twenty views in the same order bind passes them. Many parameters
     * share a type (eight FontTextViews, four AppCompatImageViews, three ConstraintLayouts), so a
     * swapped argument would still compile. Callers outside bind must follow this order exactly.
     */
    public FragmentTopUpFinalStepBinding(@NonNull CoordinatorLayout rootView,
                                         @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
                                         @NonNull TaraButton btnPay, @NonNull CollapsingToolbarLayout collapsingToolbar,
                                         @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintAmount,
                                         @NonNull AppCompatImageView dividerr, @NonNull ConstraintLayout expandedHeader,
                                         @NonNull AppCompatImageView expandedImage, @NonNull AppCompatImageView imgOperator,
                                         @NonNull RecyclerView rvCards, @NonNull Toolbar toolbar,
                                         @NonNull FontTextView tvAmount, @NonNull FontTextView tvDescription,
                                         @NonNull FontTextView tvMobileNumber, @NonNull FontTextView tvNameService,
                                         @NonNull FontTextView tvPurchaseTitle, @NonNull FontTextView tvRial,
                                         @NonNull FontTextView tvToolbar, @NonNull FontTextView tvTopUpTax) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.collapsingToolbar = collapsingToolbar;
        this.constraint = constraint;
        this.constraintAmount = constraintAmount;
        this.dividerr = dividerr;
        this.expandedHeader = expandedHeader;
        this.expandedImage = expandedImage;
        this.imgOperator = imgOperator;
        this.rvCards = rvCards;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvMobileNumber = tvMobileNumber;
        this.tvNameService = tvNameService;
        this.tvPurchaseTitle = tvPurchaseTitle;
        this.tvRial = tvRial;
        this.tvToolbar = tvToolbar;
        this.tvTopUpTax = tvTopUpTax;
    }

    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout instance that bind received and cast.
        return rootView;
    }

    @NonNull
    public static FragmentTopUpFinalStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params come only from the layout file,
        // and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopUpFinalStepBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated CoordinatorLayout, not the
        // parent. The parent, when present, still shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_top_up_final_step, parent, false);
        // A true attachToParent with a null parent fails at addView with NullPointerException,
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopUpFinalStepBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Any failed lookup breaks straight to the throw after this labeled block. The return
        // inside the block is the only path that skips the throw.
        missingId: {
            // Lookups run in field order, so when several ids are absent only the earliest is
            // reported, e.g. app_bar_layout before btnBack.
            id = R.id.app_bar_layout;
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

            id = R.id.constraint_amount;
            ConstraintLayout constraintAmount = ViewBindings.findChildViewById(rootView, id);
            if (constraintAmount == null) {
                break missingId;
            }

            id = R.id.dividerr;
            AppCompatImageView dividerr = ViewBindings.findChildViewById(rootView, id);
            if (dividerr == null) {
                break missingId;
            }

            id = R.id.expanded_header;
            ConstraintLayout expandedHeader = ViewBindings.findChildViewById(rootView, id);
            if (expandedHeader == null) {
                break missingId;
            }

            id = R.id.expanded_image;
            AppCompatImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
            if (expandedImage == null) {
                break missingId;
            }

            id = R.id.img_operator;
            AppCompatImageView imgOperator = ViewBindings.findChildViewById(rootView, id);
            if (imgOperator == null) {
                break missingId;
            }

            // bind returns the RecyclerView without setting an adapter or layout manager, so the
            // caller must configure it before it shows items.
            id = R.id.rv_cards;
            RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
            if (rvCards == null) {
                break missingId;
            }

            // The lookup result is assigned to an androidx.appcompat.widget.Toolbar variable. The
            // layout element must be that class or a subclass; otherwise the assignment throws
            // ClassCastException, and the same holds for every typed lookup here.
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

            id = R.id.tvDescription;
            FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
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

            // Built only when all twenty lookups returned views, so no field of the binding is
            // null. The CoordinatorLayout cast throws ClassCastException if the layout root is
            // another type.
            return new FragmentTopUpFinalStepBinding((CoordinatorLayout) rootView, appBarLayout, btnBack,
                    btnPay, collapsingToolbar, constraint, constraintAmount, dividerr, expandedHeader,
                    expandedImage, imgOperator, rvCards, toolbar, tvAmount, tvDescription, tvMobileNumber,
                    tvNameService, tvPurchaseTitle, tvRial, tvToolbar, tvTopUpTax);
        }
        // Example: if tvRial is missing, the seventeen lookups before it succeeded and id equals
        // R.id.tvRial. The exception message then ends with that id's full resource name, in the
        // form package:id/tvRial.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
