/*
 * Feeds a RecyclerView with MerchantTypeDto rows. ListAdapter diffs each submitted list against
 * the current one with DiffCallback and dispatches only the row changes. Every view holder is
 * inflated from ItemMerchantTypesBinding and receives the same click callback, which it calls with
 * the tapped item.
 */
package com.norvivel.tara.features.merchantCategories.merchantTypes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.norvivel.tara.data.config.MerchantTypeDto;
import com.norvivel.tara.databinding.ItemMerchantTypesBinding;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantTypeAdapter extends ListAdapter<MerchantTypeDto, MerchantTypeViewHolder> {
    /**
     * Handed unchanged to every holder created by this adapter.
     */
    public final Function1<MerchantTypeDto, Unit> itemClickListener;

    public static final Companion Companion = new Companion();

    /**
     * One static callback instance is shared by all adapters, since it holds no state.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    public MerchantTypeAdapter(Function1<? super MerchantTypeDto, Unit> itemClickListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.itemClickListener = (Function1<MerchantTypeDto, Unit>) itemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(MerchantTypeViewHolder merchantTypeViewHolder, int position) {
        Intrinsics.checkNotNullParameter(merchantTypeViewHolder, "holder");
        // getItem reads the currently submitted list. A null entry skips bind, so that row keeps
        // whatever the recycled view showed before.
        MerchantTypeDto item = getItem(position);
        if (item != null) {
            merchantTypeViewHolder.bind(item);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final MerchantTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Objects.requireNonNull(MerchantTypeViewHolder.Companion);
        Intrinsics.checkNotNullParameter(this.itemClickListener, "itemClickListener");
        // attachToParent is false because RecyclerView adds the item view itself. A view that
        // already has a parent would be rejected when RecyclerView tries to add it.
        ItemMerchantTypesBinding inflate = ItemMerchantTypesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new MerchantTypeViewHolder(inflate, this.itemClickListener);
    }

    public static final class Companion {
    }
    public static final class DiffCallback extends DiffUtil.ItemCallback<MerchantTypeDto> {
        public boolean areContentsTheSame(MerchantTypeDto merchantTypeDto, MerchantTypeDto merchantTypeDto2) {
            Intrinsics.checkNotNullParameter(merchantTypeDto, "oldItem");
            Intrinsics.checkNotNullParameter(merchantTypeDto2, "newItem");
            // Compares whole DTOs with equals, so a change in any field compared by equals rebinds
            // that row.
            return Intrinsics.areEqual(merchantTypeDto, merchantTypeDto2);
        }

        public boolean areItemsTheSame(MerchantTypeDto merchantTypeDto, MerchantTypeDto merchantTypeDto2) {
            Intrinsics.checkNotNullParameter(merchantTypeDto, "oldItem");
            Intrinsics.checkNotNullParameter(merchantTypeDto2, "newItem");
            // Row identity is the id alone, compared null-safely. Two items with id 5 are the same
            // row even if their titles differ, and areContentsTheSame then decides whether to
            // rebind. Two null ids also count as the same row.
            return Intrinsics.areEqual(merchantTypeDto.getId(), merchantTypeDto2.getId());
        }
    }
}
