/*
 * Supplies the bodies of Koin definitions through one function object: each instance is fixed to
 * an index, and when Koin calls it with a scope, it builds the matching dependency. Index 0 yields
 * a turnover DAO from AppDatabase, index 1 a token preference manager, indexes 2 and 3
 * repositories over services created from the "RETROFIT_AUTHENTICATED" Retrofit, and the rest view
 * models. Each bare scope.get() resolves by the constructor's parameter type, so that type must be
 * defined in the Koin graph. Qualified lookups need "PREFERENCES" or "RETROFIT_AUTHENTICATED"
 * definitions.
 */
package app.di2

import app.bnpl.BnplApi
import app.database2.AppDatabase
import app.loan.api.LoanApi
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthTokenPrefManagerImp
import com.norvivel.tara.data.bnpl.BnplInstallmentRepositoryImpl
import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoanRepositoryImpl
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCardMySelfViewModel
import com.norvivel.tara.features.home.PickerTestViewModel
import com.norvivel.tara.features.home.newDesign.sheet.banned_card.BannedCardViewModel
import com.norvivel.tara.features.home.ui.cardInfo.CardInfoViewModel
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.paidInstallment.PaidInstitutionalInstallmentViewModel
import com.norvivel.tara.features.loan.b2c.address.LoanAddressViewModel
import com.norvivel.tara.features.loan.b2c.condition.LoanConditionViewModel
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralInquiryViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterListViewModel
import com.norvivel.tara.features.referral.noinvitationcode.NoInvitationCodeAvailableViewModel
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Koin definition bodies, the one to run being chosen by [index]. */
class ServiceDefinitionFactory(private val index: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * The parameters argument is never read, so values passed with Koin's parametersOf do not
     * reach any of these constructors; every input comes from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Only 0 to 15 are matched explicitly; any other index, such as 16 or -1, falls to the
        // else branch and builds a ShoppingCenterListViewModel.
        return when (index) {
            0 -> {
                // The single unqualified get resolves whatever type AppDatabase.getInstance takes,
                // and the DAO is read from the database it returns.
                val turnoverDto = AppDatabase.getInstance(scope.get()).turnoverDto()
                turnoverDto
            }

            1 -> {
                // The manager is handed the SharedPreferences defined under the "PREFERENCES"
                // qualifier, not any unqualified instance.
                val localSpManager: AuthTokenPrefManagerImp =
                    AuthTokenPrefManagerImp(scope.get(named("PREFERENCES")))
                localSpManager
            }

            2 -> {
                // Retrofit.create returns a new LoanApi proxy each time this branch runs, and the
                // repository wraps that proxy.
                val facilitiesLoanRepositoryImpl = FacilitiesLoanRepositoryImpl(
                    scope.get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(LoanApi::class.java)
                )
                facilitiesLoanRepositoryImpl
            }

            3 -> {
                val bnplInstallmentRepositoryImpl =
                    BnplInstallmentRepositoryImpl(
                        scope.get<Retrofit>(
                            named(
                                "RETROFIT_AUTHENTICATED"
                            )
                        ).create(BnplApi::class.java)
                    )
                bnplInstallmentRepositoryImpl
            }

            4 -> {
                val shoppingCenterDetailsViewModel: ShoppingCenterDetailsViewModel =
                    ShoppingCenterDetailsViewModel(scope.get())
                shoppingCenterDetailsViewModel
            }

            5 -> {
                // Preferences come first here and at index 9, while indexes 11 and 14 pass them
                // second, following each constructor's parameter order.
                val goldWalletListViewModel: GoldWalletListViewModel =
                    GoldWalletListViewModel(scope.get(named("PREFERENCES")), scope.get())
                goldWalletListViewModel
            }

            6 -> {
                val goldOrderDetailViewModel: GoldOrderDetailViewModel =
                    GoldOrderDetailViewModel(scope.get(), scope.get())
                goldOrderDetailViewModel
            }

            // Indexes 7, 8, 12 and 13 build view models with no dependencies, so they resolve
            // nothing from the scope.
            7 -> {
                val noInvitationCodeAvailableViewModel: NoInvitationCodeAvailableViewModel =
                    NoInvitationCodeAvailableViewModel()
                noInvitationCodeAvailableViewModel
            }

            8 -> {
                val bannedCardViewModel: BannedCardViewModel = BannedCardViewModel()
                bannedCardViewModel
            }

            9 -> {
                val activationGiftCardMySelfViewModel: ActivationGiftCardMySelfViewModel =
                    ActivationGiftCardMySelfViewModel(scope.get(named("PREFERENCES")), scope.get())
                activationGiftCardMySelfViewModel
            }

            10 -> CardInfoViewModel(scope.get())
            11 -> {
                val loanAddressViewModel: LoanAddressViewModel =
                    LoanAddressViewModel(scope.get(), scope.get(named("PREFERENCES")))
                loanAddressViewModel
            }

            12 -> PickerTestViewModel()

            13 -> {
                LoanConditionViewModel()
            }

            14 -> {
                val paidInstitutionalInstallmentViewModel: PaidInstitutionalInstallmentViewModel =
                    PaidInstitutionalInstallmentViewModel(scope.get(), scope.get(named("PREFERENCES")))
                paidInstitutionalInstallmentViewModel
            }

            // 15 is the last explicit index; every other value reaches the else branch below.
            15 -> CryptoCollateralInquiryViewModel(scope.get())

            else ->
                ShoppingCenterListViewModel(scope.get())
        }
    }
}
