/*
 * Dispatches on kind to one of several two-argument bodies. Kind 0 builds a nullable serializer
 * for a parameterized class, kinds 1–3 save a Compose state object through its Saver into the
 * given SaverScope, and the rest build repositories, a use case and view models from a Koin Scope
 * passed as p1. The kind is fixed per instance, so each instance acts as a single definition, and
 * p2 is read only by kinds 0–3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import com.norvivel.tara.appUtilities.util.notification.NotificationRepositoryImpl
import com.norvivel.tara.data.charge_net.TopUpRepositoryImpl
import com.norvivel.tara.data.preLogin.PreLoginRepositoryImpl
import com.norvivel.tara.domain.OnMellatLoanCardChangedUseCase
import com.norvivel.tara.features.bill.billType.BillTypeViewModel
import com.norvivel.tara.features.bnplSpec.BnplSpecPaidInstallmentViewModel
import com.norvivel.tara.features.cashIn.CashInViewModel
import com.norvivel.tara.features.home.newDesign.NewHomeViewModel
import com.norvivel.tara.features.loan.b2c.MainLoanHubViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteredMerchantsViewModel
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsViewModel
import com.norvivel.tara.features.rating.strengths.RatingStrengthsViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldReceiptPurchaseDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestHistoryViewModel
import com.norvivel.tara.features.simCardCharge.ChargeViewModel
import com.norvivel.tara.features.webView.BrowserViewModel
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextGeometricTransform
import kotlinx.serialization.builtins.nullable
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Definition bodies (serializers, savers, Koin definitions) selected by kind.
class ServiceDefinitions(
    private val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Arguments of the wrong type for the kind fail with ClassCastException; for example, kind 4
     * given a p1 that is not a Scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> @Suppress("UNCHECKED_CAST") run {
            // For a type such as Box<Int>, p1 is Box::class and p2 holds the KType of Int, so
            // args[0].classifier is Int::class.
            val t = p1 as KClass<Any>
            val args = p2 as List<KType>
            // Throws NullPointerException when serializersForParameters returns null; the
            // classifier lambda reads args[0], so it needs at least one type argument.
            t.parametrizedSerializerOrNull(EmptySerializersModule().serializersForParameters(args, true)!!) { args[0].classifier }?.nullable
        }

        // Kinds 1–3 differ only in which Saver they use, and each returns whatever save produces
        // for p2.
        1 -> with(LazyGridState.Saver) { (p1 as SaverScope).save(p2 as LazyGridState) }
        2 -> with(TextGeometricTransform.Saver) { (p1 as SaverScope).save(p2 as TextGeometricTransform) }
        3 -> with(Locale.Saver) { (p1 as SaverScope).save(p2 as Locale) }
        // The notification preference binding is picked by its named qualifier rather than by type
        // alone.
        4 -> NotificationRepositoryImpl((p1 as Scope).get(StringQualifier("PREFERENCE_NOTIFICATION")))

        // create() builds the service interface that the constructor expects from the Retrofit
        // binding qualified as authenticated; kind 6 does the same.
        5 -> TopUpRepositoryImpl((p1 as Scope).get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create())
        6 -> PreLoginRepositoryImpl((p1 as Scope).get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create())
        7 -> @Suppress("UNCHECKED_CAST") run {
            val scope = p1 as Scope
            // Unqualified get() calls resolve each constructor parameter by its inferred type, so
            // a new parameter needs a matching Koin binding, or resolution fails when the object
            // is created.
            OnMellatLoanCardChangedUseCase(scope.get(), scope.get())
        }

        8 -> @Suppress("UNCHECKED_CAST") run {
            val scope = p1 as Scope
            CashInViewModel(scope.get(), scope.get(), scope.get())
        }

        9 -> @Suppress("UNCHECKED_CAST") GoldReceiptPurchaseDetailViewModel((p1 as Scope).get())
        10 -> @Suppress("UNCHECKED_CAST") run {
            val scope = p1 as Scope
            GoldRequestHistoryViewModel(scope.get(StringQualifier("PREFERENCES")), scope.get())
        }

        11 -> @Suppress("UNCHECKED_CAST") run {
            val scope = p1 as Scope
            // The seventeen dependencies are passed in constructor order, and only the fourteenth
            // uses the PREFERENCES qualifier, so reordering the parameters must keep that
            // qualifier on the matching position.
            NewHomeViewModel(
                scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
                scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
                scope.get(), scope.get(), scope.get(), scope.get(StringQualifier("PREFERENCES")),
                scope.get(), scope.get(), scope.get()
            )
        }

        12 -> @Suppress("UNCHECKED_CAST") PurchaseDetailsViewModel((p1 as Scope).get())
        13 -> @Suppress("UNCHECKED_CAST") run {
            val scope = p1 as Scope
            BnplSpecPaidInstallmentViewModel(scope.get(), scope.get(StringQualifier("PREFERENCES")))
        }

        14 -> @Suppress("UNCHECKED_CAST") FilteredMerchantsViewModel((p1 as Scope).get())
        15 -> @Suppress("UNCHECKED_CAST") run {
            val scope = p1 as Scope
            ChargeViewModel(scope.get(), scope.get())
        }

        16 -> @Suppress("UNCHECKED_CAST") run {
            val scope = p1 as Scope
            MainLoanHubViewModel(scope.get(StringQualifier("PREFERENCES")), scope.get(), scope.get())
        }

        // Kinds 17 and 18 take no dependencies and ignore both arguments.
        17 -> @Suppress("UNCHECKED_CAST") RatingStrengthsViewModel()
        // Any kind outside 0–18, negative ones included, falls to the else branch and builds
        // BillTypeViewModel.
        18 -> @Suppress("UNCHECKED_CAST") BrowserViewModel()
        else -> @Suppress("UNCHECKED_CAST") BillTypeViewModel((p1 as Scope).get())
    }
}
