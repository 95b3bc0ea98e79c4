/*
 * Selects one of several bodies by a fixed index and runs it as a two-argument function. Index 0
 * draws a shimmer placeholder for a business-lines block. Index 1 merges a coroutine context
 * element into a context. Every other index acts as a Koin definition: it takes a Scope and a
 * ParametersHolder and builds a value from dependencies resolved in that scope. Arguments arrive
 * untyped and are cast on entry, so a caller passing the wrong types for its index gets a
 * ClassCastException.
 */
package app.acceptors.blocks

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.norvivel.tara.data.discount.DiscountCodesRepositoryExtraImpl
import com.norvivel.tara.data.login.LoginRepositoryImpl

import repository.AcceptorApiService
import app.api.UploadService
import app.auth.api.AuthService
import app.campaign.CampaignService
import acceptor.ui.components.ShimmerBox
import app.database2.AppDatabase
import app.discount.api.DiscountApi
import app.dispatch.ProfileRepository
import giftcard.GiftCardRepository
import app.data.installment.InstallmentRepository
import ui.ActionDispatcher as LazyContentFactory
import app.valnovio.api.MicroInvestmentApi
import netapi.ChargeNetApi
import params.ParamsRepository

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import com.norvivel.tara.R

// Shimmer layout of the merchant business lines block
private val merchantBusinessLinesPlaceholder: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(vertical = 12.dp)) {
        // The header row places a 32dp square with 6dp corners and a 96 by 14dp bar side by side,
        // 8dp apart, centred vertically against each other.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(Modifier.size(32.dp), RoundedCornerShape(6.dp))
            Spacer(Modifier.width(8.dp))
            ShimmerBox(Modifier.width(96.dp).height(14.dp), RoundedCornerShape(4.dp))
        }
        // The gaps are 8dp above the divider and 12dp below it, and the divider uses the same 12dp
        // side padding as the header, so both line up.
        Spacer(Modifier.height(8.dp))
        // The divider colour comes from a resource, so it follows the colour resolved for the
        // current configuration.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp),
            thickness = 1.dp,
            color = colorResource(R.color.divider)
        )
        Spacer(Modifier.height(12.dp))
        // remember keeps one content object across recompositions instead of building a new one on
        // every pass. Only the function arity is checked by this cast at runtime, so a factory
        // result with a different receiver would fail later, when LazyRow invokes it.
        @Suppress("UNCHECKED_CAST")
        val rowContent = remember { LazyContentFactory(1) } as LazyListScope.() -> Unit
        // The row cannot be scrolled by the user, so its items stay in place; they are spaced 16dp
        // apart, with 12dp padding at each end.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            userScrollEnabled = false,
            content = rowContent
        )
    }
}

/**
 * Each instance holds only its index, and invoke branches on it on every call, so the index
 * decides which body a given instance runs.
 */
