/*
 * Fetches chat avatar images from the image host as Android bitmaps, either by building their URLs
 * or by downloading them through a Retrofit service created lazily. The website avatar depends on
 * the current session: with no session its URL is null and a load fails at once, and its query
 * value is the session timestamp. The operator avatar uses the current time instead, so each
 * request differs. Download results reach the caller through AvatarCallback.
 */
package im.crisp.client.internal.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.crisp.client.internal.exception.AcceptorOverlayContent;
import im.crisp.client.internal.exception.CrispException;
import im.crisp.client.internal.exception.ErrorCodeException;
import im.crisp.client.internal.manager.CrispManager;
import im.crisp.client.internal.data.ChatSession;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.utils.AcceptorScreenUpdater;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class AvatarLoader {

    /**
     * Receives the outcome of a load. Errors include a non-2xx status, a transport failure,
     * undecodable data, and a missing session or website ID.
     */
    public interface AvatarCallback {
        void onBitmapLoaded(@NonNull Bitmap bitmap);

        void onError(@NonNull Throwable throwable);
    }

    private static final String BASE_URL = "https://image.app.example/";

    /**
     * Pixel size for both avatar kinds. It is computed once, when the class initializes, from 42
     * dp and truncated to int, and it is also the size segment in the URLs built here.
     */
    private static final int avatarSize = (int) AcceptorScreenUpdater.dpToPx(42);

    private static final String TAG = "AppImageREST";

    /**
     * Built on the first getService call and reused by later loads.
     */
    private static AvatarApi service;

    /**
     * Builds the operator avatar URL by hand, with the same path shape as AvatarApi. The current
     * millisecond time follows "?", so two calls normally give different URLs. Returns null, after
     * printing the stack trace, if URL construction fails.
     */
    @Nullable
    public static URL getOperatorAvatarUrl(String userId) {
        try {
            return new URL(
                    BASE_URL
                            + "avatar/operator/"
                            + userId
                            + "/"
                            + avatarSize
                            + "/?"
                            + new Date().getTime());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts an asynchronous download of the website avatar. A missing session, or a website ID
     * that cannot be resolved, is reported to onError synchronously, before any request is made.
     */
    public static void loadWebsiteAvatar(@NonNull AvatarCallback callback) {
        ChatSession session = CrispManager.getInstance().getSession();
        if (session == null) {
            callback.onError(new ErrorCodeException("no_session"));
            return;
        }

        try {
            // The query value is the session timestamp, the same value getWebsiteAvatarUrl uses,
            // rather than the current time.
            Call<ResponseBody> call =
                    getService()
                            .getWebsiteAvatar(
                                    NetworkUtils.getWebsiteId(),
                                    avatarSize,
                                    session.getTimestamp());

            call.enqueue(
                    new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(
                                @NonNull Call<ResponseBody> call,
                                @NonNull Response<ResponseBody> response) {
                            // A non-2xx status is passed on as the numeric code without reading
                            // the body.
                            if (!response.isSuccessful()) {
                                callback.onError(
                                        new AcceptorOverlayContent(response.code()));
                                return;
                            }

                            ResponseBody content = response.body();
                            if (content != null) {
                                InputStream inputStream = content.byteStream();

                                // Decoding runs inside the Retrofit callback. BitmapFactory
                                // returns null for data it cannot decode, which becomes a
                                // "decoding_image" error.
                                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                // The body is closed as soon as decoding finishes and before
                                // either callback runs, which releases the underlying connection.
                                content.close();
                                if (bitmap != null) {
                                    callback.onBitmapLoaded(bitmap);
                                } else {
                                    callback.onError(new AcceptorOverlayContent("decoding_image"));
                                }
                            }
                        }

                        @Override
                        public void onFailure(
                                @NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                            // Transport failures land here, including the IOException that
                            // NetworkUtils' connectivity interceptor throws when no network is
                            // available.
                            callback.onError(new AcceptorOverlayContent(t));
                        }
                    });
        } catch (CrispException e) {
            callback.onError(e);
        }
    }

    /**
     * Same flow as loadWebsiteAvatar but with no session check. The string argument fills the
     * USER_ID path segment, the query value is the current time, and no exception is caught here.
     */
    public static void loadOperatorAvatar(
            @NonNull AvatarCallback callback, String operatorAvatarUrl) {
        Call<ResponseBody> call =
                getService()
                        .getOperatorAvatar(
                                operatorAvatarUrl,
                                avatarSize,
                                new Date().getTime());

        call.enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(
                            @NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            callback.onError(new AcceptorOverlayContent(response.code()));
                            return;
                        }

                        ResponseBody content = response.body();
                        if (content != null) {
                            InputStream inputStream = content.byteStream();

                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            content.close();
                            if (bitmap != null) {
                                callback.onBitmapLoaded(bitmap);
                            } else {
                                callback.onError(new AcceptorOverlayContent("decoding_image"));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        callback.onError(new AcceptorOverlayContent(t));
                    }
                });
    }

    /**
     * Creates the service on first use with the image base URL and an OkHttp client from
     * NetworkUtils, so every avatar request passes through the connectivity interceptor.
     */
    private static AvatarApi getService() {
        if (service == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(BASE_URL);

            OkHttpClient okHttpClient = NetworkUtils.createHttpClient();
            Objects.requireNonNull(okHttpClient, "client == null");
            retrofitBuilder.client(okHttpClient);

            Retrofit retrofit = retrofitBuilder.build();

            service = retrofit.create(AvatarApi.class);
        }
        return service;
    }

    /**
     * Builds the website avatar URL from the resolved website ID and the session timestamp.
     * Returns null when there is no session, when the website ID cannot be resolved, or when the
     * URL is malformed.
     */
    @Nullable
    public static URL getWebsiteAvatarUrl() {
        ChatSession session = CrispManager.getInstance().getSession();
        if (session == null) {
            return null;
        }

        try {
            return new URL(
                    BASE_URL
                            + "avatar/website/"
                            + NetworkUtils.getWebsiteId()
                            + "/"
                            + avatarSize
                            + "/?"
                            + session.getTimestamp());
        } catch (MalformedURLException | CrispException e) {
            e.printStackTrace();
        }
        return null;
    }
}
