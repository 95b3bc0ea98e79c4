/*
 * Checks the map's merchant details sheet on its own, shown over a plain FragmentActivity with a
 * bare Application rather than the app. The sheet gets a merchant through its navigation arguments
 * and must show its title and address. Its call action must start a dial intent with a tel: URI,
 * and its routing action a geo URI. With a null phone, the call action must start nothing.
 */
package com.norvivel.tara.features.merchants

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.features.map.DetailsMerchantsMapBottomSheet
import com.norvivel.tara.features.map.DetailsMerchantsMapBottomSheetArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map's merchant details sheet shows the merchant from its arguments and dials or routes to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantDetailsSheetTest {
    /**
     * Builds a merchant whose id, title, coordinates 35.7 and 51.4, address and the given phone
     * are set, with every other field null. It then shows the sheet and idles the main looper so
     * the sheet's view exists when the pair is returned.
     */
    private fun open(phone: String?): Pair<FragmentActivity, DetailsMerchantsMapBottomSheet> {
        val merchant = NearestMerchantItem(7, "Shop 7", null, null, null, null, "35.7", "51.4", null, null, null, null,
            null, null, null, "Street 7", phone, null, null, null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity.setTheme(R.style.Theme_Tara)
        val sheet = DetailsMerchantsMapBottomSheet().apply { arguments = DetailsMerchantsMapBottomSheetArgs(merchant).toBundle() }
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to sheet
    }

    @Test
    fun showsTheMerchantAndDialsAndRoutesToIt() {
        val (activity, sheet) = open("02188")
        assertEquals("Shop 7", sheet.binding.tvTitle.text.toString())
        assertEquals("Street 7", sheet.binding.tvAddress.text.toString())
        sheet.binding.actionCall.performClick()
        // The dial intent must carry the phone as a tel: URI.
        shadowOf(activity).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:02188", it.dataString) }
        sheet.binding.tvRouting.performClick()
        // The routing URI uses the merchant's latitude and longitude strings both as the point and
        // as the query.
        assertEquals("geo:35.7,51.4?q=35.7,51.4", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aMerchantWithoutPhoneDialsNothing() {
        val (activity, sheet) = open(null)
        sheet.binding.actionCall.performClick()
        // With a null phone the click must start no activity, so nothing is queued.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
