/*
 * Binds one tag row: the tag's name as title, its light icon loaded with Coil into imgTag, and a
 * row click that passes the tag to the callback.
 */
package com.norvivel.tara.features.merchants.redesign.tag;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.norvivel.tara.data.merchants.redesign.TagItem;
import com.norvivel.tara.databinding.ItemTagDetailBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TagDetailViewHolder extends RecyclerView.ViewHolder {
    public final ItemTagDetailBinding binding;
    public final Function1<? super TagItem, Unit> clickListener;

    public TagDetailViewHolder(
            ItemTagDetailBinding binding,
            Function1<? super TagItem, Unit> tagClickListener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = tagClickListener;
    }

    public final void bind(TagItem tag) {
        // The listener is replaced on each bind so a recycled row reports the tag it now shows.
        binding.getRoot().setOnClickListener(v -> clickListener.invoke(tag));

        binding.tvTitle.setText(tag.getName());

        AppCompatImageView imgTag = binding.imgTag;
        String icon = tag.getLightIcon();
        // Uses the shared Coil loader for this context. enqueue runs the request asynchronously
        // and sets the icon on imgTag once it is loaded.
        ImageLoader loader = Coil.imageLoader(imgTag.getContext());
        Context context = imgTag.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context).data(icon);
        loader.enqueue(requestBuilder.target(imgTag).build());
    }

    public static final TagDetailViewHolderFactory Companion = new TagDetailViewHolderFactory();
}
