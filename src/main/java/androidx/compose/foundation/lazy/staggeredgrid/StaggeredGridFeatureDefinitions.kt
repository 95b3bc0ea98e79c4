/*
 * Maps a fixed integer index to either the save step of a Compose saver or a Koin definition body
 * that builds a repository, use case or view model from a Scope. invoke casts its untyped
 * arguments according to the branch, so the index and the argument kinds must agree. Cases 0 and 1
 * save LazyStaggeredGridState and TextDecoration values. Cases 2 and 3 wrap service
 * implementations created from the authenticated Retrofit. The rest look up collaborators by
 * class, using the PREFERENCES qualifier for SharedPreferences, and pass them positionally to
 * constructors. The index is the only stored state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.staggeredgrid

import app.api.merchant.AcceptorsApi
import android.content.SharedPreferences
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.TextDecoration
import app.bnpl.BnplInstallmentRepository
import dravenix.CustomerDraveNix
import dravenix.CustomerClubService
import com.norvivel.tara.data.club.CustomerClubRepositoryImpl
import com.norvivel.tara.data.transactions.TransactionRepositoryImpl
import com.norvivel.tara.domain.RequestActivationSpecBnplUseCase
import com.norvivel.tara.features.accountManagement.AccountManagementViewModel
import com.norvivel.tara.features.bnplSpec.BnplSpecCurrentInstallmentViewModel
import com.norvivel.tara.features.club.CustomerClubRewardViewModel
import com.norvivel.tara.features.giftCard.activation.ActivationLandingGiftCardViewModel
import com.norvivel.tara.features.loan.b2c.info.inquiry.LoanPostalCodeInquiryViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.productSlider.SliderShowAllProductViewModel
import com.norvivel.tara.features.service.ServicesViewModel
import com.norvivel.tara.features.service.loan.facilitiesAndLoans.FacilitiesLoanViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldPurchaseReceiptViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailViewModel
import com.norvivel.tara.features.simCardCharge.OperatorsViewModel
import com.norvivel.tara.features.support.SupportViewModel
import app.config.db.ConfigRepository
import org.koin.core.scope.Scope
import app.data.installment.InstallmentRepository
import app.loan.api2.LoanService
import app.loan.api.LoanCategoryApi
import app.remote2.MerchantsRemoteService
import app.valnovio.api.MicroInvestmentApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import app.dispatch.ProfileRepository
import org.koin.core.qualifier.StringQualifier
import app.network.ServiceRepository
import params.ParamsRepository as SupportRepository
import app.transactions.api.TransactionApi

/**
 * Definitions selected by [definitionIndex]: saver functions for cases 0 and 1,
 * Koin definitions for the remaining cases.
 */
