package com.norvivel.tara.features

import android.app.Application
import app.discount.api.DiscountApi
import com.norvivel.tara.data.discount.DiscountCodesRepositoryExtraImpl
import com.norvivel.tara.data.discount.DiscountCodesRepositoryImpl
import com.norvivel.tara.features.discount.addDiscount.AddDiscountCodeViewModel
import com.norvivel.tara.features.discount.addDiscount.ValidateDiscountCodeViewModel
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesViewModel
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableViewModel
import com.norvivel.tara.features.discount.faq.DiscountFaqCategoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Discount codes against the stub server through the app's view models, repositories and DiscountApi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscountCodesTest {
    private val session = StubSession()
    private val api = session.api(DiscountApi::class.java)
    private val codes = DiscountCodesRepositoryImpl(api)
    private val extra = DiscountCodesRepositoryExtraImpl(api)

    @After
    fun stop() = session.stop()

    @Test
    fun aCodeIsValidatedThenAddedOnce() {
        val validate = ValidateDiscountCodeViewModel(extra)
        validate.validateDiscountCode("FOOD20")
        assertEquals("20% off food", validate.validateCodeResult.await()?.title)
        validate.validateDiscountCode("NOPE")
        assertNotNull(validate.validateErrorResult.await())

        val add = AddDiscountCodeViewModel(codes)
        add.addDiscountCode("FOOD20")
        add.addCodeResult.await()
        add.addDiscountCode("FOOD20")
        assertEquals(true, add.addErrorResult.await())
    }

    @Test
    fun anEnabledCodeShowsItsWalletUntilDisabled() {
        val list = DiscountCodesViewModel(codes)
        val enable = DiscountConfirmEnableViewModel(extra)
        enable.enableDiscountCode(1, 11)
        assertEquals(true, enable.enableCodeResult.await())

        list.getActiveDiscountCodes()
        val welcome = list.activeDiscountCodesResult.await()!!.single { it.discountCode == "WELCOME10" }
        val reserveId = welcome.reserveInfo!!.reserveId!!
        list.disableDiscountCode(reserveId)
        assertEquals(null, list.activeDiscountCodesResult.await()!!.single().reserveInfo)

        enable.enableDiscountCode(1, 99)
        assertTrue(enable.enableErrorResult.await()!!.isNotEmpty())
    }

    @Test
    fun faqComesFromTheGuideItems() {
        val faq = DiscountFaqCategoryViewModel(codes)
        faq.getFaq()
        assertEquals("How do I use a code?", faq.faqResult.await()!!.single().title)
    }
}
