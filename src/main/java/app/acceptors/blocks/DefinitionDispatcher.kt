/*
 * Packs many two-argument lambdas into one class, selected by an integer kind. One kind builds
 * keys for product list items, two hand values to Compose savers for list scroll state and text
 * selection ranges, and the rest are Koin definition bodies. Those bodies resolve dependencies
 * from a Scope and return a new DAO, authenticator, repository, use case or view model. A caller
 * creates one instance per kind, then invokes it with the argument pair that kind expects; apart
 * from the fixed kind, nothing is kept between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.acceptors.blocks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import app.auth.api.AuthService
import app.messaging.api.MessageApi
import turnover.storage.TurnoverApi
import com.norvivel.tara.appUtilities.base.network.SetAuthorizationHeaderUseCase
import com.norvivel.tara.appUtilities.base.network.TokenAuthenticator
import com.norvivel.tara.appUtilities.koinDi.USER_DAO
import com.norvivel.tara.data.inAppMessaging.InAppMessagingRepositoryImpl
import com.norvivel.tara.data.turnover.TurnoverRepositoryImpl
import com.norvivel.tara.domain.GetB2CMellatLoanHubStepsUseCase
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.accountSelector.AccountSelectorViewModel
import com.norvivel.tara.features.alert.AlertViewModel
import com.norvivel.tara.features.auth.city.ProvinceViewModel
import com.norvivel.tara.features.auth.flName.FLNameViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenViewModel
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableViewModel
import com.norvivel.tara.features.loan.termsConditions.DeliverCheckTermsConditionViewModel
import com.norvivel.tara.features.mainActivity.SessionExpiredEventHandlerImpl
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationReasonViewModel
import com.norvivel.tara.features.referral.ReferralCheckingViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.receipt.GoldSellReceiptViewModel
import com.norvivel.tara.features.voucher.purchaseConfirmation.PurchaseConfirmationViewModel
import app.database2.AppDatabase as DatabaseProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Two-argument callback whose body is picked by [kind]: list keys, saver callbacks
 * and Koin definitions.
 */
class DefinitionDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each kind fixes the expected argument types: 0 takes an Int index and a ProductCardUiModel,
     * 1 and 2 take a SaverScope and the value to save, and every other kind takes a Koin Scope and
     * ParametersHolder. Wrong types throw ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The branch is picked again on every call, so an instance always behaves the same way;
        // kinds 0 to 18 have their own branches, and any other value, including negatives, reaches
        // the else branch.
        when (kind) {
            0 -> {
                val intIndex = p1 as Int
                val item = p2 as ProductCardUiModel
                // Joins the item's id and its position with an underscore, so an item with id 42
                // at index 3 gets the key 42_3; the index keeps keys apart when two items share an
                // id.
                return "${item.id}_$intIndex"
            }
            1 -> {
                // Runs the Saver's save with the SaverScope as receiver and returns whatever
                // saveable form LazyListState.Saver produces for the scroll position.
                return with(LazyListState.Saver) { (p1 as SaverScope).save(p2 as LazyListState) }
            }
            2 -> {
                // Same pattern for a text selection range, handed to TextRange.Saver.
                return with(TextRange.Saver) { (p1 as SaverScope).save(p2 as TextRange) }
            }
            3 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                @Suppress("UNUSED_VARIABLE")
                val userDao = USER_DAO
                // The argument to getInstance is resolved by its declared type; the value returned
                // is the cities DAO taken from that database, not the database itself.
                return DatabaseProvider.getInstance(scope.get()).citiesDao()
            }
            4 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                @Suppress("UNUSED_VARIABLE")
                val companion = TokenAuthenticator.Companion
                // The auth repository is looked up twice under AUTH_REPOSITORY, once passed
                // directly and once wrapped in SetAuthorizationHeaderUseCase. The AuthService
                // comes from the Retrofit registered as REFRESH_TOKEN_API, and a new
                // SessionExpiredEventHandlerImpl is built on each call instead of being fetched
                // from the scope.
                return TokenAuthenticator(
                    scope.get(),
                    scope.get<Retrofit>(StringQualifier("REFRESH_TOKEN_API")).create(AuthService::class.java),
                    scope.get(StringQualifier("AUTH_REPOSITORY")),
                    SetAuthorizationHeaderUseCase(scope.get(StringQualifier("AUTH_REPOSITORY"))),
                    SessionExpiredEventHandlerImpl(scope.get()),
                    scope.get(StringQualifier("PREFERENCES"))
                )
            }
            5 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Retrofit.create turns the MessageApi interface into a client using the Retrofit
                // registered as RETROFIT_AUTHENTICATED; Koin throws here if no definition carries
                // that qualifier.
                return InAppMessagingRepositoryImpl(
                    scope.get<Retrofit>(
                        StringQualifier("RETROFIT_AUTHENTICATED")
                    ).create(MessageApi::class.java)
                )
            }
            6 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Combines an authenticated TurnoverApi client, the DAO registered as
                // TURNOVERS_DAO and a third dependency resolved by type, in the constructor's
                // order.
                return TurnoverRepositoryImpl(
                    scope.get<Retrofit>(
                        StringQualifier("RETROFIT_AUTHENTICATED")
                    ).create(TurnoverApi::class.java),
                    scope.get(StringQualifier("TURNOVERS_DAO")),
                    scope.get()
                )
            }
            7 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Uses the definition named PREFERENCES, the same qualifier used by kinds 4, 8 and
                // 16.
                return GetB2CMellatLoanHubStepsUseCase(
                    scope.get(),
                    scope.get(StringQualifier("PREFERENCES"))
                )
            }
            8 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // PREFERENCES comes first here, the reverse of kind 7's order.
                return GoldCalculatorViewModel(
                    scope.get(StringQualifier("PREFERENCES")),
                    scope.get()
                )
            }
            9 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return GoldSellReceiptViewModel(
                    scope.get()
                )
            }
            10 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Kinds 10 and 13 build view models whose constructors take no arguments.
                return ReferralCheckingViewModel()
            }
            11 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return DiscountConfirmEnableViewModel(
                    scope.get()
                )
            }
            12 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Kinds 9, 11, 12, 14, 17, 18 and the else branch each resolve a single
                // constructor argument by type.
                return AlertViewModel(
                    scope.get()
                )
            }
            13 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return FLNameViewModel()
            }
            14 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return BankTokenViewModel(
                    scope.get()
                )
            }
            15 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Both arguments are resolved only by type, so two parameters of the same type
                // would receive the same definition.
                return PurchaseConfirmationViewModel(
                    scope.get(),
                    scope.get()
                )
            }
            16 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return DeliverCheckTermsConditionViewModel(
                    scope.get(),
                    scope.get(StringQualifier("PREFERENCES")),
                    scope.get()
                )
            }
            17 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return AccountSelectorViewModel(
                    scope.get()
                )
            }
            18 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return ViolationReasonViewModel(
                    scope.get()
                )
            }
            else -> {
                // Any kind not matched above, such as 19 or -1, builds a ProvinceViewModel rather
                // than throwing.
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return ProvinceViewModel(
                    scope.get()
                )
            }
        }
    }
}
