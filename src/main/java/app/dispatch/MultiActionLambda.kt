package app.dispatch

import android.content.Context
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext
import androidx.compose.runtime.saveable.SaverKt
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.gson.Gson
import com.norvivel.tara.appUtilities.base.network.TokenAuthenticator
import com.norvivel.tara.appUtilities.util.NetworkHandler
import com.norvivel.tara.appUtilities.util.notification.NotificationRepositoryImpl
import com.norvivel.tara.appUtilities.util.notification.NotificationTokenPrefManagerImpl
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthRepositoryImpl
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthTokenPrefManagerImp
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthenticateInterceptor
import com.norvivel.tara.data.profile.OptionsDto
import app.acceptors.listing.KoinDefinitionFactory
import app.builtins.SerializerExtensions
import app.modules.ModuleDefinitionScope
import app.net.ApiClient
import app.network.NetworkHandlerProviderLambda
import app.notifications.NotificationPreferenceProviderLambda
import app.platform.PlatformChecks
import app.preferences.AuthPreferenceProviderLambda
import app.providers.AuthRepositoryProviderLambda
import app.providers.GsonProviderLambda
import app.providers.MockHttpClientProviderLambda
import app.providers.TokenAuthenticatorProviderLambda
import app.reflection.ClassReference
import app.registry.DefinitionRegistry
import app.serialization.SerializerLookup
import app.shared.InterfaceSerializer
import app.shared.NotificationRepositoryProviderLambda
import app.shared.ValueSerializer
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

/**
 * One function object serves several unrelated actions, chosen by selector. Each branch casts the
 * argument to the type it expects, so passing the wrong type for a selector throws
 * ClassCastException.
 */
