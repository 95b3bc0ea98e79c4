/*
 * Builds the network stack: createOkHttpClient makes a client with one timeout, a required
 * interceptor and an optional authenticator, and createRetrofit wraps a client with a base URL,
 * Gson conversion and CallAdapterFactory. The module's definitions come from calling
 * MultiActionLambda(11) with the module's declaration receiver.
 */
package app.di2

import app.dispatch.MultiActionLambda
import calladapter.CallAdapterFactory
import com.google.gson.Gson
import com.norvivel.tara.appUtilities.base.network.TokenAuthenticator
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkFactory {
    /**
     * connectionTimeout is in milliseconds and is used for the read, write and connect timeouts
     * alike, so 15000 gives 15 seconds for each.
     */
    fun createOkHttpClient(
        authenticateInterceptor: Interceptor,
        authenticator: TokenAuthenticator? = null,
        connectionTimeout: Long,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
            .connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
            .addInterceptor(authenticateInterceptor)
            .apply {
                // With a null authenticator, the builder keeps OkHttp's default authenticator.
                authenticator?.let {
                    authenticator(it)
                }
            }.build()
    }


    fun createRetrofit(client: OkHttpClient, gson: Gson, baseUrl: String): Retrofit {
        // Retrofit refuses a baseUrl whose path does not end in a slash, so a value like a bare
        // host plus folder must end with "/".
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallAdapterFactory())
            .build()
    }



    val module = module {
        MultiActionLambda(11)(this)
    }
}
