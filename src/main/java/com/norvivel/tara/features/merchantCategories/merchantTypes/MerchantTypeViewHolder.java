/*
 * Binds one MerchantTypeDto to a list row. The row shows a logo loaded through Coil, the title,
 * the subtitle and an optional description. Tapping the root layout passes the item to the
 * callback supplied by the adapter. Because holders are recycled, each bind sets the image, both
 * texts, the description's visibility and the click handler again, so nothing from a previously
 * bound item remains.
 */
package com.norvivel.tara.features.merchantCategories.merchantTypes;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.norvivel.tara.data.config.MerchantTypeDto;
import com.norvivel.tara.databinding.ItemMerchantTypesBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.util.ViewUtils2;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.format.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantTypeViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ItemMerchantTypesBinding binding;
    public final Function1<MerchantTypeDto, Unit> itemClickListener;


    public MerchantTypeViewHolder(ItemMerchantTypesBinding binding,
                                  Function1<? super MerchantTypeDto, Unit> itemClickListener) {
        // The binding's rootView becomes this holder's item view, so the binding must already be
        // inflated when passed in.
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.binding = binding;
        this.itemClickListener = (Function1<MerchantTypeDto, Unit>) itemClickListener;
    }

    public final void bind(final MerchantTypeDto merchantType) {
        Intrinsics.checkNotNullParameter(merchantType, "merchantType");

        String iconUrl = merchantType.getIconUrl();
        // The logo is requested only for a non-null URL that passes TextChecks.isValid. Otherwise
        // the logo view shows the placeholder, so a recycled row does not keep its earlier image.
        if ((iconUrl != null) && AppUtils.isValidUrl(iconUrl)) {
            AppCompatImageView appCompatImageView = this.binding.merchantLogo;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.merchantLogo");
            Context context = appCompatImageView.getContext();
            // The string is only the message used if the null check fails. It has no effect on the
            // image load.
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n" +
                    "    uri: String?,\n" + "    imageLoader: ImageLoader = context.imageLoader,\n" + "    builder: ImageRequest.Builder.() -> Unit = {}\n" + "): Disposable = loadAny(uri, imageLoader, builder)");
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context requestContext = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(requestContext).data(iconUrl);
            // The placeholder is shown while the logo loads, so the row never shows an empty logo
            // slot during the request.
            imageLoader.enqueue(imageRequestBuilder.placeholder(
                    com.norvivel.tara.production.R.drawable.image_place_holder).target(appCompatImageView).build());
        } else {
            this.binding.merchantLogo.setImageResource(
                    com.norvivel.tara.production.R.drawable.image_place_holder);
        }

        // Title and subtitle are set on every bind, even when empty, so text from an earlier item
        // is always replaced.
        this.binding.merchantTitle.setText(merchantType.getTitle());

        this.binding.subtitle.setText(merchantType.getSubtitle());

        String descriptionText = merchantType.getDescription();
        // Whitespace-only text counts as blank. For example, "   " trims to an empty string of
        // length 0, so the description is hidden.
        boolean descriptionIsNullOrBlank = descriptionText == null
                || StringsKt.trim(descriptionText).toString().length() == 0;

        // The description is shown only when it has non-whitespace text
        if (!descriptionIsNullOrBlank){
            binding.description.setVisibility(View.VISIBLE);
            binding.description.setText(merchantType.getDescription());
        }else{
            // GONE rather than INVISIBLE, so the row collapses and reserves no space for the
            // missing description.
            binding.description.setVisibility(View.GONE);
        }

        ConstraintLayout constraintRoot = this.binding.constraintRoot;
        Intrinsics.checkNotNullExpressionValue(constraintRoot, "binding.constraintRoot");

        // The local class captures this holder and the final merchantType, so the handler created
        // in each bind reports the item of that call.
        class ItemClickHandler extends Lambda implements Function1 {
            ItemClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // The tapped view is only null-checked. The callback receives the captured item,
                // not anything read from the view.
                View view = (View) o;
                Intrinsics.checkNotNullParameter(view, "it");
                MerchantTypeViewHolder.this.itemClickListener.invoke(merchantType);
                return Unit.INSTANCE;
            }
        }
        ViewUtils2.setOnClick(constraintRoot, new ItemClickHandler());
    }

    public static final class Companion {
    }

}
