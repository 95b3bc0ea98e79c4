/*
 * Turns a fixed integer index into one of two kinds of two-argument callback: either the save step
 * of a Compose saver, or a Koin definition body that builds an object from a Scope. invoke casts
 * its untyped arguments to what the chosen branch needs, so the index and the argument kinds must
 * agree. Cases 0 to 2 save LazyListState, Shadow and ParagraphStyle values inside a SaverScope.
 * The remaining cases resolve collaborators from the scope, by class and sometimes by
 * StringQualifier, and pass them positionally to constructors of repositories and view models, or
 * return a DAO or an empty list. Nothing besides the index is stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import app.api.merchant.AcceptorsApi
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.Saver
import auth.AuthRepository
import app.network.directdebit.DirectDebitApi as BnplService
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase
import com.norvivel.tara.appUtilities.koinDi.USER_DAO
import com.norvivel.tara.data.directDebit.DirectDebitRepositoryImpl
import com.norvivel.tara.data.services.ServiceRepositoryImpl
import com.norvivel.tara.features.auth.birthDay.BirthDayViewModel
import com.norvivel.tara.features.authorizedUserProfile.AuthorizedUserProfileViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.DirectDebitResultViewModel
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentViewModel
import com.norvivel.tara.features.cashReward.DescriptionCashRewardViewModel
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.CurrentInstitutionalInstallmentsViewModel
import com.norvivel.tara.features.installmentB2C.InstallmentB2CViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegisterGuideViewModel
import com.norvivel.tara.features.loan.crypto.LoanCryptoTermsViewModel
import com.norvivel.tara.features.mainActivity.MainActivityViewModel
import com.norvivel.tara.features.merchants.details.MerchantDetailsViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteredAcceptorsViewModel
import com.norvivel.tara.features.voucher.usernameInfo.FullNameViewModel
import app.config.db.ConfigRepository
import app.database2.AppDatabase
import h6.DirectDebitApi
import org.koin.core.scope.Scope
import app.data.installment.InstallmentRepository
import app.api2.InstallmentAssetBankingRepository as InstallmentB2CRepository
import app.loan.api2.LoanService
import app.remote2.MerchantsRemoteService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import app.dispatch.ProfileRepository
import org.koin.core.qualifier.StringQualifier
import app.network.ServiceApi
import app.auth.api.AuthUseCase

/**
 * Definitions selected by [definitionIndex]: saver functions for cases 0 to 2,
 * Koin definitions for the remaining cases.
 */
