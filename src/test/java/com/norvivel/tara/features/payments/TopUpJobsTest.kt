package com.norvivel.tara.features.payments

import com.norvivel.tara.data.charge_net.internet.PackageCheckRequestDto
import com.norvivel.tara.data.charge_net.internet.PackageCheckResponseDto
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseRequestDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.topUp.TopUpLandingViewModel
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesViewModel
import com.norvivel.tara.features.topUp.purchase.PurchasePackageViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Internet packages of the number's operator, bought from the wallet through the app's view models from Koin. */
@RunWith(RobolectricTestRunner::class)
class TopUpJobsTest : BackendTest() {
    @Test
    fun aBoughtPackageIsPaidWithTaxAndShowsInTheChargeHistory() {
        AppBackend.signIn("09121110011")
        val koin = GlobalContext.get()
        val wallet = Wallets.main("09121110011").also { Wallets.fund(it, 2_000_000) }
        val packages = koin.get<OperatorPackagesViewModel>().apply { getPackageList("2", "1", "09351234567") }
        val monthly = packages.packageResult.await()!!.first { it.category == "MONTHLY" }
        packages.checkPackage(PackageCheckRequestDto("09351234567", "2", monthly.bundleId))
        val reserve = packages.checkResult.await()!!.peekContent() as PackageCheckResponseDto
        assertEquals(monthly.amountWithTax, reserve.finalAmount)
        val purchase = koin.get<PurchasePackageViewModel>().apply { purchasePackage(PackagePurchaseRequestDto(reserve.reserveNumber, wallet)) }
        assertEquals(monthly.title, purchase.packagePurchaseResult.await()!!.bundleName)
        assertEquals(2_000_000 - monthly.amountWithTax.toLong(), Wallets.balance(wallet))
        val history = koin.get<TopUpLandingViewModel>().apply { getHistory() }.historyResult.await()!!
        assertEquals(listOf(Triple("MTN", "09351234567", monthly.amountWithTax)), history.map { Triple(it.operatorName, it.mobile, it.amountWithTax) })
    }
}