class StaggeredGridFeatureDefinitions(@JvmField val definitionIndex: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Cases 0 and 1 take a SaverScope and the value to save. The rest take a Scope and
     * ParametersHolder. Wrong argument types throw ClassCastException. Every index other than
     * 0 to 15 reaches the last branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (definitionIndex) {
            0 -> {
                // with makes the saver the receiver so that its save member can be called on the
                // SaverScope; the saved form may be null.
                return with(LazyStaggeredGridState.Saver) {
                    (first as SaverScope).save(second as LazyStaggeredGridState)
                }
            }

            1 -> {
                // A second argument that is not a TextDecoration throws before save runs.
                return with(TextDecoration.Saver) { (first as SaverScope).save(second as TextDecoration) }
            }

            2 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Retrofit under RETROFIT_AUTHENTICATED builds a new CustomerDraveNix
                // implementation on each call, which the repository then wraps.
                val customerDraveNix = (scope.get(Retrofit::class, StringQualifier("RETROFIT_AUTHENTICATED")) as Retrofit)
                    .create(CustomerDraveNix::class.java)
                return CustomerClubRepositoryImpl(customerDraveNix)
            }

            3 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Same pattern as case 2, with TransactionApi as the created interface.
                val transactionApi = (scope.get(Retrofit::class, StringQualifier("RETROFIT_AUTHENTICATED")) as Retrofit)
                    .create(TransactionApi::class.java)
                return TransactionRepositoryImpl(transactionApi)
            }

            4 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Builds a use case rather than a view model, from the same unqualified
                // ProfileRepository that case 9 uses.
                return RequestActivationSpecBnplUseCase(
                    scope.get(ProfileRepository::class, null) as ProfileRepository
                )
            }

            5 -> {
                val scope = first as Scope
                second as ParametersHolder
                // AcceptorsApi comes from the scope directly, not from Retrofit.
                return SliderShowAllProductViewModel(
                    scope.get(AcceptorsApi::class, null) as AcceptorsApi
                )
            }

            6 -> {
                first as Scope
                second as ParametersHolder
                // No dependencies, as in cases 12 and 13, so only the argument casts can fail; a
                // new instance is returned on every call.
                return GoldPurchaseReceiptViewModel()
            }

            7 -> {
                val scope = first as Scope
                second as ParametersHolder
                return GoldDeliveryRequestDetailViewModel(
                    scope.get(MicroInvestmentApi::class, null) as MicroInvestmentApi
                )
            }

            8 -> {
                val scope = first as Scope
                second as ParametersHolder
                val sharedPreferences =
                    scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                val loanService = scope.get(LoanService::class, null) as LoanService
                // Preferences first and loan service second, the same order in which
                // ChequeRegisterGuideViewModel receives them in LazyKoinModuleDefinitions.
                return LoanPostalCodeInquiryViewModel(sharedPreferences, loanService)
            }

            9 -> {
                val scope = first as Scope
                second as ParametersHolder
                return AccountManagementViewModel(
                    scope.get(ProfileRepository::class, null) as ProfileRepository
                )
            }

            10 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Despite the local name, this is the BnplInstallmentRepository. It is passed first,
                // ahead of the preferences.
                val api = scope.get(BnplInstallmentRepository::class, null) as BnplInstallmentRepository
                val sp = scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                return BnplSpecCurrentInstallmentViewModel(api, sp)
            }

            11 -> {
                val scope = first as Scope
                second as ParametersHolder
                // CustomerClubService is resolved from the scope, unlike case 2, which builds
                // CustomerDraveNix from Retrofit itself.
                val customerClubService = scope.get(CustomerClubService::class, null) as CustomerClubService
                val sp = scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                return CustomerClubRewardViewModel(customerClubService, sp)
            }

            12 -> {
                first as Scope
                second as ParametersHolder
                return OperatorsViewModel()
            }

            13 -> {
                first as Scope
                second as ParametersHolder
                return ActivationLandingGiftCardViewModel()
            }

            14 -> {
                val scope = first as Scope
                second as ParametersHolder
                // SupportRepository is an import alias for params.ParamsRepository, so that class
                // is the lookup key.
                return SupportViewModel(
                    scope.get(SupportRepository::class, null) as SupportRepository
                )
            }

            15 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Six lookups run in this order before construction, and a failure in any one of
                // them stops the build; only SharedPreferences needs a qualifier.
                val sharedPreferences =
                    scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                val merchantsRemoteService = scope.get(MerchantsRemoteService::class, null) as MerchantsRemoteService
                val serviceRepository = scope.get(ServiceRepository::class, null) as ServiceRepository
                val installmentRepository = scope.get(InstallmentRepository::class, null) as InstallmentRepository
                val profileRepo = scope.get(ProfileRepository::class, null) as ProfileRepository
                val configRepo = scope.get(ConfigRepository::class, null) as ConfigRepository
                // Arguments are positional, so their order must match the ServicesViewModel
                // constructor.
                return ServicesViewModel(
                    sharedPreferences,
                    merchantsRemoteService,
                    serviceRepository,
                    installmentRepository,
                    profileRepo,
                    configRepo
                )
            }

            else -> {
                val scope = first as Scope
                second as ParametersHolder
                val sharedPreferences =
                    scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                // LoanCategoryApi is resolved without a qualifier and passed after the
                // preferences.
                val loanCategoryApi = scope.get(LoanCategoryApi::class, null) as LoanCategoryApi
                return FacilitiesLoanViewModel(sharedPreferences, loanCategoryApi)
            }
        }

    }
}
