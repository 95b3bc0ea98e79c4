/*
 * Dispatches on a fixed integer either to save a Compose text value through a Saver or to build an
 * object from a Koin Scope, so one class can stand in for many different two-argument callbacks.
 * For kinds 0 and 1 the first argument is a SaverScope and the second is the value to save. Every
 * other kind casts the first argument to Scope, ignores the second, and pulls its dependencies
 * from the scope, mostly by inferred type and sometimes by a StringQualifier name. textSaver backs
 * the non-public saver by reading a static field of SaversKt through reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text

import android.content.Context
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.style.BaselineShift
import com.google.gson.Gson
import com.norvivel.tara.data.installmentAssetBanking.InstallmentAssetBankingRepositoryImpl
import com.norvivel.tara.data.merchants.MerchantsBadgeDaoNew
import com.norvivel.tara.data.merchants.MerchantsRepositoryImpl
import com.norvivel.tara.domain.GetInAppMessagesUseCase
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.bnpl.BnplInstallmentViewModel
import com.norvivel.tara.features.discount.addDiscount.AddDiscountCodeViewModel
import com.norvivel.tara.features.editPassword.EditPasswordViewModel
import com.norvivel.tara.features.loan.b2c.info.CompleteInfoViewModel
import com.norvivel.tara.features.loan.b2c.warranty.TypeLoanWarrantyViewModel
import com.norvivel.tara.features.merchants.online.OnlineMerchantsViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportConfirmViewModel
import com.norvivel.tara.features.service.kindness.NationalCodeKindnessViewModel
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderListViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellSheetViewModel
import com.norvivel.tara.features.voucher.purchase.PurchaseVoucherViewModel
import app.database2.AppDatabase as DatabaseProvider
import app.api2.InstallmentApi as InstallmentAssetBankingApi
import app.remote2.MerchantApi as MerchantsApi
import app.di2.NetworkFactory as RetrofitFactory
import okhttp3.OkHttpClient
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Each instance always runs the one branch picked by kind at construction. Values 0 to 17 select a
 * case, and any other value, negative included, falls to the else branch instead of failing.
 */
class h(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * A wrong argument type surfaces as a ClassCastException from the as casts, not as a null
     * result; dependencies are requested from the scope anew on each call, and whether the same
     * instance comes back depends on how the scope defines it.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind) {
            // BaselineShift.Saver is public and used directly; with brings the saver's save member
            // extension into scope so the SaverScope receiver can call it.
            0 -> with(BaselineShift.Saver) { (o as SaverScope).save(o1 as BaselineShift) }
            // This saver is not public, so textSaver fetches it by field name; a name with no
            // matching field makes getDeclaredField throw NoSuchFieldException.
            1 -> with(textSaver<VerbatimTtsAnnotation>("VerbatimTtsAnnotationSaver")) { (o as SaverScope).save(o1 as VerbatimTtsAnnotation) }
            2 -> {
                val scope = o as Scope
                // Only the DAO is returned; the database comes from getInstance with the Context
                // taken from the scope.
                DatabaseProvider.getInstance(scope.get<Context>()).timesDao()
            }
            3 -> {
                val scope = o as Scope
                // The qualified lookups must match the names under which the client and base URL
                // were registered; an unqualified get<String> would look for a different, unnamed
                // binding.
                val okHttpClient = scope.get<OkHttpClient>(StringQualifier("HTTP_CLIENT_AUTHENTICATED"))
                val gson = scope.get<Gson>()
                RetrofitFactory.createRetrofit(okHttpClient, gson, scope.get<String>(StringQualifier("BASE_URL")))
            }
            4 -> {
                // Retrofit.create builds an implementation of the API interface at runtime, so the
                // repository reaches the network through the authenticated Retrofit instance.
                val api = (o as Scope).get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED"))
                    .create(InstallmentAssetBankingApi::class.java)
                InstallmentAssetBankingRepositoryImpl(api)
            }
            5 -> {
                val scope = o as Scope
                val api = scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED"))
                    .create(MerchantsApi::class.java)
                // The DAOs are told apart by qualifier; the third constructor argument's type is
                // inferred from MerchantsRepositoryImpl's parameter and fetched under BANNER_DAO.
                val badgeDao = scope.get<MerchantsBadgeDaoNew>(StringQualifier("MERCHANTS_BADGE_DAO_NEW"))
                MerchantsRepositoryImpl(api, badgeDao, scope.get(StringQualifier("BANNER_DAO")))
            }
            6 -> {
                val scope = o as Scope
                // Both arguments are resolved by the types of the constructor's parameters, so two
                // parameters of the same type would receive the same unqualified binding.
                GetInAppMessagesUseCase(scope.get(), scope.get())
            }
            7 -> GoldProviderListViewModel((o as Scope).get())
            8 -> GoldSellSheetViewModel((o as Scope).get())
            // The PREFERENCES qualifier selects the named binding; without it, the lookup would
            // resolve the unqualified definition of that type, if one exists.
            9 -> EditPasswordViewModel((o as Scope).get(StringQualifier("PREFERENCES")))
            10 -> AddDiscountCodeViewModel((o as Scope).get())
            11 -> {
                val scope = o as Scope
                BnplInstallmentViewModel(scope.get(), scope.get(), scope.get(StringQualifier("PREFERENCES")))
            }
            12 -> {
                val scope = o as Scope
                OnlineMerchantsViewModel(scope.get(StringQualifier("PREFERENCES")), scope.get(), scope.get())
            }
            13 -> {
                val scope = o as Scope
                // Arguments are positional: PREFERENCES goes first and AUTH_REPOSITORY fifth, and
                // moving a qualified get to another slot would look up that name under a different
                // inferred type.
                AuthorizationViewModel(
                    scope.get(StringQualifier("PREFERENCES")),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(StringQualifier("AUTH_REPOSITORY")),
                    scope.get(),
                    scope.get()
                )
            }
            14 -> PurchaseVoucherViewModel((o as Scope).get())
            // Kinds 15 and 17 need no dependencies, so o is never cast and any first argument,
            // even null, works.
            15 -> TypeLoanWarrantyViewModel()
            16 -> {
                val scope = o as Scope
                CompleteInfoViewModel(scope.get(StringQualifier("PREFERENCES")), scope.get(), scope.get())
            }
            17 -> WrongLocationReportConfirmViewModel()
            else -> {
                // For example, h(18) or h(-1) lands here, and PREFERENCES fills the second of the
                // three constructor arguments.
                val scope = o as Scope
                NationalCodeKindnessViewModel(scope.get(), scope.get(StringQualifier("PREFERENCES")), scope.get())
            }
        }
    }
}

// Compose's own file-private saver of that name in Savers.kt.
@Suppress("UNCHECKED_CAST")
internal fun <T> textSaver(name: String): androidx.compose.runtime.saveable.Saver<T, Any> =
    Class.forName("androidx.compose.ui.text.SaversKt").getDeclaredField(name).apply { isAccessible = true }.get(null) as androidx.compose.runtime.saveable.Saver<T, Any>
