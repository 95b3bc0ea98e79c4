/*
 * Runs single-argument actions chosen by selector, with no captured state. The cases read every
 * ExtraOptions row into OptionsDto objects, find a nullable serializer for a class, unwrap a
 * ContextWrapper and create a ClearEntryStateViewModel. Other cases pass the argument through or
 * return Unit. Any selector not listed, for example 11, registers the app's Gson, networking, auth
 * and notification singletons into a Koin Module. Each definition's qualifier comes from the
 * registration call made just before it, so the registration blocks must stay in their current
 * order.
 */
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
import org.koin.core.module.Module
import retrofit2.Retrofit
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
import app.di2.definitions
import app.di2.options
import app.navigation2.ExtractorFactory
import org.koin.core.registry.ScopeRegistry.Companion.rootScopeQualifier
import auth.AuthRepository
import auth.AuthTokenPrefManager
import notification.TokenPrefManager
import okhttp3.Interceptor

/**
 * The result depends only on selector and p1, so an instance holds nothing between calls.
 */
class MultiActionLambda(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            // Prepares a query over the whole ExtraOptions table; the finally below closes the
            // statement even when a column lookup or a step throws.
            val statement = (p1 as SQLiteConnection).prepare("select * FROM ExtraOptions")
            val list: ArrayList<OptionsDto>
            try {
                // getColumnIndexOrThrow throws when the result lacks the named column, so a table
                // without key or value fails before any row is read, and the error propagates
                // after close.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val keyIndex = getColumnIndexOrThrow(statement, "key")
                val valueIndex = getColumnIndexOrThrow(statement, "value")
                list = ArrayList()
                // step returns false after the last row, so an empty table yields an empty list,
                // never null.
                while (statement.step()) {
                    // Each column maps SQL NULL to a Kotlin null, so a row whose value is NULL
                    // becomes OptionsDto(id, key, null).
                    val id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                    val key = if (statement.isNull(keyIndex)) null else statement.getText(keyIndex)
                    val value = if (statement.isNull(valueIndex)) null else statement.getText(valueIndex)
                    list.add(OptionsDto(id, key, value))
                }
            } finally {
                statement.close()
            }
            list
        }

        // Ignores its argument and returns Unit; selectors 9 and 10 do the same.
        1 -> Unit
        2 -> {
            val classReference = p1 as KClass<Any>
            // serializerOrNull returns null instead of throwing when the class has no serializer.
            var serializer: KSerializer<*>? = classReference.serializerOrNull()
            if (serializer == null) {
                // Interfaces fall back to a serializer built for the class itself
                serializer = if (classReference.java.isInterface) {
                    PolymorphicSerializer(classReference)
                } else {
                    // A class that is not an interface and has no serializer gives null, which is
                    // returned as the result.
                    null
                }
            }
            // nullable lets the serializer encode and decode null as well; for example, a
            // serializable class resolves to its own serializer extended to accept null.
            if (serializer != null) (serializer as KSerializer<Any>).nullable else null
        }

        // Library-internal lambda that nothing of the app creates and no public member does: only the cast.
        3 -> { p1 as SelectionMovementDeletionContext; Unit }
        // Identity case: returns the argument uncast and unchanged.
        4 -> p1
        // Selectors 5 and 6 both hand the argument to restore and return its result.
        5 -> restore<Any?>(p1)
        6 -> restore<Any?>(p1)
        // Unwraps one level only: a ContextWrapper gives its base context, which may itself be
        // another wrapper, and any other Context gives null.
        7 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
        // Creates a new view model on every call; the extras are cast but never read.
        8 -> { p1 as CreationExtras; FragmentNavigator.ClearEntryStateViewModel() }
        9 -> Unit
        10 -> Unit
        else -> {
            // Registers the dependency definitions into the module. Every definition is a Singleton,
            // so each resolves to one shared instance. createdAtStart is false, so it is built on
            // first request. override is false. Each is bound to the type its readers resolve it by.
            val module = p1 as Module
            val gsonProvider = GsonProviderLambda(3)
            val kind = Kind.Singleton
            // The Gson definition has no qualifier, so it is found by type alone, and the same
            // holds for the NetworkHandler definition below.
            val definition = BeanDefinition<Any?>(rootScopeQualifier, Gson::class, null, gsonProvider, kind)
            val options = definition.options
            options.isCreatedAtStart = false
            options.override = false
            val definitions = module.definitions
            definitions.add(definition)

            // Each registration adds the definition and returns the qualifier of the next one
            val networkHandlerProvider = NetworkHandlerProviderLambda(4)
            val definition1 = BeanDefinition<Any?>(rootScopeQualifier, NetworkHandler::class, null, networkHandlerProvider, kind)
            val options1 = definition1.options
            options1.isCreatedAtStart = false
            options1.override = false
            // The string passed to each call names the qualifier of the following type, not of the
            // one being added. Here NetworkHandler is added and APP_EXTRA_HEADERS keys the List.
            // Moving or deleting a block would shift every later qualifier onto the wrong type.
            val appExtraHeaders = ExtractorFactory.addDefinition(definitions, definition1, "APP_EXTRA_HEADERS")

            val extraHeadersProvider = androidx.compose.foundation.lazy.LazyKoinModuleDefinitions(4)
            // List::class carries no element type, so only the APP_EXTRA_HEADERS qualifier sets
            // this list apart from any other List request.
            val definition2 = BeanDefinition<Any?>(rootScopeQualifier, List::class, appExtraHeaders, extraHeadersProvider, kind)
            val options2 = definition2.options
            options2.isCreatedAtStart = false
            options2.override = false
            val authPreference = ExtractorFactory.addDefinition(definitions, definition2, "AUTH_PREFERENCE")

            val authPreferenceProvider = AuthPreferenceProviderLambda(1)
            // The auth chain follows: AuthTokenPrefManager is keyed by AUTH_PREFERENCE, and
            // AuthRepository by AUTH_REPOSITORY.
            val definition3 = BeanDefinition<Any?>(rootScopeQualifier, AuthTokenPrefManager::class, authPreference, authPreferenceProvider, kind)
            val options3 = definition3.options
            options3.isCreatedAtStart = false
            options3.override = false
            val authRepository = ExtractorFactory.addDefinition(definitions, definition3, "AUTH_REPOSITORY")

            val authRepositoryProvider = AuthRepositoryProviderLambda(4)
            val definition4 = BeanDefinition<Any?>(rootScopeQualifier, AuthRepository::class, authRepository, authRepositoryProvider, kind)
            val options4 = definition4.options
            options4.isCreatedAtStart = false
            options4.override = false
            val authRepositoryNotification = ExtractorFactory.addDefinition(definitions, definition4, "AUTH_REPOSITORY_NOTIFICATION ")

            val notificationRepositoryProvider = NotificationRepositoryProviderLambda(4)
            // NotificationRepositoryImpl is registered under its concrete class, so only a request
            // for that class with this qualifier resolves it.
            val definition5 = BeanDefinition<Any?>(rootScopeQualifier, NotificationRepositoryImpl::class, authRepositoryNotification, notificationRepositoryProvider, kind)
            val options5 = definition5.options
            options5.isCreatedAtStart = false
            options5.override = false
            val preferenceNotification = ExtractorFactory.addDefinition(definitions, definition5, "PREFERENCE_NOTIFICATION")

            val notificationPreferenceProvider = NotificationPreferenceProviderLambda(2)
            val definition6 = BeanDefinition<Any?>(rootScopeQualifier, TokenPrefManager::class, preferenceNotification, notificationPreferenceProvider, kind)
            val options6 = definition6.options
            options6.isCreatedAtStart = false
            options6.override = false
            val httpClientMock = ExtractorFactory.addDefinition(definitions, definition6, "HTTP_CLIENT_MOCK")

            val mockHttpClientProvider = MockHttpClientProviderLambda(5)
            // Three OkHttpClient definitions follow, keyed by HTTP_CLIENT_MOCK,
            // HTTP_CLIENT_AUTHENTICATED and REFRESH_TOKEN_CLIENT; because they share one type, a
            // request must name the qualifier to get a particular client.
            val definition7 = BeanDefinition<Any?>(rootScopeQualifier, OkHttpClient::class, httpClientMock, mockHttpClientProvider, kind)
            val options7 = definition7.options
            options7.isCreatedAtStart = false
            options7.override = false
            val httpClientAuthenticated = ExtractorFactory.addDefinition(definitions, definition7, "HTTP_CLIENT_AUTHENTICATED")

            val authenticatedHttpClientProvider = KoinDefinitionFactory(6)
            val definition8 = BeanDefinition<Any?>(rootScopeQualifier, OkHttpClient::class, httpClientAuthenticated, authenticatedHttpClientProvider, kind)
            val options8 = definition8.options
            options8.isCreatedAtStart = false
            options8.override = false
            val refreshTokenClient = ExtractorFactory.addDefinition(definitions, definition8, "REFRESH_TOKEN_CLIENT")

            val refreshTokenClientProvider = androidx.compose.foundation.DefinitionDispatcher(6)
            val definition9 = BeanDefinition<Any?>(rootScopeQualifier, OkHttpClient::class, refreshTokenClient, refreshTokenClientProvider, kind)
            val options9 = definition9.options
            options9.isCreatedAtStart = false
            options9.override = false
            val retrofitMock = ExtractorFactory.addDefinition(definitions, definition9, "RETROFIT_MOCK")

            val mockApiClientProvider = androidx.compose.foundation.lazy.SaverAndFactoryDispatcher(4)
            // Likewise, three Retrofit definitions share one type and differ only by
            // RETROFIT_MOCK, RETROFIT_AUTHENTICATED and REFRESH_TOKEN_API.
            val definition10 = BeanDefinition<Any?>(rootScopeQualifier, Retrofit::class, retrofitMock, mockApiClientProvider, kind)
            val options10 = definition10.options
            options10.isCreatedAtStart = false
            options10.override = false
            val retrofitAuthenticated = ExtractorFactory.addDefinition(definitions, definition10, "RETROFIT_AUTHENTICATED")

            val authenticatedApiClientProvider = androidx.compose.ui.text.h(3)
            val definition11 = BeanDefinition<Any?>(rootScopeQualifier, Retrofit::class, retrofitAuthenticated, authenticatedApiClientProvider, kind)
            val options11 = definition11.options
            options11.isCreatedAtStart = false
            options11.override = false
            val refreshTokenApi = ExtractorFactory.addDefinition(definitions, definition11, "REFRESH_TOKEN_API")

            val refreshTokenApiProvider = androidx.compose.foundation.gestures.KoinDefinitionFunction(3)
            val definition12 = BeanDefinition<Any?>(rootScopeQualifier, Retrofit::class, refreshTokenApi, refreshTokenApiProvider, kind)
            val options12 = definition12.options
            options12.isCreatedAtStart = false
            options12.override = false
            val authenticated = ExtractorFactory.addDefinition(definitions, definition12, "AUTHENTICATED")

            val interceptorProvider = androidx.compose.ui.text.i(3)
            // Interceptor is keyed by AUTHENTICATED and TokenAuthenticator by AUTHENTICATOR, each
            // qualifier produced by the registration just before it.
            val definition13 = BeanDefinition<Any?>(rootScopeQualifier, Interceptor::class, authenticated, interceptorProvider, kind)
            val options13 = definition13.options
            options13.isCreatedAtStart = false
            options13.override = false
            val authenticator = ExtractorFactory.addDefinition(definitions, definition13, "AUTHENTICATOR")

            val tokenAuthenticatorProvider = TokenAuthenticatorProviderLambda(4)
            val definition14 = BeanDefinition<Any?>(rootScopeQualifier, TokenAuthenticator::class, authenticator, tokenAuthenticatorProvider, kind)
            val options14 = definition14.options
            options14.isCreatedAtStart = false
            options14.override = false
            // The last definition is added directly, since no qualifier is needed after it; the
            // case then returns Unit.
            definitions.add(definition14)
            Unit
        }
    }
}
