/*
 * Routes one two-argument call to one of many save or factory functions, chosen by the index fixed
 * at construction, so each instance always runs the same branch and keeps no state between calls.
 * The low indices turn a Compose value into its saved form through that type's Saver, or read a
 * bottom inset. The rest treat the first argument as a Koin scope. They resolve dependencies from
 * it by class, with or without a name qualifier, and build a DAO, HTTP client, repository, use
 * case or view model. If a definition is missing, scope.get throws instead of the branch returning
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import org.koin.core.scope.Scope
import app.api.merchant.AcceptorsApi
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.saveable.Saver as RuntimeSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.unit.Density
import bill.BillRepository
import app.bnpl.BnplInstallmentRepository
import netapi.ChargeNetApi
import com.norvivel.tara.data.config.ConfigRepositoryImpl
import com.norvivel.tara.data.config.OnBoardingScreenDao
import com.norvivel.tara.data.config.daos.AppUpdateDao
import com.norvivel.tara.data.config.daos.MerchantTypesDao
import com.norvivel.tara.data.config.daos.TimesDao
import com.norvivel.tara.data.purchaseDetails.PurchaseDetailsRepositoryImpl
import com.norvivel.tara.domain.PayInstallmentUseCase
import com.norvivel.tara.features.bnpl.BnplRequestAlertViewModel
import com.norvivel.tara.features.bnpl.payment.BatchPayInstallmentViewModel
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeViewModel
import com.norvivel.tara.features.directDebit.PermissionDirectDebitDetailsViewModel
import com.norvivel.tara.features.discount.faq.DiscountFaqCategoryViewModel
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCardAnotherViewModel
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryViewModel
import com.norvivel.tara.features.merchants.redesign.map.MerchantListViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqQuestionViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorViewModel
import com.norvivel.tara.features.topUp.purchase.PurchasePackageViewModel
import com.norvivel.tara.features.voucher.copyModal.CopyVoucherViewModel
import app.config.db.ConfigApi
import app.config.db.ConfigRepository
import app.database.AccountServiceDao
import app.database.ParamDao
import app.database2.AppDatabase
import app.discount.api.DiscountService
import giftcard.GiftCardRepository
import app.data.installment.InstallmentRepository
import app.loan.api2.LoanService
import app.valnovio.api.MicroInvestmentApi
import app.di2.NetworkFactory
import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import app.dispatch.ProfileRepository
import app.purchase.api.PurchaseDetailsService
import retrofit2.Retrofit

// Several definition lambdas merged into one class; index selects the one that runs.
class DefinitionDispatcher(
    @JvmField val index: Int
) : (Any?, Any?) -> Any? {
    /**
     * Indices 0 to 4 take a saver scope or insets with their value. 5 and up take a scope and
     * ParametersHolder. Any index outside 0..20, negative ones included, falls to else and
     * builds CopyVoucherViewModel.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        // save is called inside the saver's receiver scope so the SaverScope extension resolves;
        // the result is the saver's stored form, which may be null when the saver declines to
        // save.
        0 -> with(ScrollState.Saver) { (p1 as SaverScope).save(p2 as ScrollState) }
        // Unlike the saver branches, the first argument here is the insets and the second the
        // density; the result is the bottom inset as an Int in pixels.
        1 -> (p1 as WindowInsets).getBottom(p2 as Density)
        // The lazy grid state saver reduces the state to its saveable form, again run in the
        // saver's own receiver scope.
        2 -> with(LazyGridState.Saver) { (p1 as SaverScope).save(p2 as LazyGridState) }
        3 -> with(FontWeight.Saver) { (p1 as SaverScope).save(p2 as FontWeight) }
        // The annotation range saver is read by reflection from the static field of SaversKt, made
        // accessible and fetched with a null receiver; if the class or field cannot be found,
        // Class.forName or getDeclaredField throws when this branch runs.
        4 -> with(Class.forName("androidx.compose.ui.text.SaversKt").getDeclaredField("AnnotationRangeSaver")
            .apply { isAccessible = true }.get(null) as RuntimeSaver<AnnotatedString.Range<*>, Any>) { (p1 as SaverScope).save(p2 as AnnotatedString.Range<*>) }
        5 -> {
            val scope = p1 as Scope
            // The ParametersHolder cast only checks the second argument's type, and the branches
            // below repeat it; none of them read any parameter values.
            p2 as ParametersHolder
            // Returns the accounts DAO rather than the database; the database comes from
            // getInstance with the Context resolved from the scope.
            AppDatabase.getInstance(scope.get(Context::class, null) as Context).accountsDao()
        }
        6 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The interceptor is the one qualified AUTHENTICATED. The timeout is cast to Number
            // before toLong, so the conversion works whatever boxed numeric type the definition
            // yields.
            NetworkFactory.createOkHttpClient(
                scope.get(Interceptor::class, named("AUTHENTICATED")) as Interceptor,
                null,
                (scope.get(Long::class, named("NETWORK_TIMEOUT")) as Number).toLong()
            )
        }

        7 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Each DAO is resolved under its own name qualifier, so several definitions of one
            // type can coexist. The API is created from the Retrofit qualified
            // RETROFIT_AUTHENTICATED.
            ConfigRepositoryImpl(
                api = (scope.get(Retrofit::class, named("RETROFIT_AUTHENTICATED")) as Retrofit)
                    .create(ConfigApi::class.java),
                accountServicesDao = scope.get(
                    AccountServiceDao::class,
                    named("ACCOUNT_SERVICES_DAO")
                ) as AccountServiceDao,
                appUpdateDao = scope.get(
                    AppUpdateDao::class,
                    named("APP_UPDATE_DAO")
                ) as AppUpdateDao,
                timesDao = scope.get(
                    TimesDao::class,
                    named("TIMES_DAO")
                ) as TimesDao,
                paramsDao = scope.get(
                    ParamDao::class,
                    named("PARAMS_DAO")
                ) as ParamDao,
                merchantTypesDao = scope.get(
                    MerchantTypesDao::class,
                    named("MERCHANT_TYPES_DAO")
                ) as MerchantTypesDao,
                onBoardingScreenDao = scope.get(
                    OnBoardingScreenDao::class,
                    named("ON_BOARD_DAO"))
                        as OnBoardingScreenDao,
            )
        }

        8 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Takes only the purchase details service, created from the authenticated Retrofit
            // each time this branch runs.
            PurchaseDetailsRepositoryImpl(
                api = (scope.get(Retrofit::class, named("RETROFIT_AUTHENTICATED")) as Retrofit)
                    .create(PurchaseDetailsService::class.java)
            )
        }


        9 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Preferences are always resolved under the PREFERENCES name, while the installment
            // repository is resolved by type alone with a null qualifier.
            PayInstallmentUseCase(
                prefs = scope.get(
                    SharedPreferences::class,
                    named("PREFERENCES")
                ) as SharedPreferences,
                installmentRepository = scope.get(
                    InstallmentRepository::class,
                    null
                ) as InstallmentRepository
            )
        }

        10 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The BillRepository resolved by type is what fills the ipgRepository parameter.
            KycCashInNationalCodeViewModel(
                ipgRepository = scope.get(
                    BillRepository::class,
                    null
                ) as BillRepository
            )
        }


        11 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The MicroInvestmentApi instance fills the microInvestmentRepository parameter,
            // alongside the PREFERENCES preferences.
            AssetCalculatorViewModel(
                prefs = scope.get(
                    SharedPreferences::class,
                    named("PREFERENCES")
                ) as SharedPreferences,
                microInvestmentRepository = scope.get(
                    MicroInvestmentApi::class,
                    null
                ) as MicroInvestmentApi
            )
        }


        12 -> {
            p1 as Scope
            p2 as ParametersHolder
            // Needs no dependencies; the casts still run, so a wrong argument type fails before
            // construction.
            GoldFaqQuestionViewModel(
            )
        }

        13 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // DiscountService resolved by type fills discountCodesRepository.
            DiscountFaqCategoryViewModel(
                discountCodesRepository = scope.get(
                    DiscountService::class,
                    null
                ) as DiscountService
            )
        }


        14 -> {
            p1 as Scope
            p2 as ParametersHolder
            // Like branch 12, it constructs without resolving anything from the scope.
            PermissionDirectDebitDetailsViewModel(
            )
        }


        15 -> {
            p1 as Scope
            p2 as ParametersHolder
            // Also built with no dependencies; only the argument type checks run first.
            BnplRequestAlertViewModel(
            )
        }


        16 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The only dependency is the BNPL installment repository, resolved without a
            // qualifier.
            BatchPayInstallmentViewModel(
                bnplInstallmentRepository = scope.get(
                    BnplInstallmentRepository::class,
                    null
                ) as BnplInstallmentRepository
            )
        }

        17 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Three unqualified lookups run in the written order, charge API, profile and config,
            // so the first missing definition is the one reported.
            PurchasePackageViewModel(
                topUpRepository = scope.get(
                    ChargeNetApi::class,
                    null
                ) as ChargeNetApi,
                profileRepository = scope.get(
                    ProfileRepository::class,
                    null
                ) as ProfileRepository,
                configRepository = scope.get(
                    ConfigRepository::class,
                    null
                ) as ConfigRepository
            )
        }


        18 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Pairs the PREFERENCES preferences with the gift card repository resolved by type.
            ActivationGiftCardAnotherViewModel(
                prefs = scope.get(
                    SharedPreferences::class,
                    named("PREFERENCES")
                ) as SharedPreferences,
                giftCardRepository = scope.get(
                    GiftCardRepository::class,
                    null
                ) as GiftCardRepository
            )
        }


        19 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Named arguments let the loan service be resolved before the preferences even though
            // both go to the constructor by name.
            BankInquiryViewModel(
                loanRepository = scope.get(
                    LoanService::class,
                    null
                ) as LoanService,
                prefs = scope.get(
                    SharedPreferences::class,
                    named("PREFERENCES")
                ) as SharedPreferences
            )
        }

        20 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // AcceptorsApi resolved by type fills acceptorsRepository.
            MerchantListViewModel(
                acceptorsRepository = scope.get(
                    AcceptorsApi::class,
                    null
                ) as AcceptorsApi
            )
        }


        else -> {
            p1 as Scope
            p2 as ParametersHolder
            // Covers every index not listed above, for example 21 or -1; the scope cast still
            // rejects a first argument that is not a Scope.
            CopyVoucherViewModel(
            )
        }

    }

}
