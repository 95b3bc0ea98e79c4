package com.norvivel.tara.features.merchants.redesign.tag;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.u_2;

import coil.ImageLoader;

import com.norvivel.tara.data.merchants.redesign.TagItem;
import com.norvivel.tara.databinding.ItemTagDetailBinding;

import kotlin.Unit;

import nk.l_2;

public final class TagDetailViewHolder extends RecyclerView.ViewHolder {
    public final ItemTagDetailBinding binding;
    public final l_2<? super TagItem, Unit> clickListener;

    public TagDetailViewHolder(
            ItemTagDetailBinding binding,
            l_2<? super TagItem, Unit> tagClickListener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = tagClickListener;
    }

    /**
     * Rebinds the click, title and image every time, because a holder can be reused for another
     * tag. The click lambda captures this call's tag.
     */
    public final void bind(TagItem tag) {
        binding.getRoot().setOnClickListener(v -> clickListener.invoke(tag));

        binding.tvTitle.setText(tag.getName());

        AppCompatImageView imgTag = binding.imgTag;
        String icon = tag.getIcon();
        ImageLoader loader = u_2.a(imgTag,
                "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
        Context context = imgTag.getContext();
        // A fresh builder is made per bind from the view's context, so no request settings carry
        // over from the tag this holder showed before.
        coil.request.a.a_2 requestBuilder = new coil.request.a.a_2(context);
        requestBuilder.c = icon;
        androidx.core.view.accessibility.a.d(requestBuilder, imgTag, loader);
    }

    public static final TagDetailViewHolderFactory Companion = new TagDetailViewHolderFactory();
}
