/*
 * Provides one two-argument function class whose id selects what a call does: invoke composable
 * content, compute list keys for merchant cards, save state through Compose Savers, format
 * coroutine context elements, return a constant, or build a DAO, repository or view model from a
 * Koin Scope. Each branch casts o and o1 to its own expected types, so a caller must pair an id
 * with matching argument types. The two composable lambdas live in the companion object and are
 * shared by every instance. This file-level suppression lets the code reach members that Kotlin
 * visibility would otherwise hide, such as the Savers used in branches 3 to 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package koin

import app.config.db.ConfigRepository as AccountRepository
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.unit.dp
import auth.AuthRepository
import repository.AcceptorApiService as BranchRepository
import app.cashout.CashOutApi as CashOutRepository
import app.api.UploadService as ChequeRepository
import com.norvivel.tara.data.discount.DiscountCodesRepositoryImpl
import com.norvivel.tara.data.params.ParamsRepositoryImpl
import com.norvivel.tara.data.upload.UploadRepositoryImpl
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingViewModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import com.norvivel.tara.features.cashOut.CashOutViewModel
import com.norvivel.tara.features.giftCard.GiftCardHistoryViewModel
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment.PaidInstallmentViewModel
import com.norvivel.tara.features.loan.b2c.cheque.CheckNumberViewModel
import com.norvivel.tara.features.loan.b2c.info.LoanSanaInquirySheetViewModel
import com.norvivel.tara.features.login.LoginViewModel
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSortSheetViewModel
import app.koin.ComposeKoinLambda
import com.norvivel.tara.features.service.microFinance.gold.GoldCashOutViewModel
import com.norvivel.tara.features.termConditionContract.TermConditionNationalCodeViewModel
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberViewModel
import com.norvivel.tara.features.turnover.TurnoverViewModel
import app.database2.AppDatabase
import app.discount.api.DiscountApi
import app.data.installment.InstallmentRepository
import kotlin.coroutines.CoroutineContext
import app.loan.api2.LoanService as LoanRepository
import app.auth.api.AuthUseCase as LoginRepository
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import params.ParamsApi
import app.api.merchant.AcceptorsApi as ProductRepository
import retrofit2.Retrofit
import acceptor.ui.components.ShimmerBox
import app.campaign.CampaignService as TermConditionRepository
import turnover.storage.TurnoverRemoteSource as TurnoverRepository
import app.upload.UploadApi
import app.dispatch.ProfileRepository as UserRepository

// Two-argument function whose behaviour is selected by [id].
class AcceptorScreenContent(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The casts use `as`, so an argument of the wrong type throws ClassCastException rather than
     * producing null; the casts to generic function types in branches 0 and 2 are the unchecked
     * ones.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? = when (id) {
        // A @Composable () -> Unit compiles to a function that also takes a Composer and an Int of
        // changed flags, which is why it can be called as (Composer, Int) -> Unit with o as the
        // Composer and o1 as the flags.
        0 -> {
            (testComposeContent as (Composer, Int) -> Unit)(o as Composer, o1 as Int)
            Unit
        }
        // o is the item position and o1 the card model; for example, a blank listingKey with id 42
        // at position 3 gives "42_3", while a listingKey of "abc" gives "abc" at any position.
        1 -> {
            val index = o as Int
            val model = o1 as MerchantCardUiModel
            // isBlank treats a key made only of whitespace the same as an empty one.
            val uniqueKey = model.listingKey
            // Fall back to a key built from the id and the position when none is set
            if (uniqueKey.isBlank()) "${model.id}_$index" else uniqueKey
        }
        2 -> {
            (productCardPlaceholder as (Composer, Int) -> Unit)(o as Composer, o1 as Int)
            Unit
        }
        // Branches 3 to 5 hand o1 to an existing Saver with o as the SaverScope and return
        // whatever that Saver saves, so restoring the value needs the same Saver.
        3 -> with(TextFieldScrollerPosition.Saver) { (o as SaverScope).save(o1 as TextFieldScrollerPosition) }
        4 -> with(AnnotatedStringSaver) { (o as SaverScope).save(o1 as AnnotatedString) }
        5 -> with(PlatformParagraphStyle.Saver) { (o as SaverScope).save(o1 as PlatformParagraphStyle) }
        // This branch is shaped as a fold step over a CoroutineContext: o is the accumulated text
        // and o1 the next element. Starting from "" with elements A then B gives "A" and then "A,
        // B"; the empty check keeps a leading comma out.
        6 -> {
            val acc = o as String
            val element = o1 as CoroutineContext.Element
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        // Both arguments are ignored and the same value is returned on every call.
        7 -> 60000L
        // From here on o must be a Koin Scope that holds the listed definitions, and o1 is never
        // read; a missing definition makes scope.get throw.
        8 -> {
            val scope = o as Scope
            // The Context comes from the scope, and the DAO comes from whatever database
            // AppDatabase.getInstance returns for it.
            AppDatabase.getInstance(scope.get<Context>()).bannerDao()
        }
        9 -> {
            val scope = o as Scope
            // Branches 9 to 11 all use the Retrofit registered under "RETROFIT_AUTHENTICATED";
            // each call runs Retrofit.create again, producing a fresh service proxy that is
            // wrapped in a new repository.
            val uploadApi = scope.get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(UploadApi::class.java)
            UploadRepositoryImpl(uploadApi)
        }
        10 -> {
            val scope = o as Scope
            val discountApi = scope.get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(DiscountApi::class.java)
            DiscountCodesRepositoryImpl(discountApi)
        }
        11 -> {
            val scope = o as Scope
            val paramsApi = scope.get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(ParamsApi::class.java)
            ParamsRepositoryImpl(paramsApi)
        }
        12 -> {
            val scope = o as Scope
            val termConditionRepository = scope.get<TermConditionRepository>()
            val userRepository = scope.get<UserRepository>()
            // SharedPreferences is always looked up under the "PREFERENCES" qualifier; an
            // unqualified get would not match that definition.
            val preferences = scope.get<SharedPreferences>(named("PREFERENCES"))
            // Dependencies are passed positionally, so the order of these arguments must follow
            // the constructor's parameter order.
            TermConditionNationalCodeViewModel(termConditionRepository, userRepository, preferences)
        }
        13 -> {
            val scope = o as Scope
            val cashOutRepository = scope.get<CashOutRepository>()
            val userRepository = scope.get<UserRepository>()
            GoldCashOutViewModel(cashOutRepository, userRepository)
        }
        14 -> {
            val scope = o as Scope
            val preferences = scope.get<SharedPreferences>(named("PREFERENCES"))
            val turnoverRepository = scope.get<TurnoverRepository>()
            TurnoverViewModel(preferences, turnoverRepository)
        }
        // This view model needs nothing from the scope, so both arguments are ignored.
        15 -> LoanSanaInquirySheetViewModel()
        16 -> {
            val scope = o as Scope
            val preferences = scope.get<SharedPreferences>(named("PREFERENCES"))
            val branchRepository = scope.get<BranchRepository>()
            BranchListingViewModel(preferences, branchRepository)
        }
        17 -> {
            val scope = o as Scope
            val accountRepository = scope.get<AccountRepository>()
            val cashOutRepository = scope.get<CashOutRepository>()
            val userRepository = scope.get<UserRepository>()
            CashOutViewModel(accountRepository, cashOutRepository, userRepository)
        }
        18 -> {
            val scope = o as Scope
            val loginRepository = scope.get<LoginRepository>()
            // Only AuthRepository is resolved under a qualifier here; the other repositories in
            // this branch use their unqualified definitions.
            val authRepository = scope.get<AuthRepository>(named("AUTH_REPOSITORY"))
            val userRepository = scope.get<UserRepository>()
            val preferences = scope.get<SharedPreferences>(named("PREFERENCES"))
            val installmentRepository = scope.get<InstallmentRepository>()
            LoginViewModel(loginRepository, authRepository, userRepository, preferences, installmentRepository)
        }
        19 -> {
            val scope = o as Scope
            val preferences = scope.get<SharedPreferences>(named("PREFERENCES"))
            InternetPurchaseNumberViewModel(preferences)
        }
        20 -> {
            val scope = o as Scope
            val preferences = scope.get<SharedPreferences>(named("PREFERENCES"))
            GiftCardHistoryViewModel(preferences)
        }
        21 -> {
            val scope = o as Scope
            val preferences = scope.get<SharedPreferences>(named("PREFERENCES"))
            val chequeRepository = scope.get<ChequeRepository>()
            val loanRepository = scope.get<LoanRepository>()
            CheckNumberViewModel(preferences, chequeRepository, loanRepository)
        }
        22 -> {
            val scope = o as Scope
            val installmentRepository = scope.get<InstallmentRepository>()
            val preferences = scope.get<SharedPreferences>(named("PREFERENCES"))
            PaidInstallmentViewModel(installmentRepository, preferences)
        }
        else -> {
            // Any id not matched above, including negative values and values above 22, reaches
            // this branch, so it still returns a view model as long as o is a Scope.
            val scope = o as Scope
            val productRepository = scope.get<ProductRepository>()
            ProductFilterSortSheetViewModel(productRepository)
        }
    }

    companion object {
        /**
         * Branch 0 casts and invokes this lambda, so it must stay a composable lambda with no
         * parameters.
         */
        private val testComposeContent: @Composable () -> Unit = {
            // The theme's content is the test screen's surface, ComposeKoinLambda(0).
            MaterialTheme(content = ComposeKoinLambda(0) as @Composable () -> Unit)
        }

        // Loading placeholder shaped like a product card
        private val productCardPlaceholder: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(4.dp, 4.dp, 4.dp, 12.dp)) {
                // The column is padded 4dp on the start, top and end and 12dp at the bottom; this
                // first block fills the width at 90.75dp tall with 8dp corners.
                ShimmerBox(Modifier.fillMaxWidth().height(90.75.dp), RoundedCornerShape(8.dp))
                Spacer(Modifier.height(8.dp))
                // The row centres a 20dp circle and a 10dp-high bar vertically, with a 6dp gap
                // between them.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ShimmerBox(Modifier.size(20.dp), CircleShape)
                    Spacer(Modifier.width(6.dp))
                    // Inside the row, fillMaxWidth(0.45f) takes 45% of the width still free after
                    // the circle and the gap, not 45% of the whole card.
                    ShimmerBox(Modifier.height(10.dp).fillMaxWidth(0.45f), RoundedCornerShape(4.dp))
                }
                Spacer(Modifier.height(8.dp))
                // Each of the three lower bars has its own width fraction (80%, 55%, then 70%), so
                // their right edges do not line up.
                ShimmerBox(Modifier.fillMaxWidth(0.8f).height(12.dp), RoundedCornerShape(4.dp))
                Spacer(Modifier.height(8.dp))
                ShimmerBox(Modifier.fillMaxWidth(0.55f).height(12.dp), RoundedCornerShape(4.dp))
                Spacer(Modifier.height(6.dp))
                // The last bar is 10dp tall, while the two bars above it are 12dp.
                ShimmerBox(Modifier.fillMaxWidth(0.7f).height(10.dp), RoundedCornerShape(4.dp))
            }
        }
    }
}
