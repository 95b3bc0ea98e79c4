/*
 * Uses the same dispatch as h: a fixed kind selects either a Compose saver call or a Koin factory
 * branch on each invoke. Kinds 0 and 1 save an annotation range list or a UrlAnnotation through
 * savers that textSaver pulls from SaversKt. The remaining kinds cast the first argument to Scope
 * and build from it a DAO, an interceptor, repositories, a use case and view models. The
 * file-level OptIn permits use of APIs marked ExperimentalTextApi.
 */
@file:OptIn(ExperimentalTextApi::class)

package androidx.compose.ui.text

import android.content.Context
import androidx.compose.runtime.saveable.SaverScope
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthenticateInterceptor
import com.norvivel.tara.data.creditSharing.AccountShareRepositoryImpl
import com.norvivel.tara.data.rating.RatingRepositoryImpl
import com.norvivel.tara.domain.OnCurrentAccountServiceChangedUseCase
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import com.norvivel.tara.features.bnpl.BnplGiftViewModel
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksViewModel
import com.norvivel.tara.features.chatbot.ChatbotViewModel
import com.norvivel.tara.features.loan.b2c.contract.LoanContractViewModel
import com.norvivel.tara.features.loan.b2c.warranty.check.ChooseDeliverCheckViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationTypesViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.deliveryComingSoon.DeliveryComingSoonViewModel
import com.norvivel.tara.features.service.microFinance.gold.termsAndConditions.GoldTermsAndConditionsViewModel
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberViewModel
import com.norvivel.tara.features.transactionDetails.TransactionDetailsViewModel
import com.norvivel.tara.features.transactionHistory.TransactionHistoryViewModel
import accountshare.AccountShareApi
import app.database2.AppDatabase as DatabaseProvider
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import club.ellazo.DraveNix as RatingApi
import retrofit2.Retrofit

/**
 * This class follows the same scheme as h. kind fixes one branch per instance, and any value
 * outside 0 to 17 reaches the PensionFundNumberViewModel branch.
 */
class i(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * o1 is read only by the two saver branches; all other kinds ignore it.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind) {
            // Generic arguments are erased, so only the outer List cast is checked at runtime, not
            // the element types.
            0 -> with(textSaver<List<*>>("AnnotationRangeListSaver")) { (o as SaverScope).save(o1 as List<*>) }
            1 -> with(textSaver<UrlAnnotation>("UrlAnnotationSaver")) { (o as SaverScope).save(o1 as UrlAnnotation) }
            2 -> {
                val scope = o as Scope
                // Uses the same database provider as kind 2 in h, but returns the merchant types
                // DAO.
                DatabaseProvider.getInstance(scope.get<Context>()).merchantTypesDao()
            }
            3 -> {
                val scope = o as Scope
                // The header name is fixed to Authorization, while the extra headers and the auth
                // repository come from named bindings that must be registered under exactly these
                // qualifiers.
                AuthenticateInterceptor(
                    scope.get(StringQualifier("APP_EXTRA_HEADERS")),
                    "Authorization",
                    scope.get(StringQualifier("AUTH_REPOSITORY"))
                )
            }
            4 -> {
                // RatingApi is an import alias, so create receives that interface's class and the
                // repository gets the generated implementation.
                val api = (o as Scope).get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED"))
                    .create(RatingApi::class.java)
                RatingRepositoryImpl(api)
            }
            5 -> {
                val api = (o as Scope).get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED"))
                    .create(AccountShareApi::class.java)
                AccountShareRepositoryImpl(api)
            }
            6 -> {
                val scope = o as Scope
                // All four parameters are resolved purely by type, in the order the constructor
                // declares them.
                OnCurrentAccountServiceChangedUseCase(scope.get(), scope.get(), scope.get(), scope.get())
            }
            // Kinds 7 and 9 ignore the scope entirely, so their first argument may be anything.
            7 -> DeliveryComingSoonViewModel()
            8 -> GoldTermsAndConditionsViewModel((o as Scope).get())
            9 -> ChatbotViewModel()
            10 -> TransactionDetailsViewModel((o as Scope).get())
            11 -> {
                val scope = o as Scope
                // PREFERENCES is the fourth argument here but the first in UploadFileViewModel and
                // LoanContractViewModel, so each branch must follow its own constructor's order.
                BnplGiftViewModel(scope.get(), scope.get(), scope.get(), scope.get(StringQualifier("PREFERENCES")))
            }
            12 -> {
                val scope = o as Scope
                UploadFileViewModel(scope.get(StringQualifier("PREFERENCES")), scope.get())
            }
            13 -> DirectDebitBanksViewModel((o as Scope).get())
            14 -> {
                val scope = o as Scope
                TransactionHistoryViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(StringQualifier("PREFERENCES")),
                    scope.get()
                )
            }
            15 -> ChooseDeliverCheckViewModel((o as Scope).get())
            16 -> {
                val scope = o as Scope
                LoanContractViewModel(scope.get(StringQualifier("PREFERENCES")), scope.get())
            }
            17 -> ViolationTypesViewModel((o as Scope).get())
            else -> {
                val scope = o as Scope
                // For example, i(18) or i(-5) reaches this branch, and PREFERENCES fills the
                // middle of the three arguments.
                PensionFundNumberViewModel(scope.get(), scope.get(StringQualifier("PREFERENCES")), scope.get())
            }
        }
    }
}
