/*
 * Feeds paged merchant items into a RecyclerView, creating each row through
 * BrandViewHolder.Companion and binding every loaded item together with the shared array of unseen
 * merchant ids. The click callback and the id array are fixed at construction and handed to every
 * holder. The array is read again on each bind, so its contents at bind time decide whether a row
 * shows the badge. Paging decides row identity by merchant id and whether a rebind is needed by
 * full item equality.
 */
package com.norvivel.tara.features.merchants.brands;

import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.norvivel.tara.data.merchants.OfflineMerchantItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying items in a RecyclerView.
 *
 * @param merchantClickListener A lambda function to handle merchant item clicks.
 */
public final class BrandAdapter extends PagingDataAdapter<OfflineMerchantItems, BrandViewHolder> {
    public final Function1<? super OfflineMerchantItems, Unit> clickListener;
    public final long[] unseenIds;

    public BrandAdapter(
            Function1<? super OfflineMerchantItems, Unit> merchantClickListener,
            long[] myList
    ) {
        super(diffCallback);
        this.clickListener = merchantClickListener;
        this.unseenIds = myList;
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        // Paging returns null for a placeholder that has not loaded yet; such a row is left as the
        // holder last showed it until the item arrives and the row is bound again.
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
            // Rows count as the same merchant when their ids match; Intrinsics.areEqual compares
            // null-safely with equals, so boxed ids are compared by value, not by reference.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(OfflineMerchantItems oldItem, OfflineMerchantItems newItem) {
            // Full equality decides whether a known row must be rebound: the same id with a
            // changed title, for example, is updated in place rather than removed and inserted.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public static final BrandAdapterCompanion Companion = new BrandAdapterCompanion();
}
