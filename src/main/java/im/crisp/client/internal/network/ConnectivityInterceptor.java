/*
 * OkHttp interceptor that hands each chain to NetworkUtils, which fails the call with IOException
 * when offline and otherwise proceeds with the request unchanged.
 */
package im.crisp.client.internal.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ConnectivityInterceptor implements Interceptor {

    @NonNull
    @Override
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        return NetworkUtils.intercept(chain);
    }
}
