/*
 * Static image-loading helpers. loadImage builds Glide options (optional placeholder, caller
 * options, full disk caching) and loads a URL into a view after checking the context. enqueue sets
 * a placeholder and target on a Coil request and submits it to the given loader.
 */
package app.ui.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.util.Preconditions;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

public final class ImageLoadHelper {
    public static void loadImage(ImageView imageView, String imageUrl, int placeholderResId, Context context, @Nullable RequestOptions optionsRequest) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();

        // Zero or negative ids mean no placeholder.
        if (placeholderResId > 0) {
            options.placeholder(placeholderResId);
        }
        if (optionsRequest != null) {
            // Applied after the placeholder so caller options can override it; the disk strategy
            // set next always ends as ALL.
            options.apply(optionsRequest);
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        // Throws with this message if context is null, before Glide is touched.
        Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() " + "returns null (which usually occurs when getActivity() is called before the Fragment " + "is attached or after the Fragment is destroyed).");
        Glide.with(context).load(imageUrl).apply(options).into(imageView);
    }

    /** Loads the request into imageView through the given Coil loader, with a placeholder. */
    public static Disposable enqueue(ImageRequest.Builder request, ImageView imageView, int placeholderResId, ImageLoader imageLoader) {
        return imageLoader.enqueue(request.placeholder(placeholderResId).target(imageView).build());
    }
}
