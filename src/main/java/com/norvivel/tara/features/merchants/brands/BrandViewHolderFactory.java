/*
 * Inflates the brand row binding against the parent's context and wraps it in a BrandViewHolder
 * together with the given click callback.
 */
package com.norvivel.tara.features.merchants.brands;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvivel.tara.data.merchants.OfflineMerchantItems;
import com.norvivel.tara.databinding.ItemBrandBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BrandViewHolderFactory {
    public final BrandViewHolder create(
            ViewGroup parent,
            Function1<? super OfflineMerchantItems, Unit> merchantClickListener
    ) {
        // attachToParent is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        ItemBrandBinding binding = ItemBrandBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new BrandViewHolder(binding, merchantClickListener);
    }
}
