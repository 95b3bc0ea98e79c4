/*
 * Maps one integer tag to one two-argument callback. For tags 0 to 2, param1 is a SaverScope and
 * param2 is the value to save, and the saver's result is returned. For all other tags, param1 is a
 * Koin Scope; dependencies are resolved from it by type, some with a StringQualifier, and the new
 * object is returned while param2 is ignored. Tags 8, 9, 10, 12 and 13 do not read param1. Any tag
 * without its own branch falls into the else branch.
 */
package androidx.compose.foundation.lazy

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.runtime.saveable.Saver
import com.google.gson.Gson
import com.norvivel.tara.data.location.CitiesDao
import com.norvivel.tara.data.location.DistrictsDao
import com.norvivel.tara.data.location.LocationRepositoryImpl
import com.norvivel.tara.data.merchants.redesign.search.SearchAcceptorsRepositoryImpl
import com.norvivel.tara.domain.GetIcsContractsStepUseCase
import com.norvivel.tara.features.bill.payment.PaymentBillConfirmViewModel
import com.norvivel.tara.features.bnpl.sheets.BnplInvitationNeedAlertViewModel
import com.norvivel.tara.features.discount.addDiscount.ValidateDiscountCodeViewModel
import com.norvivel.tara.features.loan.b2c.cost.ServicesCostViewModel
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundSubmitOtpViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportViewModel
import com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenViewModel
import com.norvivel.tara.features.permission.PermissionViewModel
import com.norvivel.tara.features.service.dynamicService.conditions.DynamicServiceConditionsViewModel
import com.norvivel.tara.features.service.microFinance.fundComingSoon.FundComingSoonViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share.GoldShareOptionsViewModel
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantsViewModel
import okhttp3.OkHttpClient
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import app.database2.AppDatabase
import app.di2.NetworkFactory
import app.data.search.HistorySearchDao
import app.data.search.ProductSearchApi
import app.data.search.ProductSearchHistoryDao
import location.db.LocationService
import app.campaign.CampaignService
import app.discount.api.DiscountCodeValidationService
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import app.bill.api.BillRepository
import app.loan.api2.LoanService
import app.api.merchant.AcceptorsApi
import voucher.api.VoucherRepository

