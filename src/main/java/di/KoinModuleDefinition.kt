/*
 * A Koin definition body chosen by id. Both cases fetch the Retrofit named
 * "RETROFIT_AUTHENTICATED" from the Koin scope and wrap an API created from it in a repository.
 */
package di

import app.data.installment.InstallmentApi
import app.session.api.SessionApi
import com.norvivel.tara.data.activeSession.ActiveSessionRepositoryImpl
import com.norvivel.tara.data.installment.InstallmentRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Koin definition bodies of app.alert.db.ModuleLambda's repositories on the authenticated Retrofit: 3 installments, 4 sessions. */
class KoinModuleDefinition(val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be the Koin Scope, or the cast throws; p2 is never read.
        val retrofit = (p1 as Scope).get<Retrofit>(named("RETROFIT_AUTHENTICATED"))
        return when (id) {
            // Id 3 gives the installment repository; any other id, not only 4, gives the session
            // repository.
            3 -> InstallmentRepositoryImpl(retrofit.create(InstallmentApi::class.java))
            else -> ActiveSessionRepositoryImpl(retrofit.create(SessionApi::class.java))
        }
    }
}
