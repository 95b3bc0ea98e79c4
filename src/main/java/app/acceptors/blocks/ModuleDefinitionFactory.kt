/*
 * Holds the bodies of many two-argument lambdas in one class, with the integer given at
 * construction choosing the branch on every call. Branch 0 maps an index and a business line to
 * the line's id, branch 1 saves an anchored draggable state through its saver, and every later
 * branch builds one object from a Koin scope, pulling dependencies with scope.get by class and,
 * where needed, a string qualifier. The parameters holder is cast in those branches but never
 * read, so definition parameters are ignored. Any selector not matched, including values above 17
 * or negative ones, builds the bill payment view model.
 */
package app.acceptors.blocks

import accountshare.AccountShareRepository as AccountRepository
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.saveable.SaverScope
import app.bill.api.BillRepository
import app.bnpl.BnplInstallmentRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvivel.tara.appUtilities.koinDi.USER_DAO
import com.norvivel.tara.data.config.ConfigDeserializer
import com.norvivel.tara.data.config.ConfigDto
import com.norvivel.tara.data.merchants.redesign.AcceptorsRepositoryImpl
import com.norvivel.tara.data.merchants.redesign.dynamic.AcceptorDynamicContentRepositoryImpl
import com.norvivel.tara.data.profile.UserDao
import com.norvivel.tara.domain.CheckingForcingAppUpdateUseCase
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel
import com.norvivel.tara.features.bill.payment.BillPaymentViewModel
import com.norvivel.tara.features.bnplSpec.BatchPayInstallmentSpecViewModel
import com.norvivel.tara.features.creditSharing.DeleteAccountViewModel
import com.norvivel.tara.features.directDebit.PermissionConfirmViewModel
import com.norvivel.tara.features.discount.faq.DiscountFaqQuestionViewModel
import com.norvivel.tara.features.loan.b2c.cost.DigitalContractCostViewModel
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmViewModel
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.terms.GoldRequestTermsViewModel
import com.norvivel.tara.features.service.update.AlertUpdateViewModel
import com.norvivel.tara.features.share.ShareOptionsViewModel
import com.norvivel.tara.features.splash.notTrustedDevice.NotTrustedDeviceViewModel
import app.config.db.ConfigRepository
import app.database2.AppDatabase
import directdebit.DirectDebitRepository
import app.loan.api2.LoanService
import app.api.merchant.MerchantAcceptorApi
import app.valnovio.api.MicroInvestmentApi
import app.valnovio.api.MicroInvestmentKycApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.dispatch.ProfileRepository
import app.remote2.MerchantsRemoteService
import retrofit2.Retrofit

/**
 * Shared body for several two-argument lambdas; [selector] picks which one runs.
 * Most branches are Koin definitions that receive the scope and the definition parameters.
 */
