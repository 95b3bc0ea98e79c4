/*
 * Acts as a two-argument function whose body is chosen by the constructor's kind value. Kind 0
 * saves an AnchoredDraggableState through its Saver, and kind 1 returns a grid item span. Every
 * other kind treats the arguments as a Koin Scope and ParametersHolder, resolves dependencies from
 * the scope, and constructs one repository, use case, API client or view model. The
 * ParametersHolder is cast in each Koin branch but never read, so every dependency comes from the
 * scope. A wrong argument type fails at the cast with a ClassCastException before any object is
 * built.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.saveable.SaverScope
import com.google.gson.Gson
import com.norvivel.tara.data.ipg.IpgRepositoryImpl
import com.norvivel.tara.data.profile.OptionsDao
import com.norvivel.tara.data.profile.ProfileRepositoryImpl
import com.norvivel.tara.data.profile.UserDao
import com.norvivel.tara.domain.SyncAccountInfoOnlineUseCase
import com.norvivel.tara.features.aboutUs.AboutUsViewModel
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensViewModel
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentDetailsViewModel
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountSelectSourceViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportViewModel
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoViewModel
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingViewModel
import com.norvivel.tara.features.service.pensionFund.PensionFundNationalCodeViewModel
import com.norvivel.tara.features.videoCapture.VideoCaptureViewModel
import com.norvivel.tara.features.voucher.info.VoucherInfoViewModel
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientViewModel
import app.api.merchant.AcceptorsApi
import app.bnpl.BnplInstallmentRepository
import org.koin.core.qualifier.named
import androidx.compose.foundation.lazy.grid.GridItemSpan
import org.koin.core.scope.Scope
import app.database2.AppDatabase
import app.di2.NetworkFactory.createRetrofit
import retrofit2.Retrofit
import app.dispatch.UserApiService
import app.dispatch.AccountDao
import app.dispatch.ProfileRepository
import app.config.db.ConfigRepository
import app.valnovio.api.MicroInvestmentApi
import app.network.ServiceRepository
import app.network.directdebit.DirectDebitApi
import app.api.UploadService
import p6.IpgApi
import voucher.api.VoucherRepository
import org.koin.core.parameter.ParametersHolder
import okhttp3.OkHttpClient

/**
 * Koin definition bodies, selected by [kind].
 */
