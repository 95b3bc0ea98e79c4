/*
 * Lists tags in a RecyclerView, each tapped row passing its TagItem to the callback given at
 * construction. Callers submit complete lists; ListAdapter diffs each against the current one off
 * the main thread and updates only the rows that changed. Rows are inflated here directly and
 * bound with the tag alone.
 */
package com.norvivel.tara.features.merchants.redesign.tag;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.norvivel.tara.data.merchants.redesign.TagItem;
import com.norvivel.tara.databinding.ItemTagDetailBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying items in a RecyclerView.
 *
 * @param tagClickListener A lambda function to handle tag item clicks.
 */
public final class TagDetailAdapter extends ListAdapter<TagItem, TagDetailViewHolder> {

    public final Function1<? super TagItem, Unit> clickListener;

    public TagDetailAdapter(
            Function1<? super TagItem, Unit> tagClickListener
    ) {
        super(diffCallback);
        this.clickListener = tagClickListener;
    }

    @Override
    public void onBindViewHolder(TagDetailViewHolder holder, int position) {
        TagItem item = getItem(position);
        if (item != null) {
            // A null entry in the submitted list is skipped, and the row keeps what it last
            // showed.
            holder.bind(item);
        }
    }

    @Override
    public TagDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches rows itself; passing the parent
        // still gives the row correct layout params.
        ItemTagDetailBinding binding = ItemTagDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new TagDetailViewHolder(binding, clickListener);
    }

    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback<TagItem>() {
        @Override
        public boolean areItemsTheSame(TagItem oldItem, TagItem newItem) {
            // Ids are primitive longs, so plain == compares them by value; tags 5 and 5 are
            // treated as the same row even if their names differ.
            long oldId = oldItem.getId();
            long newId = newItem.getId();
            return oldId == newId;
        }

        @Override
        public boolean areContentsTheSame(TagItem oldItem, TagItem newItem) {
            // Whole-item equality decides whether a matched row is rebound, so a renamed tag with
            // an unchanged id redraws in place.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public static final TagDetailAdapterCompanion Companion = new TagDetailAdapterCompanion();
}