class ModuleDefinitionFactory(private val selector: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = when (selector) {
        // Returns the business line's id and ignores the index, though first must still be an Int
        // or the cast throws.
        0 -> (first as Int).let {
            (second as BusinessLineUiModel).id
        }
        // A new saver is created on each call and save runs inside the given SaverScope, returning
        // whatever that saver produces for the state.
        1 -> with(AnchoredDraggableState.Saver<Any>()) { (first as SaverScope).save(second as AnchoredDraggableState<Any>) }
        2 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                USER_DAO
                // Resolves the Context from the scope without a qualifier, then returns the
                // account services DAO of the database obtained for that context.
                AppDatabase.getInstance(scope.get(Context::class, null)).accountServicesDao()
            }
        }
        3 -> (first as Scope).let {
            (second as ParametersHolder).let {
                // With serializeNulls, the resulting Gson writes null fields instead of omitting
                // them.
                val builder = GsonBuilder().serializeNulls()
                // ConfigDto values are parsed by ConfigDeserializer instead of reflection; the
                // adapter must be registered before create, because the built Gson no longer reads
                // later builder changes.
                builder.registerTypeAdapter(ConfigDto::class.java, ConfigDeserializer())
                val gson: Gson = builder.create()
                gson
            }
        }
        4 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                // The merchant API is created from the Retrofit bound under
                // RETROFIT_AUTHENTICATED, and the DAO and preferences come from the USER_DAO and
                // PREFERENCES qualifiers; if any qualified binding is absent, scope.get throws
                // when this definition is resolved.
                AcceptorsRepositoryImpl(
                    scope.get<Retrofit>((Retrofit::class), StringQualifier("RETROFIT_AUTHENTICATED"))
                        .create(MerchantAcceptorApi::class.java),
                    userDao = scope.get((UserDao::class), StringQualifier("USER_DAO")),
                    pref = scope.get((SharedPreferences::class), StringQualifier("PREFERENCES")),
                )
            }
        }
        5 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                // Builds a separate MerchantAcceptorApi from the same authenticated Retrofit as
                // branch 4 instead of sharing that repository's API instance.
                AcceptorDynamicContentRepositoryImpl(
                    scope.get<Retrofit>((Retrofit::class),
                        StringQualifier("RETROFIT_AUTHENTICATED")
                    ).create(MerchantAcceptorApi::class.java),
                )
            }
        }
        6 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                // ConfigRepository is resolved without a qualifier, so it has to be bound
                // unqualified, while SharedPreferences must be the one bound under PREFERENCES.
                CheckingForcingAppUpdateUseCase(
                    scope.get((ConfigRepository::class), null),
                    scope.get((SharedPreferences::class), StringQualifier("PREFERENCES")),
                )
            }
        }
        7 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                // Needs four bindings: the PREFERENCES preferences and the unqualified merchants
                // service, investment API and investment KYC API.
                MicroInvestingDashboardViewModel(
                    scope.get((SharedPreferences::class), StringQualifier("PREFERENCES")),
                    scope.get((MerchantsRemoteService::class), null),
                    scope.get((MicroInvestmentApi::class), null),
                    scope.get((MicroInvestmentKycApi::class), null),
                )
            }
        }
        8 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                // The account repository is looked up by its class with no qualifier.
                DeleteAccountViewModel(
                    scope.get((AccountRepository::class), null),
                )
            }
        }
        9 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                // Takes the qualified preferences first and the investment API second, matching
                // the constructor's positions.
                GoldRequestTermsViewModel(
                    scope.get((SharedPreferences::class), StringQualifier("PREFERENCES")),
                    scope.get((MicroInvestmentApi::class), null),
                )
            }
        }
        10 -> (first as Scope).let {
            (second as ParametersHolder).let {
                // Even with no dependencies, the Scope and ParametersHolder casts still run, so
                // wrong argument types throw here too.
                DiscountFaqQuestionViewModel()
            }
        }
        11 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                PermissionConfirmViewModel(
                    scope.get((DirectDebitRepository::class), null),
                )
            }
        }
        12 -> (first as Scope).let {
            (second as ParametersHolder).let {
                NotTrustedDeviceViewModel()
            }
        }
        13 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                BatchPayInstallmentSpecViewModel(
                    scope.get((BnplInstallmentRepository::class), null),
                )
            }
        }
        14 -> (first as Scope).let {
            (second as ParametersHolder).let {
                ShareOptionsViewModel()
            }
        }
        15 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                // Loan service comes first and preferences second here, the reverse of the order
                // used by the contract cost view model below.
                FixedIncomeFundConfirmViewModel(
                    scope.get((LoanService::class), null),
                    scope.get((SharedPreferences::class), StringQualifier("PREFERENCES")),
                )
            }
        }
        16 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                DigitalContractCostViewModel(
                    scope.get((SharedPreferences::class), StringQualifier("PREFERENCES")),
                    scope.get((LoanService::class), null),
                )
            }
        }
        17 -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                // Only the unqualified ConfigRepository is needed.
                AlertUpdateViewModel(
                    scope.get((ConfigRepository::class), null),
                )
            }
        }
        else -> (first as Scope).let { scope ->
            (second as ParametersHolder).let {
                // Reached by every selector not listed above; it needs three unqualified bindings:
                // configuration, profile and bill repositories.
                BillPaymentViewModel(
                    scope.get((ConfigRepository::class), null),
                    scope.get((ProfileRepository::class), null),
                    scope.get((BillRepository::class), null),
                )
            }
        }
    }
}