class KoinDefinitionFunction(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The result is whatever the chosen branch builds, typed as Any? so that one class can serve
     * all definitions.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A kind without its own branch, such as a negative value or any value above 17, falls to
        // the else branch.
        when (kind) {
            0 -> {
                p1 as SaverScope; p2 as AnchoredDraggableState<*>
                // Saver.save is declared with SaverScope as its receiver, so with() brings the
                // Saver's members into scope and p1 supplies the receiver. The cast to
                // AnchoredDraggableState<Any> is unchecked, and it matches the Saver<Any> that is
                // created here.
                return with(AnchoredDraggableState.Saver<Any>()) { p1.save(p2 as AnchoredDraggableState<Any>) }
            }
            1 -> {
                p1 as LazyGridItemSpanScope; p2 as Int
                // Compose's default span of a grid item: one line cell.
                return GridItemSpan(1)
            }
            2 -> {
                p1 as Scope; p2 as ParametersHolder
                // The Context is resolved without a qualifier and passed to
                // AppDatabase.getInstance, and only the paramsDao from that database is returned.
                return p1.get<Context>(Context::class, null)
                    .let { AppDatabase.getInstance(it).paramsDao() }
            }
            3 -> {
                p1 as Scope; p2 as ParametersHolder
                // The arguments are positional: the OkHttpClient registered under
                // REFRESH_TOKEN_CLIENT, then the unqualified Gson, then the String registered
                // under BASE_URL. If a qualifier does not match a registered definition, Koin
                // fails the lookup.
                return createRetrofit(
                        p1.get<OkHttpClient>(OkHttpClient::class, named("REFRESH_TOKEN_CLIENT")),
                        p1.get<Gson>(Gson::class, null),
                        p1.get<String>(String::class, named("BASE_URL"))
                    )
            }
            4 -> {
                p1 as Scope; p2 as ParametersHolder
                // The Retrofit instance under RETROFIT_AUTHENTICATED builds the UserApiService.
                // Each DAO is resolved by its own named qualifier, so these names must match the
                // names used at registration.
                return ProfileRepositoryImpl(
                        p1.get<Retrofit>(Retrofit::class, named("RETROFIT_AUTHENTICATED"))
                            .create(UserApiService::class.java),
                        p1.get<UserDao>(UserDao::class, named("USER_DAO")),
                        p1.get<AccountDao>(AccountDao::class, named("ACCOUNTS_DAO")),
                        p1.get<OptionsDao>(OptionsDao::class, named("OPTIONS_DAO"))
                    )
            }
            5 -> {
                p1 as Scope; p2 as ParametersHolder
                // Only the authenticated Retrofit is used, and the IpgApi it creates is the
                // repository's sole dependency.
                return IpgRepositoryImpl(
                        p1.get<Retrofit>(Retrofit::class, named("RETROFIT_AUTHENTICATED")).create(IpgApi::class.java)
                    )
            }
            6 -> {
                p1 as Scope; p2 as ParametersHolder
                // The config and profile repositories are resolved before SharedPreferences, even
                // though the constructor receives them after it. Each get can therefore trigger
                // its own definitions in that order.
                val configRepository = p1.get<ConfigRepository>(ConfigRepository::class, null)
                val profileRepository = p1.get<ProfileRepository>(ProfileRepository::class, null)
                // The constructor takes its arguments in the order preferences, profile
                // repository, config repository.
                return SyncAccountInfoOnlineUseCase(
                        p1.get<SharedPreferences>(SharedPreferences::class, named("PREFERENCES")),
                        profileRepository,
                        configRepository
                    )
            }
            7 -> {
                p1 as Scope; p2 as ParametersHolder
                // The SharedPreferences in this and the following branches comes from the
                // PREFERENCES qualifier. The MicroInvestmentApi is unqualified.
                return GoldProviderDetailViewModel(
                        p1.get<SharedPreferences>(SharedPreferences::class, named("PREFERENCES")),
                        p1.get<MicroInvestmentApi>(MicroInvestmentApi::class, null)
                    )
            }
            8 -> {
                p1 as Scope; p2 as ParametersHolder
                return MicroInvestmentOnboardingViewModel(
                        p1.get<ConfigRepository>(ConfigRepository::class, null)
                    )
            }
            9 -> {
                p1 as Scope; p2 as ParametersHolder
                return DynamicServiceInfoViewModel(
                        p1.get<SharedPreferences>(SharedPreferences::class, named("PREFERENCES")),
                        p1.get<ServiceRepository>(ServiceRepository::class, null),
                        p1.get<ProfileRepository>(ProfileRepository::class, null)
                    )
            }
            10 -> {
                p1 as Scope; p2 as ParametersHolder
                // This branch has no dependencies, so the scope is cast but not used. The same
                // holds for kinds 15 and 16.
                return DiscountSelectSourceViewModel()
            }
            11 -> {
                p1 as Scope; p2 as ParametersHolder
                // The installment repository and profile repository are unqualified, and the
                // preferences use the PREFERENCES qualifier. The three are passed in that order.
                return BnplSpecInstallmentDetailsViewModel(
                        p1.get<BnplInstallmentRepository>(BnplInstallmentRepository::class, null), p1.get<ProfileRepository>(ProfileRepository::class, null),
                        p1.get<SharedPreferences>(SharedPreferences::class, named("PREFERENCES"))
                    )
            }
            12 -> {
                p1 as Scope; p2 as ParametersHolder
                return VideoCaptureViewModel(
                        p1.get<UploadService>(UploadService::class, null),
                        p1.get<SharedPreferences>(SharedPreferences::class, named("PREFERENCES"))
                    )
            }
            13 -> {
                p1 as Scope; p2 as ParametersHolder
                return DirectDebitTokensViewModel(
                        p1.get<DirectDebitApi>(DirectDebitApi::class, null)
                    )
            }
            14 -> {
                p1 as Scope; p2 as ParametersHolder
                return GiftCardRecipientViewModel(
                        p1.get<SharedPreferences>(SharedPreferences::class, named("PREFERENCES")),
                        p1.get<VoucherRepository>(VoucherRepository::class, null)
                    )
            }
            15 -> {
                p1 as Scope; p2 as ParametersHolder
                return AboutUsViewModel()
            }
            16 -> {
                p1 as Scope; p2 as ParametersHolder
                return VoucherInfoViewModel()
            }
            17 -> {
                p1 as Scope; p2 as ParametersHolder
                return MerchantListForReportViewModel(
                        p1.get<AcceptorsApi>(AcceptorsApi::class, null)
                    )
            }
            else -> {
                // Any kind that is not listed above ends here and builds this view model from
                // ServiceRepository, the PREFERENCES SharedPreferences and ProfileRepository,
                // passed in that order.
                p1 as Scope; p2 as ParametersHolder
                return PensionFundNationalCodeViewModel(
                        p1.get<ServiceRepository>(ServiceRepository::class, null),
                        p1.get<SharedPreferences>(SharedPreferences::class, named("PREFERENCES")),
                        p1.get<ProfileRepository>(ProfileRepository::class, null)
                    )
            }
        }
    }
}
