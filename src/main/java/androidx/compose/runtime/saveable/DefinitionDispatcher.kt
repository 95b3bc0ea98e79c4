/*
 * One function object stands in for many callbacks, and the integer selector fixed at construction
 * picks which body runs on every call. Selectors 0 to 2 turn a value into its saved form through a
 * Compose Saver. Every other selector builds a dependency, such as a view model, repository or
 * DAO, by resolving its constructor arguments from the Koin scope passed as the first argument.
 * The selector is the only state, so one instance can be invoked any number of times. The
 * file-wide suppression turns off visibility errors for every reference below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.saveable

import org.koin.core.scope.Scope
import org.koin.core.qualifier.StringQualifier
import app.database2.AppDatabase
import app.dispatch.ProfileRepository
import app.transfer.api.LoyaltyRepository
import app.api.questions.QuestionAnswerApi
import app.valnovio.api.MicroInvestingApi
import app.valnovio.api.MicroInvestmentApi
import app.valnovio.api.MicroInvestmentKycApi
import retrofit2.Retrofit
import app.config.db.ConfigRepository
import app.discount.api.DiscountService
import app.bnpl.BnplInstallmentRepository
import app.loan.api.LoanCategoryApi
import app.loan.api2.LoanService
import dravenix.CustomerClubService
import giftcard.GiftCardRepository

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.LineBreak

import com.norvivel.tara.appUtilities.koinDi.USER_DAO
import com.norvivel.tara.data.microInvestment.MicroInvestmentRepositoryImpl
import com.norvivel.tara.data.userScoring.UserScoringRepositoryImpl
import com.norvivel.tara.domain.GetInAppMessagesUseCase
import com.norvivel.tara.features.MaterialButtonsViewModel
import com.norvivel.tara.features.bnpl.BnplCurrentInstallmentViewModel
import com.norvivel.tara.features.club.CustomerClubViewModel
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesViewModel
import com.norvivel.tara.features.giftCard.receipt.HistoryReceiptGiftCardViewModel
import com.norvivel.tara.features.inAppMessaging.InAppMessagingViewModel
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubViewModel
import com.norvivel.tara.features.lock.LockViewModel
import com.norvivel.tara.features.notification.DeepLinkHandler
import com.norvivel.tara.features.service.loan.loanPlans.LoanPlanViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAddressViewModel
import com.norvivel.tara.features.transfer.CreditTransferViewModel

import org.koin.core.parameter.ParametersHolder

class DefinitionDispatcher(@JvmField val selector: Int) : (Any?, Any?) -> Any? {
    /**
     * Selectors 0 to 2 treat the arguments as a SaverScope and the value to save. All others treat
     * them as a Scope and ParametersHolder. Passing the wrong kinds throws
     * ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0 to 17 have their own branch. Any other value, such as 18 or -3, falls through to
        // the else branch and builds a LoanPlanViewModel.
        return when (selector) {
            // p2 is passed to the generic autoSaver without a cast, so any value, null included,
            // reaches save.
            0 -> with(autoSaver<Any?>()) { (p1 as SaverScope).save(p2) }
            // with brings the Saver into scope so its save extension can be called on the
            // SaverScope receiver.
            1 -> with(LocaleList.Saver) { (p1 as SaverScope).save(p2 as LocaleList) }
            2 -> with(LineBreak.Saver) { (p1 as SaverScope).save(p2 as LineBreak) }

            3 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // A null qualifier asks Koin for the unqualified Context definition. If none is
                // registered, get throws before the handler is built.
                DeepLinkHandler(context = scope.get(Context::class, null) as Context)
            }
            4 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // value unused; the read initializes the module class
                USER_DAO
                // The result is whatever the database instance's DAO accessor returns, so this
                // branch does not necessarily create a new object on each call.
                AppDatabase.getInstance(scope.get(Context::class, null) as Context).productSearchHistoryDao()
            }
            5 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The named qualifier selects the Retrofit definition registered under that
                // string, not the unqualified one. create then produces an implementation of the
                // API interface for the repository.
                UserScoringRepositoryImpl((scope.get(Retrofit::class, StringQualifier("RETROFIT_AUTHENTICATED")) as Retrofit).create(QuestionAnswerApi::class.java))
            }
            6 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // This branch uses the same qualifier as selector 5, so both repositories get
                // their API from the same Retrofit definition.
                MicroInvestmentRepositoryImpl((scope.get(Retrofit::class, StringQualifier("RETROFIT_AUTHENTICATED")) as Retrofit).create(MicroInvestingApi::class.java))
            }
            7 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                DiscountCodesViewModel(discountCodesRepository = scope.get(DiscountService::class, null) as DiscountService)
            }
            8 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Arguments are resolved in the order written. If either lookup fails, it throws
                // before the view model is constructed.
                MicroInvestmentIdentityInformationViewModel(
                    prefs = scope.get(
                        SharedPreferences::class,
                        StringQualifier("PREFERENCES")
                    ) as SharedPreferences, microInvestmentRepositoryLegacy = scope.get(
                        MicroInvestmentKycApi::class,
                        null
                    ) as MicroInvestmentKycApi
                )
            }
            9 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // A new view model is created on each call, while the API comes from the scope's
                // unqualified definition.
                GoldDeliveryAddressViewModel(microInvestmentRepository = scope.get(
                    MicroInvestmentApi::class,
                    null
                ) as MicroInvestmentApi)
            }
            10 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Config, loyalty and profile repositories are looked up in that order, and the
                // first missing definition aborts the whole branch.
                CreditTransferViewModel(
                    configRepository = scope.get(
                        ConfigRepository::class,
                        null
                    ) as ConfigRepository, transferRepository = scope.get(
                        LoyaltyRepository::class,
                        null
                    ) as LoyaltyRepository, profileRepository = scope.get(
                        ProfileRepository::class,
                        null
                    ) as ProfileRepository
                )
            }
            11 -> {
                // Neither argument is read here, so this branch works even when both are null.
                LockViewModel()
            }
                12 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Preferences come from the PREFERENCES-qualified definition, the same one used by
                // selectors 8, 13, 16 and the fallback.
                BnplCurrentInstallmentViewModel(
                    bnplInstallmentRepository = scope.get(
                        BnplInstallmentRepository::class,
                        null
                    ) as BnplInstallmentRepository, prefs = scope.get(
                        SharedPreferences::class,
                        StringQualifier("PREFERENCES")
                    ) as SharedPreferences
                )
            }
            13 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // This branch makes four lookups, the most of any branch, and all must resolve
                // before the constructor runs.
                CustomerClubViewModel(
                    customerClubRepository = scope.get(
                        CustomerClubService::class,
                        null
                    ) as CustomerClubService, profileRepository = scope.get(
                        ProfileRepository::class,
                        null
                    ) as ProfileRepository, prefs = scope.get(
                        SharedPreferences::class,
                        StringQualifier("PREFERENCES")
                    ) as SharedPreferences, configRepository = scope.get(
                        ConfigRepository::class,
                        null
                    ) as ConfigRepository
                )
            }
            14 -> {
                // Like selector 11, this branch builds the view model without touching either
                // argument.
                MaterialButtonsViewModel()
            }
            15 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The gift card repository is the scope's unqualified definition.
                HistoryReceiptGiftCardViewModel(
                    giftCardRepository = scope.get(
                        GiftCardRepository::class, null
                    ) as GiftCardRepository
                )
            }
            16 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // LoanService is resolved here and in the fallback branch, so both view models
                // receive whatever that definition yields.
                LoanAmountHubViewModel(
                    loanRepository = scope.get(
                        LoanService::class,
                        null
                    ) as LoanService, prefs = scope.get(
                        SharedPreferences::class,
                        StringQualifier("PREFERENCES")
                    ) as SharedPreferences
                )
            }
            17 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The view model depends only on the use case resolved from the scope.
                InAppMessagingViewModel(
                    useCase = scope.get(
                        GetInAppMessagesUseCase::class, null
                    ) as GetInAppMessagesUseCase
                )
            }
            else -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // This branch is the fallback for every selector outside 0 to 17. It resolves
                // preferences first, then the loan category API, then LoanService.
                LoanPlanViewModel(
                    prefs = scope.get(
                        SharedPreferences::class,
                        StringQualifier("PREFERENCES")
                    ) as SharedPreferences,
                    facilitiesLoanRepository = scope.get(
                        LoanCategoryApi::class,
                        null
                    ) as LoanCategoryApi, loanRepository = scope.get(
                        LoanService::class,
                        null
                    ) as LoanService
                )
            }
        }
    }
}
