/*
 * Walks from a provider's page to its requests and then to the FAQ categories, and taps the first
 * category. Each screen is reached through shown, which waits for the fragment's view. The checks
 * expect the server's first category to be titled Buying and to hold exactly two questions.
 */
package com.norvivel.tara.features.gold

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqCategoryFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqQuestionFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gold requests' FAQ, from a provider's page and its requests: the server's categories as rows; a tapped category shows its title and its questions as rows. */
@RunWith(RobolectricTestRunner::class)
class GoldFaqTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aTappedCategoryShowsItsQuestions() {
        AppBackend.signIn("09121110006")
        val activity = startGoldApp()
        activity.onGoldProvider()
        activity.shown<GoldProviderDetailFragment>().binding!!.actionRequests.performClick()
        activity.shown<GoldRequestFragment>().binding!!.actionFAQ.performClick()
        val categories = activity.shown<GoldFaqCategoryFragment>().binding!!.rvCategories
        // Row 0 is the category the assertions below expect.
        categories.tap(0)
        val questions = activity.shown<GoldFaqQuestionFragment>()
        assertEquals("Buying", questions.binding!!.title.text.toString())
        // Waiting for the holder at position 1 means at least two rows are bound before the count
        // is checked.
        until("questions") { questions.binding!!.rvQuestions.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, questions.binding!!.rvQuestions.adapter!!.itemCount)
        // Ends the screen; the backend stays up for the rest of the class.
        activity.finish()
    }
}