class LazyKoinModuleDefinitions(@JvmField val definitionIndex: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * The casts fail with ClassCastException when the arguments do not match the selected case.
     * Cases 0 to 2 take a SaverScope and a value to save. Every other case takes a Scope and
     * ParametersHolder. Any index above 18, or below 0, falls through to the last branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (definitionIndex) {
            // with puts the saver in receiver position so that its save member, declared on
            // SaverScope, can be called; the result is the saver's saveable form of the list
            // state, which may be null.
            0 -> return with(LazyListState.Saver) {
                (first as SaverScope).save(second as LazyListState)
            }

            // Same pattern as case 0 with the Shadow saver; a second argument that is not a Shadow
            // throws before save runs.
            1 -> return with(Shadow.Saver) { (first as SaverScope).save(second as Shadow) }
            2 -> return with(ParagraphStyleSaver) { (first as SaverScope).save(second as ParagraphStyle) }

            3 -> {
                val scope = first as Scope
                // The parameters are cast but never read, so a non-ParametersHolder second
                // argument still makes this case throw. The same holds in every Koin case below.
                second as ParametersHolder
                val userDaoName = USER_DAO
                // Context is resolved without a qualifier, getInstance is called on every
                // invocation, and only the districtsDao of the returned database is handed back.
                return AppDatabase.getInstance(
                    scope.get(Context::class, null) as Context
                ).districtsDao()
            }

            4 -> {
                first as Scope
                second as ParametersHolder

                // Returns Kotlin's read-only empty list, so callers cannot add to it; no
                // dependency is resolved.
                return emptyList<Any>()
            }

            5 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Retrofit is looked up under the RETROFIT_AUTHENTICATED qualifier, and create
                // builds an implementation of ServiceApi from that instance; each call builds a
                // new one that the repository wraps.
                val serviceApi = (scope.get(Retrofit::class, StringQualifier("RETROFIT_AUTHENTICATED")) as Retrofit)
                    .create(ServiceApi::class.java)
                return ServiceRepositoryImpl(serviceApi)
            }

            6 -> {
                val scope = first as Scope
                second as ParametersHolder
                // This DirectDebitApi is the h6 type, not the app.network.directdebit type that is
                // imported as BnplService and used in case 14, so swapping the imports changes
                // which interface Retrofit implements.
                val directDebitApi = (scope.get(Retrofit::class, StringQualifier("RETROFIT_AUTHENTICATED")) as Retrofit)
                    .create(DirectDebitApi::class.java)
                return DirectDebitRepositoryImpl(directDebitApi)
            }

            7 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Five lookups run in this order before the view model is built, and if any one of
                // them fails nothing is constructed.
                val database: TaraDatabase = AppDatabase.getInstance(scope.get(Context::class, null) as Context)
                val sharedPreferences =
                    scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                val authRepository =
                    scope.get(AuthRepository::class, StringQualifier("AUTH_REPOSITORY")) as AuthRepository
                val authUseCase = scope.get(AuthUseCase::class, null) as AuthUseCase
                val installmentRepository = scope.get(InstallmentRepository::class, null) as InstallmentRepository
                // Arguments are positional and must follow the constructor's parameter order.
                return MainActivityViewModel(
                    database,
                    sharedPreferences,
                    authRepository,
                    authUseCase,
                    installmentRepository
                )
            }

            8 -> {
                val scope = first as Scope
                second as ParametersHolder
                val profileRepository = scope.get(ProfileRepository::class, null) as ProfileRepository
                val configRepo = scope.get(ConfigRepository::class, null) as ConfigRepository
                return AuthorizedUserProfileViewModel(
                    profileRepository, configRepo
                )
            }

            9 -> {
                first as Scope
                second as ParametersHolder
                // Needs no dependencies, as in cases 13 and 15, so only the argument casts can
                // fail; a new instance is returned on every call.
                return LoanCryptoTermsViewModel()
            }

            10 -> {
                val scope = first as Scope
                second as ParametersHolder
                // InstallmentB2CRepository is an import alias of
                // InstallmentAssetBankingRepository, so that class is the lookup key.
                return InstallmentB2CViewModel(
                    scope.get(InstallmentB2CRepository::class, null) as InstallmentB2CRepository
                )
            }

            11 -> {
                val scope = first as Scope
                second as ParametersHolder
                // AcceptorsApi is taken ready-made from the scope, not created from Retrofit as in
                // cases 5 and 6.
                return FilteredAcceptorsViewModel(
                    scope.get(AcceptorsApi::class, null) as AcceptorsApi
                )
            }

            12 -> {
                val scope = first as Scope
                second as ParametersHolder
                val installmentRepository = scope.get(InstallmentRepository::class, null) as InstallmentRepository
                val sharedPreferences =
                    scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                // Repository first and preferences second; case 17 resolves the same pair in the
                // same order for a different view model.
                return OverdueInstallmentViewModel(installmentRepository, sharedPreferences)
            }

            13 -> {
                first as Scope
                second as ParametersHolder
                return BirthDayViewModel()
            }

            14 -> {
                val scope = first as Scope
                second as ParametersHolder
                // BnplService is an alias of app.network.directdebit.DirectDebitApi and is
                // resolved without a qualifier.
                return DirectDebitResultViewModel(
                    scope.get(BnplService::class, null) as BnplService
                )
            }

            15 -> {
                first as Scope
                second as ParametersHolder
                return FullNameViewModel()
            }

            16 -> {
                val scope = first as Scope
                second as ParametersHolder
                val sharedPreferences =
                    scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                val loanService = scope.get(LoanService::class, null) as LoanService
                // Preferences come before the loan service here, the reverse of the
                // repository-first order in cases 12 and 17.
                return ChequeRegisterGuideViewModel(sharedPreferences, loanService)
            }

            17 -> {
                val scope = first as Scope
                second as ParametersHolder
                val installmentRepository = scope.get(InstallmentRepository::class, null) as InstallmentRepository
                val sharedPreferences =
                    scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                return CurrentInstitutionalInstallmentsViewModel(installmentRepository, sharedPreferences)
            }

            18 -> {
                val scope = first as Scope
                second as ParametersHolder
                return MerchantDetailsViewModel(
                    scope.get(MerchantsRemoteService::class, null) as MerchantsRemoteService
                )
            }

            else -> {
                first as Scope
                second as ParametersHolder
                // Reached for index 19 and for any other value not matched above; no dependency is
                // resolved.
                return DescriptionCashRewardViewModel()
            }
        }
    }
}
