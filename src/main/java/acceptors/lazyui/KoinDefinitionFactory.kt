/*
 * One function object whose fixed integer kind chooses its job. Kind 0 builds a lazy list key for
 * an acceptor block. Every other kind acts as a Koin definition that builds a dependency from the
 * given Scope: a Room DAO, a preference manager, repositories over the authenticated Retrofit, a
 * use case or a view model. The meaning of both arguments depends on kind, so callers must pair
 * each kind with the matching argument types, or the casts in invoke throw ClassCastException.
 */
package acceptors.lazyui

import android.content.Context
import androidx.room.Room
import api.banner.BannerApi
import voucher.api.VoucherApi
import com.norvivel.tara.appUtilities.dataBase.OnBoardScreenDatabase
import com.norvivel.tara.appUtilities.util.notification.NotificationTokenPrefManagerImpl
import com.norvivel.tara.data.banner.BannerRepositoryImpl
import com.norvivel.tara.data.voucher.VoucherRepositoryImpl
import com.norvivel.tara.domain.GetEssentialHomeScreenDataUseCase
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.bill.billId.BillInquiryViewModel
import com.norvivel.tara.features.bnpl.InstallmentNewViewModel
import com.norvivel.tara.features.installmentAssetBanking.InstallmentAssetBankingViewModel
import com.norvivel.tara.features.loan.b2c.warranty.check.RegisterTrackingCodeViewModel
import com.norvivel.tara.features.loan.crypto.LoanCryptoViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsViewModel
import com.norvivel.tara.features.merchants.redesign.search.SearchAcceptorViewModel
import com.norvivel.tara.features.merchants.redesign.story.StoryPlayerViewModel
import com.norvivel.tara.features.rating.weakPoints.RatingWeakPointsViewModel
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesViewModel
import com.norvivel.tara.features.voucher.amount.filimo.VoucherHistoryViewModel
import com.norvivel.tara.appUtilities.dataBase.OnBoardScreenDatabase.Companion as OnBoardDatabaseHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class KoinDefinitionFactory(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 0) {
            // list key of an acceptor block: its id, or position, type and title when it has none
            val uiBlock = second as AcceptorBlockUiModel
            val block = uiBlock.block
            // For example, a block with a null id, position 2, component type BANNER and title
            // Offers gets the key "2_BANNER_Offers". A null title is written into the key as
            // "null".
            return block.id ?: "${block.position}_${block.componentType}_${block.title}"
        }
        // Other kinds are called as (Scope, ParametersHolder); parameters are not read by any
        // of them.
        return definition(first as Scope, second as ParametersHolder)
    }

    private fun definition(scope: Scope, parameters: ParametersHolder): Any {
        // Any kind without its own branch, including negatives and values above 16, falls through
        // to else and builds a BillInquiryViewModel.
        return when (kind) {
            1 -> {
                val context: Context = scope.get()
                // The database is created lazily under a lock on the database class. Concurrent
                // resolutions therefore build it at most once and share the single INSTANCE held
                // in the companion.
                synchronized(OnBoardScreenDatabase::class.java) {
                    if (OnBoardDatabaseHolder.INSTANCE == null) {
                        // Passing the application context keeps an activity from being held by the
                        // database. With fallbackToDestructiveMigration, a schema change that has
                        // no migration drops and recreates the tables, so stored onboarding data
                        // is lost.
                        OnBoardDatabaseHolder.INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            OnBoardScreenDatabase::class.java,
                            "taraOnBoard.db"
                        ).fallbackToDestructiveMigration().build()
                    }
                }
                // The shared field is read again after the lock is released. The exception is
                // thrown only if it is still null at that point. The result of kind 1 is the DAO,
                // not the database.
                val database = OnBoardDatabaseHolder.INSTANCE
                    ?: throw UninitializedPropertyAccessException("lateinit property INSTANCE has not been initialized")
                database.onBoardingScreenDao()
            }

            2 -> NotificationTokenPrefManagerImpl(
                prefs = scope.get(named("PREFERENCES"))
            )

            3 -> VoucherRepositoryImpl(
                api = scope.get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(
                    VoucherApi::class.java
                )
            )

            4 -> BannerRepositoryImpl(
                api = scope.get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(
                    BannerApi::class.java
                )
            )

            5 -> GetEssentialHomeScreenDataUseCase(
                profileRepository = scope.get(),
                configRepository = scope.get(),
                prefs = scope.get(named("PREFERENCES"))
            )

            6 -> SearchAcceptorViewModel(
                configRepository = scope.get(),
                searchAcceptorsRepository = scope.get(),
                merchantsRepository = scope.get(),
                prefs = scope.get(named("PREFERENCES"))
            )

            7 -> LoanCryptoViewModel(
                configRepository = scope.get(),
                profileRepository = scope.get()
            )

            8 -> InstallmentAssetBankingViewModel(
                installmentAssetBankingRepository = scope.get()
            )

            9 -> FilteringAcceptorsViewModel(
                profileRepository = scope.get(),
            )

            10 -> VoucherHistoryViewModel(
                voucherRepository = scope.get(),
            )

            11 -> InstallmentNewViewModel(
                prefs = scope.get(named("PREFERENCES")),
                profileRepository = scope.get(),
                bnplInstallmentRepository = scope.get(),
                bnplDirectDebitRepository = scope.get()
            )

            12 -> StoryPlayerViewModel(
                acceptorsRepository = scope.get(),
            )

            13 -> OperatorPackagesViewModel(
                topUpRepository = scope.get()
            )

            14 -> RegisterTrackingCodeViewModel(
                loanRepository = scope.get(),
                prefs = scope.get(named("PREFERENCES"))
            )

            // This view model takes no dependencies, so nothing is read from the scope.
            15 -> RatingWeakPointsViewModel()

            16 -> AcceptorListingViewModel(
                acceptorsRepository = scope.get()
            )

            else -> BillInquiryViewModel(
                billRepository = scope.get()
            )
        }
    }
}
