/*
 * Drives the report flow for one acceptor's branches, starting from a merchant list that the
 * helper opens by navigating to its destination with acceptor 100. The first test searches, taps a
 * branch, goes from the branch's sheet to the violation types, gives a reason for a type that asks
 * for one, and waits for the report in the server log. The other two cover the location
 * permission: declining it still fills the list, and with it granted a simulated fix fills it. The
 * listed helper treats the list as filled only once the recycler has the fragment's own adapter
 * and that adapter has rows.
 */
package com.norvivel.tara.features.merchants

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.startGoldApp
import com.norvivel.tara.features.gold.tap
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragmentArgs
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ReportResultBottomSheet
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationReasonBottomSheet
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationReportResultBottomSheet
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationTypesFragment
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reporting an acceptor's branch (the report's merchant list opened as the graph names it; no first-commit step opens it):
 * a searched branch tapped, its sheet leads to the server's violation types; a type with a description asks the reason
 * and sends it, then the result sheet opens; the server keeps the report. Declining the location permission lists the
 * branches around a default location.
 */
@RunWith(RobolectricTestRunner::class)
class ViolationReportTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aBranchIsReportedWithTheReasonItsTypeAsks() {
        val (main, list) = reportList()
        // Clicking the search view opens it; then the query is typed into its inner field.
        list.binding!!.searchView.performClick()
        list.binding!!.searchView.findViewById<EditText>(R.id.editQuery).setText("Golden")
        listed(list, "the searched branches")
        // The first matching branch is tapped.
        list.binding!!.rvMerchants.tap(0)
        lateinit var branch: ViolationReportResultBottomSheet
        // The branch's sheet is found by its tag on the list's child fragment manager and captured
        // once its view exists.
        until("the branch's sheet") {
            (list.childFragmentManager.findFragmentByTag("ViolationReportResultBottomSheet") as? ViolationReportResultBottomSheet)?.also { branch = it }?.view != null
        }
        // The sheet's title is kept because the server logs the report under it.
        val title = branch.binding.tvTitle.text.toString()
        // The types screen is expected right after this button is pressed.
        branch.binding.btnCancel.performClick()
        val types = main.shown<ViolationTypesFragment>().requireView().findViewById<RecyclerView>(R.id.rvTypes)
        // Position 3 is a type that asks for a reason, so the reason sheet opens.
        types.tap(3)
        val reason = main.shown<ViolationReasonBottomSheet>().binding
        reason.etReason.setText("Closed for a year")
        reason.btnConfirm.performClick()
        main.shown<ReportResultBottomSheet>()
        // The report reaches the server asynchronously, so the log is polled for the line with the
        // OTHER type.
        until("the server's report") { "report on $title: OTHER" in AppBackend.server.log() }
        // Finishing the activity ends the screen before the next test launches a new one.
        main.finish()
    }

    @Test
    fun decliningThePermissionListsTheBranchesAroundTheDefaultLocation() {
        val (main, list) = reportList()
        lateinit var sheet: PermissionRequestBottomSheet
        // Without a granted permission the list asks for one in a sheet tagged "Permission
        // Request".
        until("the permission sheet") {
            (list.childFragmentManager.findFragmentByTag("Permission Request") as? PermissionRequestBottomSheet)?.also { sheet = it }?.view != null
        }
        // tvNo declines the request.
        sheet.binding!!.tvNo.performClick()
        listed(list, "the branches around the default location")
        main.finish()
    }

    @Test
    fun withThePermissionTheFirstLocationFixListsTheBranches() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the list opens, so the fragment finds it already
        // granted and does not show the request sheet.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (main, list) = reportList()
        // The shadow location manager delivers this fix to its listeners, and the list is built
        // around it.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6997; longitude = 51.3380 })
        listed(list, "the branches around the fix")
        main.finish()
    }

    /** The report's merchant list of acceptor 100, opened by its graph name for a signed-in user. */
    private fun reportList(): Pair<MainActivity, MerchantListForReportFragment> {
        AppBackend.signIn()
        val main = startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        // The acceptor id goes in through the destination's generated args.
        nav.navigate(R.id.merchantListForReportFragment, MerchantListForReportFragmentArgs(100).toBundle())
        return main to main.shown<MerchantListForReportFragment>()
    }

    /**
     * Checking the adapter's identity avoids counting rows of any adapter the recycler had before
     * the fragment's own one was set.
     */
    private fun listed(list: MerchantListForReportFragment, what: String) =
        until(what) { list.binding!!.rvMerchants.adapter === list.adapter && list.adapter.itemCount > 0 }
}