public class SaverAndFactoryDispatcher(
        public val dispatcherTag: Int
    ) : (Any?, Any?) -> Any? {
        // Tags 0-2 save Compose state; the other tags are Koin definitions.
        override operator fun invoke(param1: Any?, param2: Any?): Any? {
            return when (dispatcherTag) {
                // with makes the Saver the receiver, so SaverScope.save(value) calls that Saver's
                // save with param1 as the scope.
                0 -> with(LazyListState.Saver) { (param1 as SaverScope).save(param2 as LazyListState) }
                // textSaver repeats its reflective lookup on every call. If the class or field
                // cannot be found, Class.forName or getDeclaredField throws instead of saving.
                1 -> with(textSaver<LinkAnnotation.Url>("LinkSaver")) { (param1 as SaverScope).save(param2 as LinkAnnotation.Url) }
                2 -> with(textSaver<LinkAnnotation.Clickable>("ClickableSaver")) { (param1 as SaverScope).save(param2 as LinkAnnotation.Clickable) }
                3 -> {
                    val scope = param1 as Scope
                    // The Context from the scope is used only to obtain the database, and the
                    // branch returns its appUpdateDao rather than the database itself.
                    AppDatabase.getInstance(scope.get<Context>()).appUpdateDao()
                }
                4 -> {
                    val scope = param1 as Scope
                    // Needs three definitions: the HTTP_CLIENT_MOCK-qualified client, the
                    // unqualified Gson and the BASE_URL-qualified String. Koin resolution throws
                    // if any of them is missing.
                    val client = scope.get<OkHttpClient>(StringQualifier("HTTP_CLIENT_MOCK"))
                    val gson = scope.get<Gson>()
                    val baseUrl = scope.get<String>(StringQualifier("BASE_URL"))
                    NetworkFactory.createRetrofit(client, gson, baseUrl)
                }
                5 -> {
                    val scope = param1 as Scope
                    // The RETROFIT_AUTHENTICATED instance creates a ProductSearchApi
                    // implementation on each call. Each DAO is found under its own qualifier.
                    val api = scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create(ProductSearchApi::class.java)
                    val historySearchDao = scope.get<HistorySearchDao>(StringQualifier("HISTORY_SEARCH_DAO"))
                    val productSearchHistoryDao = scope.get<ProductSearchHistoryDao>(StringQualifier("PRODUCT_SEARCH_HISTORY_DAO"))
                    SearchAcceptorsRepositoryImpl(api, historySearchDao, productSearchHistoryDao)
                }
                6 -> {
                    val scope = param1 as Scope
                    // Follows the same pattern as tag 5: an authenticated Retrofit service plus
                    // two qualified DAOs go into the repository constructor.
                    val service = scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create(LocationService::class.java)
                    val citiesDao = scope.get<CitiesDao>(StringQualifier("CITIES_DAO"))
                    val districtsDao = scope.get<DistrictsDao>(StringQualifier("DISTRICTS_DAO"))
                    LocationRepositoryImpl(service, citiesDao, districtsDao)
                }
                7 -> {
                    val scope = param1 as Scope
                    val campaignService = scope.get<CampaignService>()
                    // The use case depends only on the unqualified CampaignService from the scope.
                    GetIcsContractsStepUseCase(campaignService)
                }
                // These view models take no dependencies, so a new instance is built without
                // touching param1.
                8 -> FundComingSoonViewModel()
                9 -> GoldShareOptionsViewModel()
                10 -> DynamicServiceConditionsViewModel()
                11 -> {
                    val scope = param1 as Scope
                    val validationService = scope.get<DiscountCodeValidationService>()
                    // The only input is the unqualified DiscountCodeValidationService.
                    ValidateDiscountCodeViewModel(validationService)
                }
                12 -> PermissionViewModel()
                13 -> BnplInvitationNeedAlertViewModel()
                14 -> {
                    val scope = param1 as Scope
                    val configRepository = scope.get<ConfigRepository>()
                    // Resolves ConfigRepository without a qualifier.
                    OnBoardingScreenViewModel(configRepository)
                }
                15 -> {
                    val scope = param1 as Scope
                    val profileRepository = scope.get<ProfileRepository>()
                    val voucherRepository = scope.get<VoucherRepository>()
                    // The profile and voucher repositories are resolved unqualified and passed in
                    // that order.
                    VoucherMerchantsViewModel(profileRepository, voucherRepository)
                }
                16 -> {
                    val scope = param1 as Scope
                    val loanService = scope.get<LoanService>()
                    val preferences = scope.get<SharedPreferences>(StringQualifier("PREFERENCES"))
                    // Tags 16 and 17 need the same two dependencies but pass them in opposite
                    // orders, so each constructor's parameter order must be kept.
                    FixedIncomeFundSubmitOtpViewModel(loanService, preferences)
                }
                17 -> {
                    val scope = param1 as Scope
                    val preferences = scope.get<SharedPreferences>(StringQualifier("PREFERENCES"))
                    val loanService = scope.get<LoanService>()
                    // Preferences come first here, unlike tag 16.
                    ServicesCostViewModel(preferences, loanService)
                }
                18 -> {
                    val scope = param1 as Scope
                    val acceptorsApi = scope.get<AcceptorsApi>()
                    // AcceptorsApi is resolved as a plain definition, not created from Retrofit
                    // inside this branch.
                    WrongLocationReportViewModel(acceptorsApi)
                }
                else -> {
                    // This catch-all handles every unlisted tag, for example 19 or -1. A mistaken
                    // tag therefore still builds PaymentBillConfirmViewModel instead of failing.
                    val scope = param1 as Scope
                    val profileRepository = scope.get<ProfileRepository>()
                    val billApi = scope.get<BillRepository>()
                    PaymentBillConfirmViewModel(profileRepository, billApi)
                }
            }
        }
    }

// Compose's own private saver of that name in androidx.compose.ui.text (Savers.kt).
@Suppress("UNCHECKED_CAST")
private fun <T> textSaver(name: String): Saver<T, Any> =
    Class.forName("androidx.compose.ui.text.SaversKt").getDeclaredField(name).apply { isAccessible = true }.get(null) as Saver<T, Any>
