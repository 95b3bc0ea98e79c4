/*
 * A signed-in MainActivity on the stub backend is driven through a table of named navigation
 * steps, and the destination each one reaches is checked. For each step, from() starts a fresh
 * activity, waits past the splash, opens the source destination and hands that screen's fragment
 * to the step. It then reads the resource entry name of where the step led, plus any billType or
 * screenType argument. Results are gathered for all steps and asserted together, so one failing
 * step does not stop the others from being checked.
 */
package com.norvivel.tara

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.findNavController
import app.callbacks5.DispatchingCallback
import app.discount.navigation.NameToBirthdayDirections
import app.net.SwitchClickListener
import app.ui.callbacks3.UiCallback
import app.ui.callbacks4.ClickActionHandler
import app.ui.callbacks4.CallbackDispatcher
import app.ui.actions.ReceiptToTransactionDetailsDirections
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import com.norvivel.tara.data.loan.DeliverCheckItem
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.data.receipt.Receipt
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.transactionDetails.TransactionDetailsFragment
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.auth.birthDay.BirthDayFragment
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragmentDirections
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragmentDirections
import com.norvivel.tara.features.bill.billDetails.BillOtherInquiryResultSheetDirections
import com.norvivel.tara.features.bill.billId.BillInquiryFragment
import com.norvivel.tara.features.bill.favoriteBills.FavoriteBillFragment
import com.norvivel.tara.features.cashReward.CashRewardFragment
import com.norvivel.tara.features.directDebit.PermissionDirectDebitDetailsFragment
import com.norvivel.tara.features.giftCard.GiftCardHistoryFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.loan.loanPlans.LoanPlanFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingFragment
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each navigation step that this test names opens its screen from the screen before it, by that screen's own tap or
 * call (its Directions where the tap needs a whole job first): the step's graph destination and the arguments the
 * screen there reads. The part tests drive the jobs themselves.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationStepsTest {
    /**
     * One stub backend serves the whole class; it starts before the first test and stops after the
     * last.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    /**
     * Replaced by each from() call before its step runs; the step lambdas read these fields, so
     * they see the activity of the step in progress.
     */
    private lateinit var nav: NavController
    private lateinit var activity: MainActivity
    /**
     * The name, birthday (in milliseconds) and national code that the KYC screens after the name
     * step take as arguments.
     */
    private val kyc = bundleOf("firstName" to "Sara", "lastName" to "Ahmadi", "birthDay" to 631152000000L, "nationalCode" to "0012345679")

    /**
     * Nine keys for the new home destination, each given a null value.
     */
    private val newHome = bundleOf(*listOf("groupCode", "accountNumber", "charityAccountNumber", "uid", "stlid", "orderId", "providerId", "type", "id").map { it to null }.toTypedArray())

    /**
     * Drains the main looper five times with 10 ms pauses, so work posted from background threads
     * also runs; an exception thrown by a drained task is swallowed, so it does not end the step.
     */
    private fun idle() = repeat(5) { runCatching { shadowOf(Looper.getMainLooper()).idle() }; Thread.sleep(10) }

    /**
     * A fresh MainActivity at [source] (with [args]); [step] is the source screen's own tap or call. Returns where it led
     * ([first]: the first screen it opened, where that screen goes on by what the server answers).
     */
    private fun from(source: Int, args: Bundle? = null, first: Boolean = false, step: (Fragment) -> Unit): String? {
        // A new activity for each step, so no back stack or screen state carries over between
        // steps.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        nav = activity.findNavController(R.id.navHostFragment)
        val end = System.currentTimeMillis() + 30_000 // the splash's device check (off the main thread) moves on first
        // Waits while the splash is current, up to the deadline; on timeout it navigates anyway.
        while (nav.currentDestination?.id == R.id.splashFragment && System.currentTimeMillis() < end) idle()
        nav.navigate(source, args)
        idle()
        // A nested graph's id maps to its start destination, since that is the screen actually
        // shown.
        val screen = nav.graph.findNode(source)!!.let { (it as? NavGraph)?.findNode(it.startDestinationId) ?: it }
        // A source must be a fragment or dialog destination; any other kind fails this cast.
        val cls = (screen as? FragmentNavigator.Destination)?.className ?: (screen as DialogFragmentNavigator.Destination).className
        val opened = mutableListOf<Int>()
        // The listener is added after the source is shown, so once the list is cleared below it
        // holds only the destinations the step opens.
        nav.addOnDestinationChangedListener { _, d, _ -> opened += d.id }
        opened.clear() // the listener is told of the source at once
        // The step gets the newest fragment in the nav host whose class matches the source, which
        // is the screen just opened and not an older copy on the back stack.
        step(activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.last { it.javaClass.name == cls })
        idle() // a screen opened with none of its job's data may throw while it draws: where the step led is what counts here
        // The back stack's top entry; its arguments are read even when first is set.
        val entry = nav.currentBackStackEntry!!
        // With first, the first destination the step opened is named instead of the current one,
        // for screens that move on by the server's answer. billType and screenType arguments are
        // appended as " key=value", giving for example "billOtherInquiryResultSheet
        // billType=other".
        val reached = RuntimeEnvironment.getApplication().resources.getResourceEntryName(if (first) opened.first() else entry.destination.id) +
            listOf("billType", "screenType").filter { entry.arguments?.containsKey(it) == true }.joinToString("") { " $it=" + entry.arguments!!.get(it) }
        // A failure while tearing down is ignored, so it cannot replace the reached destination.
        runCatching { controller.pause().stop().destroy() }
        // Drains again, so the torn-down activity's posted work finishes before the next step
        // starts.
        idle()
        return reached
    }

    /**
     * Clicks and then drains, so the navigation the click starts is complete.
     */
    private fun View.tap() { performClick(); idle() }

    /**
     * Taps the bottom navigation item with this menu id in the current activity.
     */
    private fun tab(id: Int) = activity.binding.bottomNavigationView.findViewById<View>(id).tap()

    @Test
    fun eachNamedStepOpensItsScreen() {
        // Signs in this number on the stub backend before any step starts an activity.
        AppBackend.signIn("09121110221")
        // Both permissions are granted to the app in advance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", Manifest.permission.POST_NOTIFICATIONS)
        // Maps each step name to its step action and the expected destination entry name;
        // insertion order is kept, so steps run and are reported in the order listed.
        val steps = linkedMapOf<String, Pair<() -> String?, String>>(
            "gold onboarding's last Next" to ({ from(R.id.microInvestmentOnboardingFragment) { (it as MicroInvestmentOnboardingFragment).navigateIfOnOnboarding() } } to "microInvestingDashboardFragment"),
            "home's chat-bot icon" to ({ from(R.id.homeFragment) { (it as HomeFragment).binding!!.actionChatBot.tap() } } to "chatBotFragment"),
            "services' messages icon" to ({ from(R.id.serviceHomeFragment) { (it as ServicesFragment).binding!!.imgMessage.tap() } } to "inAppMessagingFragment"),
            "login's referral button" to ({ from(R.id.loginFragment) { (it as LoginFragment).binding!!.btnReferralAction.tap() } } to "referralCheckingBottomSheet"),
            "login's referral container" to ({ from(R.id.loginFragment) { (it as LoginFragment).binding!!.btnLoginRiferalContainer.tap() } } to "referralCheckingBottomSheet"),
            "KYC hub's start" to ({ from(R.id.authorizationHubFragment, bundleOf("hasDeepLink" to false)) { nav.navigate(AuthorizationHubFragmentDirections.actionAuthorizationHubFragmentToAuthorizationProfileFragment(null)) } } to "fLNameFragment"),
            "KYC birthday's Forward" to ({ from(R.id.birthDayFragment, kyc) { (it as BirthDayFragment).selectedBirthDay = 631152000000L; it.binding!!.imgForward.tap() } } to "provinceCityHubFragment"),
            "KYC province and city Continue" to ({ from(R.id.provinceCityHubFragment, kyc) { nav.navigate(ProvinceCityHubFragmentDirections.actionProvinceCityHubFragmentToNextStep("Sara", "Ahmadi", 631152000000L, "0012345679")) } } to "nationalCodeFragment_nationalCode"),
            "KYC national code's success back to the hub" to ({
                // Walks the KYC chain from the hub through the name, birthday, register and
                // province steps to the national code step. It then runs the national code
                // screen's callback for case 4 with "0", and the test expects that to bring back
                // the hub.
                from(R.id.authorizationHubFragment, bundleOf("hasDeepLink" to false)) {
                    nav.navigate(AuthorizationHubFragmentDirections.actionAuthorizationHubFragmentToAuthorizationProfileFragment(null)); idle()
                    nav.navigate(NameToBirthdayDirections("Sara", "Ahmadi", 0L, "")); idle()
                    nav.navigate(R.id.action_birthDayFragment_to_registerFragment, kyc); idle()
                    nav.navigate(ProvinceCityHubFragmentDirections.actionProvinceCityHubFragmentToNextStep("Sara", "Ahmadi", 631152000000L, "0012345679")); idle()
                    // The fragment here is the newest one in the host, the national code screen,
                    // not the hub that was passed in as it.
                    DispatchingCallback(it.parentFragmentManager.fragments.last(), 4).invoke("0")
                }
            } to "authorizationHubFragment"),
            "KYC hub's ID card" to ({ from(R.id.authorizationHubFragment, bundleOf("hasDeepLink" to false)) { (it as AuthorizationHubFragment).navigateToPictureCapture() } } to "idCardPictureFragment"),
            "KYC hub's video" to ({ from(R.id.authorizationHubFragment, bundleOf("hasDeepLink" to false)) { nav.navigate(R.id.toProfileVideo) } } to "videoCaptureFragment"),
            "bills' new bill" to ({ from(R.id.favoriteBillFragment) { (it as FavoriteBillFragment).binding!!.constraintBillPayment.tap() } } to "billTypeBottomSheet"),
            "bill inquiry's other result" to ({ from(R.id.billInquiryFragment) { (it as BillInquiryFragment).billType = "other"; it.navigateToBillInquiryResult() } } to "billOtherInquiryResultSheet billType=other"),
            "bill inquiry's phone result" to ({ from(R.id.billInquiryFragment) { (it as BillInquiryFragment).billType = "phone"; it.navigateToBillInquiryResult() } } to "phoneBillDetailsSheet billType=phone"),
            "other bill's Continue" to ({ from(R.id.billOtherInquiryResultSheet, bundleOf("billType" to "other")) { nav.navigate(BillOtherInquiryResultSheetDirections.actionBillOtherInquiryResultToOtherBill(1)) } } to "billPaymentFragment"),
            "phone bill's payment" to ({ from(R.id.phoneBillDetailsSheet, bundleOf("billType" to "phone")) { nav.navigate(R.id.action_billPaySheet_to_billPaymentInfoSheet) } } to "billPaymentFragment"),
            "voucher's next step" to ({ from(R.id.voucherWalletChargeFragment) { (it as VoucherWalletChargeFragment).navigateToNextStep() } } to "purchaseVoucherFragment"),
            "voucher's name step" to ({ from(R.id.voucherWalletChargeFragment) { nav.navigate(R.id.action_voucherWalletChargeFragment_to_voucherAmountActivationFragment) } } to "fullNameBottomSheet"),
            "gift cards' activation" to ({ from(R.id.giftCardHistoryFragment) { (it as GiftCardHistoryFragment).binding!!.btnActivation.tap() } } to "activationLandingGiftCodeFragment"),
            "gift cards' activation (merged case)" to ({ from(R.id.giftCardHistoryFragment) { v -> SwitchClickListener(v, 5).onClick(v.view!!) } } to "activationLandingGiftCodeFragment"),
            "cash reward's how-to" to ({ from(R.id.cashRewardFragment) { nav.popBackStack(R.id.cashRewardFragment, false); idle(); (it as CashRewardFragment).binding!!.tvHowDo.tap() } } to "descriptionCashRewardBottomSheet screenType=1"),
            "direct-debit permission's delete" to ({
                // The details screen's permission argument, with one WITHDRAW entry; tapping
                // delete should open the confirmation sheet.
                val permission = PermissionResponseDto("", "Shop", "m1", 0, 0, 0L, "p1", arrayListOf("WITHDRAW"))
                from(R.id.permissionDirectDebitDetailsFragment, bundleOf("permissions" to permission, "accountNumber" to "1")) { (it as PermissionDirectDebitDetailsFragment).binding!!.btnDeletePermission.tap() }
            } to "permissionConfirmBottomSheet"),
            "cheque delivery at home" to ({ from(R.id.chooseDeliverCheckFragment, bundleOf("selectedCity" to CityDto(id = "1", name = "Shiraz", provinceId = "8"))) { CallbackDispatcher(it, 15).invoke(DeliverCheckItem(null, null, null, null, "HOME")) } } to "loanAddressFragment"),
            "profile's about (merged case)" to ({ from(R.id.profileFragment) { UiCallback(it, 12).invoke(it.requireView()) } } to "aboutUsFragment"),
            "new home's messages icon" to ({ from(R.id.home_new_dest, newHome) { (it as NewHomeFragment).binding!!.imgMessage.tap() } } to "inAppMessagingFragment"),
            "home's /transaction link" to ({ from(R.id.homeFragment) { (it as HomeFragment).handleDeepLink(Uri.parse("tara://app/transaction"), arrayListOf(), false) } } to "supportFragment"),
            "new home's bills service" to ({ from(R.id.home_new_dest, newHome) { (it as NewHomeFragment).viewModel.navigateByServiceKey(ServiceItem(1, "bills", "", null, 1, 1, true, false, null, null, null, null, null, null)) } } to "favoriteBillFragment"),
            "discount codes' add (merged case)" to ({ from(R.id.discountCodesFragment) { ClickActionHandler(it, 12).invoke(it.requireView()) } } to "validateDiscountCodeSheet"),
            "loan plans' back to the hub" to ({ from(R.id.loanPlanFragment, bundleOf("loanCategoryId" to 1L, "loanCategoryTitle" to "Loan"), first = true) { (it as LoanPlanFragment).navigateBack() } } to "mainLoanHubFragment_hub"),
            "cheque delivery by post" to ({ from(R.id.chooseDeliverCheckFragment, bundleOf("selectedCity" to CityDto(id = "1", name = "Shiraz", provinceId = "8"))) { CallbackDispatcher(it, 15).invoke(DeliverCheckItem(null, null, null, null, "POST")) } } to "loanAddressFragment"),
            "new home's loan service" to ({ from(R.id.home_new_dest, newHome, first = true) { (it as NewHomeFragment).viewModel.navigateByServiceKey(ServiceItem(1, "loan", "", null, 1, 1, true, false, null, null, null, null, null, null)) } } to "mainLoanHubFragment_hub"),
            // Home is the root: a tab's Back, and a receipt's Close after a purchase from the services tab, return to it.
            "two tabs, then Back" to ({ from(R.id.homeFragment) { tab(R.id.serviceHomeFragment); tab(R.id.profileFragment); it.requireActivity().onBackPressedDispatcher.onBackPressed() } } to "homeFragment"),
            "a receipt's Close from the services tab" to ({
                // From home, the services tab is opened, a successful wallet receipt is navigated
                // to, and its Close is tapped; the test expects home again.
                from(R.id.homeFragment) {
                    tab(R.id.serviceHomeFragment)
                    // After this navigation, the transaction details screen is the newest fragment
                    // in the host.
                    nav.navigate(ReceiptToTransactionDetailsDirections(Receipt(1000, 0, "Shop", "SUCCEED", "Wallet", "1", "2", null, false, null, 1000, null),
                        AccountTypeCode.CASH, AccessibleTypeCode.ONLINE, ReceiptType.TRANSACTION_DETAILS, PaymentStatusCode.SUCCEED)); idle()
                    (it.parentFragmentManager.fragments.last() as TransactionDetailsFragment).binding!!.btnClose.tap()
                }
            } to "homeFragment"),
        )
        // Each step runs in order; a thrown exception becomes "name: type: message" and a wrong
        // destination becomes "name: at reached", so every broken step is listed.
        val wrong = steps.mapNotNull { (name, step) ->
            val reached = runCatching { step.first() }.getOrElse { return@mapNotNull "$name: ${it.javaClass.simpleName}: ${it.message}" }
            if (reached == step.second) null else "$name: at $reached"
        }
        // An empty list means every step reached its expected screen.
        assertEquals(emptyList<String>(), wrong)
    }
}