class MultiActionLambda(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            // Reads every row of ExtraOptions. Columns are looked up by name, so their order in
            // the table does not matter, but a missing column throws before any row is read.
            val statement = (p1 as SQLiteConnection).prepare("select * FROM ExtraOptions")
            val list: ArrayList<OptionsDto>
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val keyIndex = getColumnIndexOrThrow(statement, "key")
                val valueIndex = getColumnIndexOrThrow(statement, "value")
                // An empty table gives an empty list, never null.
                list = ArrayList()
                while (statement.step()) {
                    // Null columns stay null in the DTO instead of becoming 0 or an empty string.
                    val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                    val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                    val value = if (statement.isNull(valueIndex)) null else statement.getText(valueIndex)
                    list.add(OptionsDto(id, key, value))
                }
            } finally {
                // Closing in finally releases the statement even when a lookup, step or read
                // throws; the exception still propagates and no partial list is returned.
                statement.close()
            }
            list
        }

        // Selectors 1, 9 and 10 do nothing and return Unit.
        1 -> Unit
        2 -> {
            val classReference = p1 as ClassReference<*>
            // A serializer found by lookup takes priority; the interface fallback is reached only
            // when the lookup finds none.
            var serializer: ValueSerializer<*>? = SerializerLookup.findSerializer(classReference)
            if (serializer == null) {
                // Interfaces fall back to a serializer built for the class itself
                serializer = if (PlatformChecks.isInterface(classReference)) {
                    InterfaceSerializer(classReference)
                } else {
                    null
                }
            }
            // Any serializer found is wrapped to also accept null values; a non-interface class
            // with no serializer yields null.
            if (serializer != null) SerializerExtensions.nullable(serializer) else null
        }

        3 -> TextFieldKeyEventHandler.b(p1 as SelectionMovementDeletionContext)
        4 -> SaverKt.b(p1)
        5 -> SaversKt.h(p1)
        6 -> Savers_androidKt.c(p1)
        7 -> NavDeepLinkBuilder.a(p1 as Context)
        8 -> FragmentNavigator.k(p1 as CreationExtras)
        9 -> Unit
        10 -> Unit
        else -> {
            // Registers the dependency definitions into the module. Every definition is a Single,
            // so each resolves to one shared instance. createdAtStart is false, so it is built on
            // first request. allowOverride is false.
            val module = p1 as ModuleDefinitionScope
            val gsonProvider = GsonProviderLambda(3)
            val kind = Kind.Single
            // The Gson and NetworkHandler definitions carry a null qualifier; every later one
            // takes the qualifier returned by the registration before it.
            val definition = BeanDefinition<Any>(null, null, Gson::class)
            definition.definition = gsonProvider
            definition.kind = kind
            val options = definition.c
            options.createdAtStart = false
            options.allowOverride = false
            val definitions = module.definitions
            definitions.add(definition)

            // Each registration adds the definition and returns the qualifier of the next one
            val networkHandlerProvider = NetworkHandlerProviderLambda(4)
            val definition1 = BeanDefinition<Any>(null, null, NetworkHandler::class)
            definition1.definition = networkHandlerProvider
            definition1.kind = kind
            val options1 = definition1.c
            options1.createdAtStart = false
            options1.allowOverride = false
            // Because of this chaining, a block's qualifier depends on its position. Here
            // "APP_EXTRA_HEADERS" becomes the qualifier of the List definition below, not of
            // NetworkHandler. Moving or removing a block shifts every qualifier after it.
            val appExtraHeaders = DefinitionRegistry.registerAndQualify(definitions, definition1, "APP_EXTRA_HEADERS")

            val extraHeadersProvider = androidx.compose.foundation.lazy.t_2(4)
            val definition2 = BeanDefinition<Any>(appExtraHeaders, null, List::class)
            definition2.definition = extraHeadersProvider
            definition2.kind = kind
            val options2 = definition2.c
            options2.createdAtStart = false
            options2.allowOverride = false
            val authPreference = DefinitionRegistry.registerAndQualify(definitions, definition2, "AUTH_PREFERENCE")

            val authPreferenceProvider = AuthPreferenceProviderLambda(1)
            val definition3 = BeanDefinition<Any>(authPreference, null, AuthTokenPrefManagerImp::class)
            definition3.definition = authPreferenceProvider
            definition3.kind = kind
            val options3 = definition3.c
            options3.createdAtStart = false
            options3.allowOverride = false
            val authRepository = DefinitionRegistry.registerAndQualify(definitions, definition3, "AUTH_REPOSITORY")

            val authRepositoryProvider = AuthRepositoryProviderLambda(4)
            val definition4 = BeanDefinition<Any>(authRepository, null, AuthRepositoryImpl::class)
            definition4.definition = authRepositoryProvider
            definition4.kind = kind
            val options4 = definition4.c
            options4.createdAtStart = false
            options4.allowOverride = false
            val authRepositoryNotification =
                DefinitionRegistry.registerAndQualify(definitions, definition4, "AUTH_REPOSITORY_NOTIFICATION ")

            val notificationRepositoryProvider = NotificationRepositoryProviderLambda(4)
            val definition5 = BeanDefinition<Any>(authRepositoryNotification, null, NotificationRepositoryImpl::class)
            definition5.definition = notificationRepositoryProvider
            definition5.kind = kind
            val options5 = definition5.c
            options5.createdAtStart = false
            options5.allowOverride = false
            val preferenceNotification =
                DefinitionRegistry.registerAndQualify(definitions, definition5, "PREFERENCE_NOTIFICATION")

            val notificationPreferenceProvider = NotificationPreferenceProviderLambda(2)
            val definition6 =
                BeanDefinition<Any>(preferenceNotification, null, NotificationTokenPrefManagerImpl::class)
            definition6.definition = notificationPreferenceProvider
            definition6.kind = kind
            val options6 = definition6.c
            options6.createdAtStart = false
            options6.allowOverride = false
            val httpClientMock = DefinitionRegistry.registerAndQualify(definitions, definition6, "HTTP_CLIENT_MOCK")

            val mockHttpClientProvider = MockHttpClientProviderLambda(5)
            // This and the next two definitions all have type OkHttpClient and are told apart only
            // by qualifier: HTTP_CLIENT_MOCK here, then HTTP_CLIENT_AUTHENTICATED, then
            // REFRESH_TOKEN_CLIENT.
            val definition7 = BeanDefinition<Any>(httpClientMock, null, OkHttpClient::class)
            definition7.definition = mockHttpClientProvider
            definition7.kind = kind
            val options7 = definition7.c
            options7.createdAtStart = false
            options7.allowOverride = false
            val httpClientAuthenticated =
                DefinitionRegistry.registerAndQualify(definitions, definition7, "HTTP_CLIENT_AUTHENTICATED")

            val authenticatedHttpClientProvider = KoinDefinitionFactory(6)
            val definition8 = BeanDefinition<Any>(httpClientAuthenticated, null, OkHttpClient::class)
            definition8.definition = authenticatedHttpClientProvider
            definition8.kind = kind
            val options8 = definition8.c
            options8.createdAtStart = false
            options8.allowOverride = false
            val refreshTokenClient =
                DefinitionRegistry.registerAndQualify(definitions, definition8, "REFRESH_TOKEN_CLIENT")

            val refreshTokenClientProvider = androidx.compose.foundation.P_2(6)
            val definition9 = BeanDefinition<Any>(refreshTokenClient, null, OkHttpClient::class)
            definition9.definition = refreshTokenClientProvider
            definition9.kind = kind
            val options9 = definition9.c
            options9.createdAtStart = false
            options9.allowOverride = false
            val retrofitMock = DefinitionRegistry.registerAndQualify(definitions, definition9, "RETROFIT_MOCK")

            val mockApiClientProvider = androidx.compose.foundation.lazy.s(4)
            // Likewise, three ApiClient definitions share one type and differ only by
            // RETROFIT_MOCK, RETROFIT_AUTHENTICATED and REFRESH_TOKEN_API.
            val definition10 = BeanDefinition<Any>(retrofitMock, null, ApiClient::class)
            definition10.definition = mockApiClientProvider
            definition10.kind = kind
            val options10 = definition10.c
            options10.createdAtStart = false
            options10.allowOverride = false
            val retrofitAuthenticated =
                DefinitionRegistry.registerAndQualify(definitions, definition10, "RETROFIT_AUTHENTICATED")

            val authenticatedApiClientProvider = androidx.compose.ui.text.h(3)
            val definition11 = BeanDefinition<Any>(retrofitAuthenticated, null, ApiClient::class)
            definition11.definition = authenticatedApiClientProvider
            definition11.kind = kind
            val options11 = definition11.c
            options11.createdAtStart = false
            options11.allowOverride = false
            val refreshTokenApi = DefinitionRegistry.registerAndQualify(definitions, definition11, "REFRESH_TOKEN_API")

            val refreshTokenApiProvider = androidx.compose.foundation.gestures.i(3)
            val definition12 = BeanDefinition<Any>(refreshTokenApi, null, ApiClient::class)
            definition12.definition = refreshTokenApiProvider
            definition12.kind = kind
            val options12 = definition12.c
            options12.createdAtStart = false
            options12.allowOverride = false
            val authenticated = DefinitionRegistry.registerAndQualify(definitions, definition12, "AUTHENTICATED")

            val interceptorProvider = androidx.compose.ui.text.i(3)
            val definition13 = BeanDefinition<Any>(authenticated, null, AuthenticateInterceptor::class)
            definition13.definition = interceptorProvider
            definition13.kind = kind
            val options13 = definition13.c
            options13.createdAtStart = false
            options13.allowOverride = false
            val authenticator = DefinitionRegistry.registerAndQualify(definitions, definition13, "AUTHENTICATOR")

            val tokenAuthenticatorProvider = TokenAuthenticatorProviderLambda(4)
            val definition14 = BeanDefinition<Any>(authenticator, null, TokenAuthenticator::class)
            definition14.definition = tokenAuthenticatorProvider
            definition14.kind = kind
            val options14 = definition14.c
            options14.createdAtStart = false
            options14.allowOverride = false
            // The last definition, qualified by "AUTHENTICATOR", is added directly because no
            // later definition takes a qualifier from it.
            definitions.add(definition14)
            // The module's list is changed in place, so nothing but Unit is returned.
            Unit
        }
    }
}
