/*
 * Dispatches a one-argument call to one of eleven actions fixed by a branch number and two
 * captured values, covering database updates, click handlers, LiveData filtering and guarded
 * navigation. Database branches update rows through the subject DAO on the SQLiteConnection passed
 * as p1 and return null, and all others return Unit. The two navigation branches read
 * MainActivity's current destination label and navigate only when it names the screen that built
 * the lambda, so nothing navigates once another destination is current. The LiveData branch keeps
 * its state in a shared BooleanRef and in the output's own value.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import androidx.lifecycle.MediatorLiveData
import androidx.navigation.Navigation
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.data.config.TimeDto
import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoanItem
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.data.microInvestment.DeliveryDateItem
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingFragment
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingIntent
import com.norvivel.tara.features.home.newDesign.products.HomeSliderProductViewHolder
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.service.loan.facilitiesAndLoans.FacilitiesLoanViewHolder
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryDateViewHolder
import app.analytics.reportProfileIdEvent
import app.analytics.reportStoreBlockListClicked
import acceptor.ui.FidilioBannerBottomSheetDirections
import app.callbacks4.TurnoverDirections
import kotlin.jvm.internal.Ref

/**
 * Any branch number outside 0 to 9 falls to the delivery date click at the end.
 */
class NavigationDispatchLambda(
    private val branch: Int,
    private val subject: Any?,
    private val argument: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            // Passes the whole captured list to the adapter's handleMultiple on the given
            // connection in a single call.
            0 -> {
                (subject as UserDao_Impl).__updateAdapterOfUserDto.handleMultiple(
                    p1 as SQLiteConnection,
                    argument as List<*>
                )
                null
            }
            1 -> {
                subject as BranchListingFragment
                val emit = argument as Function1<Any?, Any?>
                val intent = p1 as BranchListingIntent
                // Only branch clicks are reported, using the listing title, block position, block
                // type and component type from the fragment's args plus the clicked index.
                if (intent is BranchListingIntent.BranchClicked) {
                    reportStoreBlockListClicked(
                        subject.args.branchListingArgs.listingArgs.title,
                        subject.args.branchListingArgs.listingArgs.blockPosition,
                        subject.args.branchListingArgs.listingArgs.blockType,
                        subject.args.branchListingArgs.listingArgs.componentType,
                        intent.index
                    )
                }
                // Every intent, whether reported or not, is still passed on to emit.
                emit.invoke(intent)
                Unit
            }
            // Merged snapshot observers: both see the state object.
            2 -> {
                (subject as Function1<Any?, Any?>)(p1)
                (argument as Function1<Any?, Any?>)(p1)
                Unit
            }
            3 -> {
                // distinctUntilChanged: the first value, then only values that differ, reach the output.
                val output = subject as MediatorLiveData<Any?>
                val firstTime = argument as Ref.BooleanRef
                val previous = output.value
                // previous is read from the output itself rather than stored separately. Worked
                // cases: while firstTime is set, any value is emitted, even null or an equal one.
                // Afterwards, previous 5 and p1 5 is dropped, previous 5 and p1 6 is emitted, and
                // previous null with p1 null is dropped. Comparison uses equals, not identity.
                if (firstTime.element || (previous == null && p1 != null) || (previous != null && previous != p1)) {
                    // Cleared on the first emission, so from then on only a value that differs
                    // from the output's current value gets through.
                    firstTime.element = false
                    output.value = p1
                }
                Unit
            }
            4 -> {
                (subject as app.database.AppUpdateDaoImpl).__updateAdapterOfAppUpdateDto.handleMultiple(
                    p1 as SQLiteConnection,
                    argument as List<com.norvivel.tara.data.config.AppUpdateDto>
                )
                null
            }
            5 -> {
                (subject as app.database.TimesDaoImpl).updateAdapter.handle(
                    p1 as SQLiteConnection,
                    argument as TimeDto
                )
                null
            }
            6 -> {
                val fragment = subject as AcceptorFragment
                val item = argument as BannerItem
                // Banner id 2 is stored on the story view model before the destination check, so
                // it is set even when navigation is skipped.
                fragment.storySharedViewModel.bannerId = 2
                // The event is reported on every tap, whatever the current destination.
                reportProfileIdEvent("Tapsi_clicked", fragment.viewModel.fetchProfileId())
                // The cast fails if the host activity is not a MainActivity, and !! throws
                // NullPointerException when it has no current label.
                val label = (fragment.activity as MainActivity).currentDestinationLabel!!
                // Only navigate while the acceptor screen is the current destination
                if (label == "acceptorFragment") {
                    val action = FidilioBannerBottomSheetDirections(item)
                    val binding = fragment.binding
                    // With a null binding the tap ends here without navigating or raising an
                    // error.
                    if (binding != null) {
                        Navigation.findNavController(binding.root).navigate(action)
                    }
                }
                Unit
            }

            7 -> {
                (subject as FacilitiesLoanViewHolder).itemClickListener.invoke(argument as FacilitiesLoanItem)
                Unit
            }
            // Sends the item together with the holder's current adapter position, which is
            // RecyclerView.NO_POSITION (-1) if the holder is not bound when the click arrives.
            8 -> {
                (subject as HomeSliderProductViewHolder).productClickListener.invoke(
                    argument as SliderProductItem,
                    subject.bindingAdapterPosition
                )
                Unit
            }
            9 -> {
                val fragment = subject as MicroInvestingDashboardFragment
                val account = argument as AccountDto
                // Same guard as the acceptor banner: !! throws when no label is set, and
                // navigation happens only from the dashboard destination.
                val label = (fragment.activity as MainActivity).currentDestinationLabel!!
                if (label == "MicroInvestingDashboardFragment") {
                    // A null title or balance becomes an empty string, so the directions always
                    // receive text, while the account number is passed unchanged.
                    val action = TurnoverDirections(account.accountNumber, account.accountTitle.orEmpty(), account.availableBalance.orEmpty())
                    val binding = fragment.binding
                    if (binding != null) {
                        Navigation.findNavController(binding.root).navigate(action)
                    }
                }
                Unit
            }
            else -> {
                (subject as DeliveryDateViewHolder).itemClickListener.invoke(argument as DeliveryDateItem)
                Unit
            }
        }
    }
}
