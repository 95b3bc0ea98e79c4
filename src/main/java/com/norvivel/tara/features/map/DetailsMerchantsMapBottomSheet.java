/*
 * Shows one nearest merchant in a bottom sheet. The merchant item comes from navigation arguments,
 * and its name, address and icon fill the SheetMapItemBinding views. The call and routing views
 * get click listeners that receive the item and this sheet. The base class inflates the binding
 * through BindingInflater. configureUI reads getBinding several times and asserts each result is
 * non-null, so it must run while the sheet's view exists.
 */
package com.norvivel.tara.features.map;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.NavArgsLazy;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem;
import com.norvivel.tara.databinding.SheetMapItemBinding;

import kotlin.jvm.internal.Reflection;

import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment;

import java.util.Objects;

import routeaction.RoutingClickListener;

import kotlin.jvm.internal.Intrinsics;

import callaction.CallClickListener;

import merchantdetails.DetailsMerchantsViewModel;

public final class DetailsMerchantsMapBottomSheet
        extends BaseBottomSheetDialogFragment<DetailsMerchantsViewModel, SheetMapItemBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Parsed lazily on the first getValue, which pulls the Bundle through ArgumentsProvider. A
     * sheet opened without arguments throws IllegalStateException at that moment, not when it is
     * created.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DetailsMerchantsMapBottomSheetArgs.class),
            new ArgumentsProvider(this));

    public DetailsMerchantsMapBottomSheet() {
        super(BindingInflater.INSTANCE, false);
    }

    @Override
    public void configureUI() {
        DetailsMerchantsMapBottomSheetArgs args = (DetailsMerchantsMapBottomSheetArgs) navArgs.getValue();
        Objects.requireNonNull(args);
        // The item is used without a null check, so the arguments must always carry a merchant
        // item.
        NearestMerchantItem merchantItem = args.getMerchantItem();

        SheetMapItemBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);

        binding.tvTitle.setText(merchantItem.getName());

        SheetMapItemBinding binding2 = getBinding();
        Intrinsics.checkNotNull(binding2);
        binding2.tvAddress.setText(merchantItem.getAddress());

        SheetMapItemBinding binding3 = getBinding();
        Intrinsics.checkNotNull(binding3);

        AppCompatImageView imgBrand = binding3.iconMerchant;
        Intrinsics.checkNotNullExpressionValue(imgBrand, "binding.imgBrand");

        String icon = merchantItem.getIcon();

        // Coil loads the icon asynchronously into imgBrand. No placeholder or error drawable is
        // set on this request, so the view keeps its layout-defined content until the load
        // finishes or fails.
        ImageLoader imageLoader = Coil.imageLoader(imgBrand.getContext());
        Context context = imgBrand.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder builder2 = new ImageRequest.Builder(context);
        builder2.data(icon);
        builder2.target(imgBrand);
        imageLoader.enqueue(builder2.build());

        SheetMapItemBinding binding5 = getBinding();
        Intrinsics.checkNotNull(binding5);
        // Both listeners get the same merchant item and this fragment, plus the constant 1, whose
        // meaning lies in those listener classes.
        binding5.actionCall.setOnClickListener(new CallClickListener(merchantItem, this, 1));

        SheetMapItemBinding binding6 = getBinding();
        Intrinsics.checkNotNull(binding6);
        binding6.tvRouting.setOnClickListener(new RoutingClickListener(merchantItem, this, 1));

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
