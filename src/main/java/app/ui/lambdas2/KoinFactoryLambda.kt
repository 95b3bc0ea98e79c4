/*
 * Packs twenty small bodies into one Function2 and selects among them by id. Id 0 reads a merchant
 * card's id, id 1 saves an anchored-drag state through its Saver, and id 2 computes a
 * start-aligned offset. The rest receive a Koin Scope and ParametersHolder, look up their
 * dependencies in that scope (some under a string qualifier) and construct a database, network
 * handler, repository, use case or view model. Each branch casts its untyped arguments, so
 * arguments of the wrong kind raise ClassCastException.
 */
package app.ui.lambdas2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.Room
import app.campaign.CampaignService
import app.campaign.ContractApiService
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import app.data.installment.InstallmentRepository
import app.api.UploadService
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import androidx.compose.ui.Alignment
import app.loan.api2.LoanService
import app.valnovio.api.MicroInvestmentApi
import retrofit2.Retrofit
import app.network.cashreward.AddressRepository
import app.network.directdebit.DirectDebitApi
import prelogin.PreLoginRepository
import app.session.api.FavoritesRepository
import app.transfer.api.AccountTransferApi
import com.norvivel.tara.appUtilities.dataBase.TaraDatabase
import com.norvivel.tara.appUtilities.util.NetworkHandler
import com.norvivel.tara.data.campaign.CampaignICSRepositoryImpl
import com.norvivel.tara.data.transfer.TransferRepositoryImpl
import com.norvivel.tara.domain.RequestCampaignBnplUseCase
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import com.norvivel.tara.features.activeSession.ActiveSessionViewModel
import com.norvivel.tara.features.auth.nationalCode.NationalCodeViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.DirectDebitActiveTokenViewModel
import com.norvivel.tara.features.cashReward.CashRewardViewModel
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ReportResultViewModel
import com.norvivel.tara.features.preLogin.PreLoginViewModel
import com.norvivel.tara.features.referral.history.InvitationHistoryViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.ShowAllRecentActivitiesViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestViewModel
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder

// Shared two-argument lambda body; id selects which definition runs
class KoinFactoryLambda(val id: Int) : Function2<Any, Any, Any?> {
    /**
     * The return type is Any? because the branches return different kinds of value: an id, saved
     * state, an Int offset or a new instance.
     */
    override fun invoke(p1: Any, p2: Any): Any? {
        // Any id outside 0 to 18, negative ones included, reaches the else branch and builds a
        // CashRewardViewModel.
        return when (id) {
            // p1 must be an Int or its cast throws, but the returned value is the card model's id
            // alone.
            0 -> {
                (p1 as Int)
                (p2 as NearestMerchantCardUiModel).id
            }
            1 -> {
                // A new Saver is created on each call and used to save the state within the given
                // SaverScope, returning whatever that Saver produces.
                with(AnchoredDraggableState.Saver<Any>()) { (p1 as SaverScope).save(p2 as AnchoredDraggableState<Any>) }
            }
            // The item is zero-sized, so Start gives offset 0 in left-to-right layout and the full
            // space in right-to-left; for example, 100 px in RTL gives 100.
            2 -> {
                // Arrangement.spacedBy's alignment of the whole row: start.
                Alignment.Start.align(0, p1 as Int, p2 as LayoutDirection)
            }
            // Builds the database against the scope's Android context under the name tara.db, and
            // each call creates a new Room instance.
            3 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                val primary = scope.androidContext()
                Room.databaseBuilder(primary, TaraDatabase::class.java, "tara.db").build()
            }
            4 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // The Context is fetched by type with no qualifier, unlike the androidContext
                // lookup in id 3.
                val primary = scope.get(Context::class, null) as Context
                NetworkHandler(primary)
            }
            5 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // The client is a Retrofit proxy made from the scope's Retrofit qualified
                // RETROFIT_AUTHENTICATED, and a missing definition makes scope.get throw.
                val primary = scope.get(Retrofit::class, StringQualifier("RETROFIT_AUTHENTICATED")) as Retrofit
                val client: ContractApiService = primary.create(ContractApiService::class.java)
                CampaignICSRepositoryImpl(client)
            }
            6 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // Uses the same authenticated Retrofit as id 5, but creates the account-transfer
                // API for the transfer repository.
                val primary = scope.get(Retrofit::class, StringQualifier("RETROFIT_AUTHENTICATED")) as Retrofit
                val client: AccountTransferApi = primary.create(AccountTransferApi::class.java)
                TransferRepositoryImpl(client)
            }
            7 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // The use case wraps the CampaignService resolved by type from the scope.
                val campaignService = scope.get(CampaignService::class, null) as CampaignService
                RequestCampaignBnplUseCase(campaignService)
            }
            8 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // Ids 8, 12, 13, 16 and 17 all take the SharedPreferences bound under the
                // PREFERENCES qualifier.
                val primary = scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                val microInvestmentApi = scope.get(MicroInvestmentApi::class, null) as MicroInvestmentApi
                ShowAllRecentActivitiesViewModel(primary, microInvestmentApi)
            }
            // Ids 9, 10 and 18 construct view models with no constructor arguments, so nothing is
            // resolved from the scope.
            9 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                GoldRequestViewModel()
            }
            10 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                InvitationHistoryViewModel()
            }
            11 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                val primary = scope.get(PreLoginRepository::class, null) as PreLoginRepository
                PreLoginViewModel(primary)
            }
            12 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // Argument order differs here: favorites repository first and preferences second,
                // as in id 17, while ids 8, 13 and 16 pass preferences first.
                val primary = scope.get(FavoritesRepository::class, null) as FavoritesRepository
                val secondary = scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                ActiveSessionViewModel(primary, secondary)
            }
            13 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                val primary = scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                // The upload service is resolved by type and passed after the preferences.
                val uploadService = scope.get(UploadService::class, null) as UploadService
                NationalCodeViewModel(primary, uploadService)
            }
            14 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // The view model receives only the DirectDebitApi resolved from the scope.
                val directDebitApi = scope.get(DirectDebitApi::class, null) as DirectDebitApi
                DirectDebitActiveTokenViewModel(directDebitApi)
            }
            15 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // The voucher wallet view model depends on the profile repository alone.
                val profileRepository = scope.get(ProfileRepository::class, null) as ProfileRepository
                VoucherWalletChargeViewModel(profileRepository)
            }
            16 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                val primary = scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                // The loan service is resolved by type and passed after the preferences.
                val loanService = scope.get(LoanService::class, null) as LoanService
                ChequeHubViewModel(primary, loanService)
            }
            17 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // Here the installment repository is fetched before the preferences and passed in
                // that same order.
                val api = scope.get(InstallmentRepository::class, null) as InstallmentRepository
                val primary = scope.get(SharedPreferences::class, StringQualifier("PREFERENCES")) as SharedPreferences
                CurrentInstallmentViewModel(api, primary)
            }
            18 -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                ReportResultViewModel()
            }
            else -> {
                val scope: Scope = p1 as Scope
                val params: ParametersHolder = p2 as ParametersHolder
                // Both repositories are resolved by type with no qualifier and passed address
                // first, config second.
                val addressRepository = scope.get(AddressRepository::class, null) as AddressRepository
                val configRepository = scope.get(ConfigRepository::class, null) as ConfigRepository
                CashRewardViewModel(addressRepository, configRepository)
            }
        }
    }
}
