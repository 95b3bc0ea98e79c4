@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dispatch

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext
import androidx.compose.ui.text.restore
import androidx.lifecycle.viewmodel.CreationExtras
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
import kotlinx.serialization.builtins.nullable
import org.koin.core.module.Module as ModuleDefinitionScope
import retrofit2.Retrofit as ApiClient
import app.ui.lambdas2.KoinFactoryLambda as NetworkHandlerProviderLambda
import acceptors.lazyui.KoinDefinitionFactory as NotificationPreferenceProviderLambda
import app.di2.ServiceDefinitionFactory as AuthPreferenceProviderLambda
import app.acceptors.blocks.DispatchingFunction2 as AuthRepositoryProviderLambda
import app.acceptors.blocks.ModuleDefinitionFactory as GsonProviderLambda
import app.acceptors.blocks.ModuleDefinition as MockHttpClientProviderLambda
import app.acceptors.blocks.DefinitionDispatcher as TokenAuthenticatorProviderLambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.serializerOrNull
import app.serialization.ServiceDefinitions as NotificationRepositoryProviderLambda
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry.Companion.rootScopeQualifier
import auth.AuthRepository
import auth.AuthTokenPrefManager
import notification.TokenPrefManager
import okhttp3.Interceptor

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
            val classReference = p1 as KClass<Any>
            // A serializer found by lookup takes priority; the interface fallback is reached only
            // when the lookup finds none.
            var serializer: KSerializer<*>? = classReference.serializerOrNull()
            if (serializer == null) {
                // Interfaces fall back to a serializer built for the class itself
                serializer = if (classReference.java.isInterface) {
                    PolymorphicSerializer(classReference)
                } else {
                    null
                }
            }
            // Any serializer found is wrapped to also accept null values; a non-interface class
            // with no serializer yields null.
            if (serializer != null) (serializer as KSerializer<Any>).nullable else null
        }

        3 -> { p1 as SelectionMovementDeletionContext; Unit }
        4 -> p1
        5 -> restore<Any?>(p1)
        6 -> restore<Any?>(p1)
        7 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
        8 -> { p1 as CreationExtras; FragmentNavigator.ClearEntryStateViewModel() }
        9 -> Unit
        10 -> Unit
        else -> {
            // Registers the network definitions into the module. Every definition is a singleton,
            // built on first request. Each is bound to the type its readers resolve it by.
            val module = p1 as ModuleDefinitionScope
            val gsonProvider = GsonProviderLambda(3)
            val kind = Kind.Singleton
            // The Gson and NetworkHandler definitions carry a null qualifier; every later one is
            // told apart by its qualifier.
            val definition = BeanDefinition<Any?>(rootScopeQualifier, Gson::class, null, gsonProvider, kind)
            val definitions = module
            definitions.add(definition)

            val networkHandlerProvider = NetworkHandlerProviderLambda(4)
            val definition1 = BeanDefinition<Any?>(rootScopeQualifier, NetworkHandler::class, null, networkHandlerProvider, kind)
            definitions.add(definition1)
            val appExtraHeaders = StringQualifier("APP_EXTRA_HEADERS")

            val extraHeadersProvider = androidx.compose.foundation.lazy.LazyKoinModuleDefinitions(4)
            val definition2 = BeanDefinition<Any?>(rootScopeQualifier, List::class, appExtraHeaders, extraHeadersProvider, kind)
            definitions.add(definition2)
            val authPreference = StringQualifier("AUTH_PREFERENCE")

            val authPreferenceProvider = AuthPreferenceProviderLambda(1)
            val definition3 = BeanDefinition<Any?>(rootScopeQualifier, AuthTokenPrefManager::class, authPreference, authPreferenceProvider, kind)
            definitions.add(definition3)
            val authRepository = StringQualifier("AUTH_REPOSITORY")

            val authRepositoryProvider = AuthRepositoryProviderLambda(4)
            val definition4 = BeanDefinition<Any?>(rootScopeQualifier, AuthRepository::class, authRepository, authRepositoryProvider, kind)
            definitions.add(definition4)
            val authRepositoryNotification = StringQualifier("AUTH_REPOSITORY_NOTIFICATION ")

            val notificationRepositoryProvider = NotificationRepositoryProviderLambda(4)
            val definition5 = BeanDefinition<Any?>(rootScopeQualifier, NotificationRepositoryImpl::class, authRepositoryNotification, notificationRepositoryProvider, kind)
            definitions.add(definition5)
            val preferenceNotification = StringQualifier("PREFERENCE_NOTIFICATION")

            val notificationPreferenceProvider = NotificationPreferenceProviderLambda(2)
            val definition6 = BeanDefinition<Any?>(rootScopeQualifier, TokenPrefManager::class, preferenceNotification, notificationPreferenceProvider, kind)
            definitions.add(definition6)
            val httpClientMock = StringQualifier("HTTP_CLIENT_MOCK")

            val mockHttpClientProvider = MockHttpClientProviderLambda(5)
            // This and the next two definitions all have type OkHttpClient and are told apart only
            // by qualifier: HTTP_CLIENT_MOCK here, then HTTP_CLIENT_AUTHENTICATED, then
            // REFRESH_TOKEN_CLIENT.
            val definition7 = BeanDefinition<Any?>(rootScopeQualifier, OkHttpClient::class, httpClientMock, mockHttpClientProvider, kind)
            definitions.add(definition7)
            val httpClientAuthenticated = StringQualifier("HTTP_CLIENT_AUTHENTICATED")

            val authenticatedHttpClientProvider = KoinDefinitionFactory(6)
            val definition8 = BeanDefinition<Any?>(rootScopeQualifier, OkHttpClient::class, httpClientAuthenticated, authenticatedHttpClientProvider, kind)
            definitions.add(definition8)
            val refreshTokenClient = StringQualifier("REFRESH_TOKEN_CLIENT")

            val refreshTokenClientProvider = androidx.compose.foundation.DefinitionDispatcher(6)
            val definition9 = BeanDefinition<Any?>(rootScopeQualifier, OkHttpClient::class, refreshTokenClient, refreshTokenClientProvider, kind)
            definitions.add(definition9)
            val retrofitMock = StringQualifier("RETROFIT_MOCK")

            val mockApiClientProvider = androidx.compose.foundation.lazy.SaverAndFactoryDispatcher(4)
            // Likewise, three ApiClient definitions share one type and differ only by
            // RETROFIT_MOCK, RETROFIT_AUTHENTICATED and REFRESH_TOKEN_API.
            val definition10 = BeanDefinition<Any?>(rootScopeQualifier, ApiClient::class, retrofitMock, mockApiClientProvider, kind)
            definitions.add(definition10)
            val retrofitAuthenticated = StringQualifier("RETROFIT_AUTHENTICATED")

            val authenticatedApiClientProvider = androidx.compose.ui.text.h(3)
            val definition11 = BeanDefinition<Any?>(rootScopeQualifier, ApiClient::class, retrofitAuthenticated, authenticatedApiClientProvider, kind)
            definitions.add(definition11)
            val refreshTokenApi = StringQualifier("REFRESH_TOKEN_API")

            val refreshTokenApiProvider = androidx.compose.foundation.gestures.KoinDefinitionFunction(3)
            val definition12 = BeanDefinition<Any?>(rootScopeQualifier, ApiClient::class, refreshTokenApi, refreshTokenApiProvider, kind)
            definitions.add(definition12)
            val authenticated = StringQualifier("AUTHENTICATED")

            val interceptorProvider = androidx.compose.ui.text.i(3)
            val definition13 = BeanDefinition<Any?>(rootScopeQualifier, Interceptor::class, authenticated, interceptorProvider, kind)
            definitions.add(definition13)
            val authenticator = StringQualifier("AUTHENTICATOR")

            val tokenAuthenticatorProvider = TokenAuthenticatorProviderLambda(4)
            val definition14 = BeanDefinition<Any?>(rootScopeQualifier, TokenAuthenticator::class, authenticator, tokenAuthenticatorProvider, kind)
            definitions.add(definition14)
            // The module's list is changed in place, so nothing but Unit is returned.
            Unit
        }
    }
}

// Registers a definition in the module as Koin's own DSL does.
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
private fun ModuleDefinitionScope.add(definition: BeanDefinition<Any?>) = indexPrimaryType(SingleInstanceFactory(definition))
