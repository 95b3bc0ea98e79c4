/*
 * Declares Koin dependency modules and two small UI helpers. The database module exposes the alert
 * DAO, the authenticated module wraps two Retrofit-created API interfaces in repositories, and the
 * view-model module builds screen view models from those and other definitions. Each get() is
 * resolved from the container when the instance is first created, so every type and qualifier it
 * asks for must be registered in a loaded module, or resolution fails at that moment.
 */
package app.koin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.installment.InstallmentApi
import app.database2.AppDatabase
import app.session.api.SessionApi
import com.norvivel.tara.data.activeSession.ActiveSessionRepositoryImpl
import com.norvivel.tara.data.installment.InstallmentRepositoryImpl
import com.norvivel.tara.features.acceptors.plp.ProductListingViewModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import com.norvivel.tara.features.creditSharing.AddAccountViewModel
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeViewModel
import com.norvivel.tara.features.home.HomeViewModel
import com.norvivel.tara.features.loan.amount.LoanAmountViewModel
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubViewModel
import com.norvivel.tara.features.loan.certificate.LoanCertificateViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapViewModel
import com.norvivel.tara.features.merchants.redesign.profile.acceptorLimitations.AcceptorLimitationsViewModel
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchViewModel
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPurchaseDetailViewModel
import com.norvivel.tara.features.termsConditions.TermsConditionViewModel
import com.norvivel.tara.features.userScoring.questions.QuestionsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Renders one fixed line of text and takes no state, so it only confirms that Compose can draw.
 */
@Composable
fun ComposeSmokeComponent() {
    Text(text = "Compose is alive ✨")
}

// List key of a merchant card: the merchant's id followed by the card's position.
val merchantCardKey = { index: Int, merchant: MerchantCardUiModel -> "${merchant.id}_$index" }

// Setting up Database and DAO
val databaseModule = module {
    // single keeps one DAO for the container's lifetime, and get() supplies the argument
    // getInstance needs.
    single { AppDatabase.getInstance(get()).alertDao() }
}

val retrofitAuthenticatedApp = module {
    // -- Repositories -- //
    single {
        // Built lazily on first request and then reused; the Retrofit is chosen by its qualifier,
        // not by type alone, so a second Retrofit definition does not conflict.
        InstallmentRepositoryImpl(
            // Api interface created by the authenticated Retrofit instance
            get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(InstallmentApi::class.java)
        )
    }
    single {
        ActiveSessionRepositoryImpl(
            // Api interface created by the authenticated Retrofit instance
            get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(SessionApi::class.java)
        )
    }
}

// ViewModels
val viewModels = module {
    // Home
    viewModel {
        // Arguments are resolved by type in constructor order; only the fifth needs the
        // "PREFERENCES" qualifier to pick the right instance.
        HomeViewModel(
            get(),
            get(),
            get(),
            get(),
            get(named("PREFERENCES")),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Acceptor
    viewModel { NearestMapViewModel(get(named("PREFERENCES")), get()) }
    viewModel { ProductListingViewModel(get(named("PREFERENCES")), get()) }
    viewModel { AcceptorProductSearchViewModel(get(named("PREFERENCES")), get()) }
    viewModel { AcceptorLimitationsViewModel(get()) }
    viewModel { branches.NearBranchesViewModel(get(named("PREFERENCES")), get()) }
    viewModel { offlinemerchants.OfflineMerchantsViewModel(get(named("PREFERENCES")), get(), get()) }
    // Receives only the definition registered under "MERCHANT_TYPES_DAO", so that name must match
    // its registration exactly.
    viewModel { merchanttypes.MerchantTypesViewModel(get(named("MERCHANT_TYPES_DAO"))) }
    viewModel { accountdetails.AccountManagementDetailsViewModel(get(), get(named("PREFERENCES"))) }

    // Loan
    viewModel { LoanAmountViewModel(get()) }
    // viewModel creates one instance per ViewModel owner and keeps it for that owner's lifetime.
    viewModel {
        LoanCertificateViewModel(
            get(),
            get(),
            get()
        )
    }
    viewModel {
        LoanCertificateHubViewModel(
            get(named("PREFERENCES")),
            get(),
            get(),
            get()
        )
    }

    // Account
    viewModel { AddAccountViewModel(get()) }

    // Gold
    viewModel { GoldOrderPurchaseDetailViewModel() }

    // Giftcard
    viewModel {
        ActivationGiftCodeViewModel(
            get(named("PREFERENCES")),
            get(),
            get(),
            get()
        )
    }

    // User scoring
    viewModel { QuestionsViewModel(get()) }
    viewModel { TermsConditionViewModel(get()) }
    // The LoanService found in the container is cast to LoanRepositoryImpl, so the registered
    // LoanService must be that class or creation throws ClassCastException.
    viewModel { loanhub.LoanHubStateViewModel(get(named("PREFERENCES")), get<app.loan.api2.LoanService>() as com.norvivel.tara.data.loan.LoanRepositoryImpl) }
}
