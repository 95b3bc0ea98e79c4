/*
 * Groups unrelated two-argument functions behind one class, with the branch chosen by caseIndex at
 * construction. Cases 0 to 2 turn a position and a card model into an item key, and case 3
 * converts the top window inset to pixels for a given density. The remaining cases take a Koin
 * Scope as the first argument and build an object from dependencies fetched with scope.get,
 * several of them by string qualifier. Both arguments arrive as Any and are cast inside each
 * branch, so passing the wrong type for the selected case throws ClassCastException.
 */
package app.acceptors.listing

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import app.api.merchant.AcceptorsApi
import app.bill.api.BillRepository
import app.bnpl.BnplInstallmentRepository
import app.config.db.ConfigRepository
import app.data.search.SearchRepository
import app.database2.AppDatabase
import app.di2.NetworkFactory
import app.dispatch.ProfileRepository
import app.discount.api.DiscountService
import app.image.ResultSupplier
import app.loan.api2.LoanService
import app.valnovio.api.MicroInvestmentApi
import com.norvivel.tara.appUtilities.base.network.TokenAuthenticator
import com.norvivel.tara.data.giftCard.GiftCardRepositoryImpl
import com.norvivel.tara.data.referral.ReferralRepositoryImpl
import com.norvivel.tara.domain.FetchingAccountInfoOfflineUseCase
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import com.norvivel.tara.features.appUpdate.AppUpdateViewModel
import com.norvivel.tara.features.bill.billDetails.BillOtherInquiryResultViewModel
import com.norvivel.tara.features.bnplSpec.SpecInstallmentViewModel
import com.norvivel.tara.features.directDebit.PermissionDirectDebitViewModel
import com.norvivel.tara.features.discount.onboarding.DiscountOnboardingViewModel
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.AvailableFixedIncomeFundViewModel
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileViewModel
import com.norvivel.tara.features.rating.RatingViewModel
import com.norvivel.tara.features.service.charity.result.CharityResultViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqCategoryViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldAssetListViewModel
import com.norvivel.tara.features.topUp.internet.numberStep.SimCardTypeViewModel
import api.banner.BannerApi
import club.ellazo.RatingRepository
import data.referral.ReferralApi
import directdebit.DirectDebitRepository
import giftcard.GiftCardApi
import okhttp3.Interceptor
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Cases 0-2 build list item keys, case 3 measures window insets, the rest are Koin definitions.
class KoinDefinitionFactory(val caseIndex: Int) : (Any, Any) -> Any {
    /**
     * The return type varies by case: a String or the model's id for cases 0 to 2, an Int for case
     * 3, and a newly built object for the rest.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (caseIndex) {
            // The bare cast on the index only checks that it is an Int; it is then used in the
            // fallback key below.
            0 -> {
                (p1 as Int)
                val productCardUiModel = (p2 as ProductCardUiModel)
                val key = productCardUiModel.listingKey
                // A listingKey that is not blank is returned as is; an empty or whitespace-only
                // one falls back to id, product URL and position, so id 7 with URL "/p" at index 3
                // gives "7_/p_3", and the position keeps fallback keys apart when two cards share
                // id and URL.
                if (key.isBlank()) "${productCardUiModel.id}_${productCardUiModel.productUrl}_$p1" else key
            }
            1 -> {
                (p1 as Int)
                val shoppingCenterCardUiModel = (p2 as ShoppingCenterCardUiModel)
                // The index is cast but unused here, so the key depends only on the shopping
                // center's id.
                shoppingCenterCardUiModel.id
            }
            2 -> {
                (p1 as Int)
                // Nearest merchant keys always append the position, e.g. id 12 at index 0 gives
                // "12_0", so one merchant shown at two positions yields two distinct keys.
                val nearestMerchantCardUiModel = (p2 as NearestMerchantCardUiModel)
                "${nearestMerchantCardUiModel.id}_$p1"
            }
            // getTop returns the inset in whole pixels for the given density, so the same insets
            // give different numbers on screens of different density.
            3 -> {
                (p1 as WindowInsets).getTop(p2 as Density)
            }
            4 -> {
                val scope = p1 as Scope
                ResultSupplier(scope, 10)
            }
            5 -> {
                val scope = p1 as Scope
                // Context is resolved from the scope to reach the database, and only its user DAO
                // is returned.
                AppDatabase.getInstance(scope.get<Context>()).userDao()
            }
            6 -> {
                val scope = p1 as Scope
                // The client needs three qualified definitions, the AUTHENTICATED interceptor, the
                // AUTHENTICATOR and a Long under NETWORK_TIMEOUT; if any is missing, scope.get
                // throws when this definition is resolved.
                NetworkFactory.createOkHttpClient(
                    scope.get<Interceptor>(StringQualifier("AUTHENTICATED")),
                    scope.get<TokenAuthenticator>(StringQualifier("AUTHENTICATOR")),
                    scope.get<Long>(StringQualifier("NETWORK_TIMEOUT")),
                )
            }
            7 -> {
                val scope = p1 as Scope
                // The gift card API is created from the Retrofit instance bound under
                // RETROFIT_AUTHENTICATED.
                GiftCardRepositoryImpl(
                    scope.get<Retrofit>(
                        StringQualifier("RETROFIT_AUTHENTICATED")
                    ).create(GiftCardApi::class.java),
                )
            }
            8 -> {
                val scope = p1 as Scope
                val authenticated = scope.get<Retrofit>(
                    StringQualifier("RETROFIT_AUTHENTICATED")
                )
                // Both APIs come from the same RETROFIT_AUTHENTICATED qualifier; the banner API
                // looks it up a second time instead of reusing authenticated.
                ReferralRepositoryImpl(
                    authenticated.create(ReferralApi::class.java),
                    scope.get<Retrofit>(
                        StringQualifier("RETROFIT_AUTHENTICATED")
                    ).create(
                        BannerApi::class.java
                    )
                )
            }
            9 -> {
                val scope = p1 as Scope
                // Both repositories are resolved without a qualifier, so each needs a single
                // unqualified definition.
                FetchingAccountInfoOfflineUseCase(
                    scope.get<ConfigRepository>(),
                    scope.get<ProfileRepository>()
                )
            }
            10 -> {
                val scope = p1 as Scope
                // Like cases 11, 15, 16 and 18, this takes SharedPreferences under the PREFERENCES
                // qualifier, which an unqualified SharedPreferences definition would not satisfy.
                AppUpdateViewModel(
                    scope.get<SharedPreferences>(
                        StringQualifier("PREFERENCES")
                    ),
                    scope.get<ConfigRepository>()
                )
            }
            11 -> {
                val scope = p1 as Scope
                GoldAssetListViewModel(
                    scope.get<SharedPreferences>(
                        StringQualifier("PREFERENCES")
                    ),
                    scope.get<MicroInvestmentApi>()
                )
            }
            12 -> {
                val scope = p1 as Scope
                // Resolves the same unqualified MicroInvestmentApi that case 11 uses.
                GoldFaqCategoryViewModel(
                    scope.get<MicroInvestmentApi>()
                )
            }
            13 -> {
                val scope = p1 as Scope
                DiscountOnboardingViewModel(
                    scope.get<DiscountService>()
                )
            }
            14 -> {
                val scope = p1 as Scope
                PermissionDirectDebitViewModel(
                    scope.get<DirectDebitRepository>()
                )
            }
            15 -> {
                val scope = p1 as Scope
                SpecInstallmentViewModel(
                    scope.get<SharedPreferences>(
                        StringQualifier("PREFERENCES")
                    ),
                    scope.get<ProfileRepository>(),
                    scope.get<BnplInstallmentRepository>()
                )
            }
            16 -> {
                val scope = p1 as Scope
                // Resolution order follows the constructor's parameters: preferences, profile,
                // acceptors API, then search.
                BrandProfileViewModel(
                    scope.get<SharedPreferences>(
                        StringQualifier("PREFERENCES")
                    ),
                    scope.get<ProfileRepository>(),
                    scope.get<AcceptorsApi>(),
                    scope.get<SearchRepository>()
                )
            }
            // Cases 17 and 20 ignore both arguments and construct their view models with no
            // dependencies.
            17 -> {
                SimCardTypeViewModel()
            }
            18 -> {
                val scope = p1 as Scope
                // Here the preferences come second, matching this constructor's parameter order
                // rather than that of the other view models.
                AvailableFixedIncomeFundViewModel(
                    scope.get<LoanService>(),
                    scope.get<SharedPreferences>(
                        StringQualifier("PREFERENCES")
                    )
                )
            }
            19 -> {
                val scope = p1 as Scope
                RatingViewModel(scope.get<RatingRepository>())
            }
            20 -> {
                CharityResultViewModel()
            }
            else -> {
                // Every index not matched above, including negatives and values past 20, builds
                // the bill inquiry result view model.
                val scope = p1 as Scope
                BillOtherInquiryResultViewModel(
                    scope.get<BillRepository>(),
                )
            }
        }
    }
}
