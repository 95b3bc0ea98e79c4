/*
 * Binds one ServiceItem to a list row. It sets the title, loads the icon URL into the icon view
 * through Coil's shared image loader, and sends row taps to the callback given at construction.
 * When the item has a non-empty background color string, the frame gets a tint list that uses that
 * one color for every listed state.
 */
package com.norvivel.tara.features.service.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.norvivel.tara.data.services.ServiceItem;
import com.norvivel.tara.databinding.ItemServiceBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ItemServiceBinding binding;
    public final Function1<ServiceItem, Unit> itemClickListener;

    public ServiceViewHolder(
        ItemServiceBinding binding,
        Function1<? super ServiceItem, Unit> itemClickListener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        // The cast only narrows the wildcard type so the callback can be stored as taking a
        // ServiceItem; bind only ever passes it ServiceItem values.
        this.itemClickListener = (Function1<ServiceItem, Unit>) itemClickListener;
    }

    public final void bind(ServiceItem service) {
        // The listener is set again on each bind, so a recycled row reports the item it was bound
        // to last.
        binding.getRoot().setOnClickListener(v -> itemClickListener.invoke(service));
        binding.title.setText(service.getTitle());
        AppCompatImageView icon = binding.icon;
        String iconUrl = service.getIcon();
        ImageLoader loader = coil.Coil.imageLoader(icon.getContext());
        Context context = icon.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        // data to load
        builder.data(iconUrl);
        builder.target(icon);
        loader.enqueue(builder.build());

        // A null or empty color string skips this block and leaves the frame's current tint as it
        // is.
        if (!(service.getBackgroundColor() == null || service.getBackgroundColor().isEmpty())) {
            FrameLayout frame = binding.frame;
            String color = service.getBackgroundColor();
            int[][] states = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled},
                    {-android.R.attr.state_checked}, {android.R.attr.state_pressed}};
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a
            // string such as "#FF0000" gives the same ARGB value in all four slots.
            int[] colors = {Color.parseColor(color), Color.parseColor(color),
                    Color.parseColor(color), Color.parseColor(color)};
            ViewCompat.setBackgroundTintList(frame, new ColorStateList(states, colors));
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
