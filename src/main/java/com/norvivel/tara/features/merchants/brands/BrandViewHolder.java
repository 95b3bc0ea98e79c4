/*
 * Fills one merchant row with title, description, a rounded logo and an unseen badge, and sends
 * taps on the whole row to the click callback. Every branch in bind either sets or clears its
 * view, so a recycled row never carries over text, image or badge from a merchant it showed
 * before. bind therefore has to run on each reuse, as both brand adapters do.
 */
package com.norvivel.tara.features.merchants.brands;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivel.tara.data.merchants.OfflineMerchantItems;
import com.norvivel.tara.databinding.ItemBrandBinding;
import com.norvivel.tara.production.R;

import app.ui.glide.ImageLoadHelper;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.request.RequestOptions;
import kotlin.collections.ArraysKt;

public final class BrandViewHolder extends RecyclerView.ViewHolder {
    public final ItemBrandBinding binding;
    public final Function1<? super OfflineMerchantItems, Unit> clickListener;

    public BrandViewHolder(
            ItemBrandBinding binding,
            Function1<? super OfflineMerchantItems, Unit> merchantClickListener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = merchantClickListener;
    }

    public final void bind(OfflineMerchantItems merchantListItem, long[] myData) {
        // The listener is replaced on each bind so the captured item is always the merchant
        // currently shown, not one from an earlier use of this holder.
        binding.getRoot().setOnClickListener(v -> clickListener.invoke(merchantListItem));

        String address = merchantListItem.getDescription();
        // A null description or title clears the existing text.
        if (address != null) {
            binding.address.setText(address);
        } else {
            binding.address.setText("");
        }

        String title = merchantListItem.getTitle();
        if (title != null) {
            binding.title.setText(title);
        } else {
            binding.title.setText("");
        }

        String image = merchantListItem.getIcon();
        if (image != null) {
            Context context = this.itemView.getContext();

            // The corner radius comes from a dimension resource already converted to pixels for
            // the screen density, which is the unit RoundedCorners expects.
            int iconSize = itemView.getResources().getDimensionPixelSize(R.dimen.medium_185);
            RoundedCorners roundCornerTransform = new RoundedCorners(iconSize);
            RequestOptions requestOptions = new RequestOptions().transform(roundCornerTransform);

            // Loading is delegated together with the placeholder drawable and the rounded-corner
            // options built above.
            ImageLoadHelper.loadImage(binding.logo, image, R.drawable.image_place_holder, context, requestOptions);
        } else {
            // Clearing the Glide request first keeps a still-running load from an earlier merchant
            // from landing on the logo after the placeholder is set.
            Glide.with(binding.logo).clear(binding.logo);
            binding.logo.setImageResource(R.drawable.image_place_holder);
        }

        int id = merchantListItem.getId();

        // Merchants listed in myData get the unseen badge
        if (ArraysKt.contains(myData, (long) id)) {
            binding.igmUnSeen.setVisibility(View.VISIBLE);
        } else {
            binding.igmUnSeen.setVisibility(View.GONE);
        }
    }

    public static final BrandViewHolderFactory Companion = new BrandViewHolderFactory();
}
