/*
 * Shows a complete, non-paged list of merchants in a RecyclerView, the counterpart of BrandAdapter
 * for data held fully in memory. Callers hand over whole lists with submitList, and ListAdapter
 * diffs each one against the current list on a background thread before dispatching row changes.
 * Rows are created through BrandViewHolder.Companion and share the click callback and the
 * unseen-id array given at construction.
 */
package com.norvivel.tara.features.merchants.brands;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.norvivel.tara.data.merchants.OfflineMerchantItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying items in a RecyclerView.
 * @param merchantClickListener A lambda function to handle merchant item clicks.
 */
public final class BrandOfflineAdapter extends ListAdapter<OfflineMerchantItems, BrandViewHolder> {
    public final Function1<? super OfflineMerchantItems, Unit> clickListener;
    public final long[] unseenIds;

    public BrandOfflineAdapter(
            Function1<? super OfflineMerchantItems, Unit> merchantClickListener,
            long[] myList
    ) {
        super(diffCallback);
        this.clickListener = merchantClickListener;
        this.unseenIds = myList;
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        // Guards against a null entry in the submitted list; such a row is skipped and keeps
        // whatever it showed before.
        OfflineMerchantItems item = getItem(position);
        if (item != null) {
            holder.bind(item, unseenIds);
        }
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BrandViewHolder.Companion.create(parent, clickListener);
    }

    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback<OfflineMerchantItems>() {
        @Override
        public boolean areItemsTheSame(OfflineMerchantItems oldItem, OfflineMerchantItems newItem) {
            // Merchants are matched across two lists by id, compared by value through the
            // null-safe Intrinsics.areEqual.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(OfflineMerchantItems oldItem, OfflineMerchantItems newItem) {
            // Equal ids but unequal items trigger a rebind of that row; fully equal items are left
            // alone, so resubmitting an unchanged list causes no redraw.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public static final BrandOfflineAdapterCompanion Companion = new BrandOfflineAdapterCompanion();
}