class DefinitionFactory2(@JvmField val factoryIndex: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * The result type is Any?. Callers must cast it to the type produced by their index, for
     * example Unit for index 0 or a CoroutineContext for index 1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (factoryIndex) {
            0 -> {
                kotlin.run {
                    // These casts check the composer and the changed flags before the placeholder
                    // lambda is called with them.
                    p1 as Composer
                    p2 as Int

                    // At runtime a composable lambda is invoked with the composer and its changed flags
                    @Suppress("UNCHECKED_CAST")
                    val content = merchantBusinessLinesPlaceholder as (Composer, Int) -> Unit
                    content(p1, p2)

                }
            }

            1 -> {
                kotlin.run {
                    p1 as CoroutineContext
                    p2 as CoroutineContext.Element

                    // The element replaces any entry with its key; an interceptor is kept outermost
                    val removed = p1.minusKey(p2.key)
                    // If p1 held nothing except p2's key, the element alone is the whole result.
                    if (removed === EmptyCoroutineContext) {
                        p2
                    } else {
                        // An interceptor found here is pulled out and re-added last, which keeps
                        // it at the outer end of the combined context.
                        val interceptor = removed[ContinuationInterceptor]
                        if (interceptor == null) {
                            removed + p2
                        } else {
                            // For example, if p1 is Dispatcher + Job and p2 is a CoroutineName,
                            // removed is Dispatcher + Job and left is Job, so the result is Job +
                            // CoroutineName + Dispatcher. If p2 is itself an interceptor, minusKey
                            // has already dropped the old one, so the null branch above simply
                            // appends p2.
                            val left = removed.minusKey(ContinuationInterceptor)
                            if (left === EmptyCoroutineContext) {
                                p2 + interceptor
                            } else {
                                left + p2 + interceptor
                            }
                        }
                    }

                }
            }

            2 -> {
                kotlin.run {
                    // For this and every later index, p2 is cast but not read; the cast only
                    // checks that a ParametersHolder was passed.
                    p1 as Scope
                    p2 as ParametersHolder

                    " com.norvivel.tara.release"

                }
            }

            3 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    // The DAO comes from the database returned by AppDatabase.getInstance, built
                    // with a Context resolved from the scope.
                    AppDatabase.getInstance(p1.get<Context>()).historySearchDao()

                }
            }

            4 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    // The Retrofit instance registered under the RETROFIT_AUTHENTICATED qualifier
                    // creates the AuthService implementation that the repository is built with.
                    LoginRepositoryImpl(p1.get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(
                        AuthService::class.java
                    ))

                }
            }

            5 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    // This uses the same qualified Retrofit instance as index 4, here to create
                    // the DiscountApi implementation.
                    DiscountCodesRepositoryExtraImpl(p1.get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(
                        DiscountApi::class.java
                    ))

                }
            }

            6 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    // The Resources of whichever Context the scope resolves are returned.
                    p1.get<Context>().resources

                }
            }

            7 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    // The SharedPreferences dependency is looked up by the PREFERENCES qualifier,
                    // as it is for indices 9, 13, 14, 16 and 17, while the other dependencies are
                    // resolved by type alone.
                    com.norvivel.tara.features.termConditionContract.TermConditionViewModel(
                        p1.get<CampaignService>(),
                        p1.get<ProfileRepository>(),
                        p1.get<SharedPreferences>(named("PREFERENCES"))
                    )

                }
            }

            8 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    // This view model takes no constructor arguments, so nothing is resolved from
                    // the scope; the same holds for indices 10 and 18 onwards.
                    com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentKycViewModel()

                }
            }

            9 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectViewModel(
                        p1.get<SharedPreferences>(
                            named("PREFERENCES")
                        ), p1.get<MicroInvestmentApi>()
                    )

                }
            }

            10 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    com.norvivel.tara.features.loan.b2c.info.LoanWallGoldInquirySheetViewModel()

                }
            }

            11 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingViewModel(
                        p1.get<AcceptorApiService>()
                    )

                }
            }

            12 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    // The type passed to get is inferred from the ClubViewModel constructor's
                    // parameter.
                    com.norvivel.tara.features.club.ClubViewModel(p1.get())

                }
            }

            13 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    com.norvivel.tara.features.auth.hub.HubViewModel(
                        p1.get<UploadService>(),
                        p1.get<ParamsRepository>(),
                        p1.get<ProfileRepository>(),
                        p1.get<SharedPreferences>(named("PREFERENCES"))
                    )

                }
            }

            14 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepViewModel(
                        p1.get<ChargeNetApi>(),
                        p1.get<SharedPreferences>(named("PREFERENCES"))
                    )

                }
            }

            15 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    com.norvivel.tara.features.giftCard.sent.HistorySentGiftCardViewModel(p1.get<GiftCardRepository>())

                }
            }

            16 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    com.norvivel.tara.features.loan.b2c.cheque.ChequePictureViewModel(
                        p1.get<SharedPreferences>(
                            named("PREFERENCES")
                        ), p1.get<UploadService>()
                    )

                }
            }

            17 -> {
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentCategoriesViewModel(
                        p1.get<InstallmentRepository>(),
                        p1.get<SharedPreferences>(named("PREFERENCES"))
                    )

                }
            }

            else -> {
                // Any index not matched above, including negative ones, falls through to this
                // branch and yields this view model.
                kotlin.run {
                    p1 as Scope
                    p2 as ParametersHolder

                    com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterPriceSheetViewModel()

                }
            }
        }
    }
}
