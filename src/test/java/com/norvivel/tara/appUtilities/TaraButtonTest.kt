/*
 * Inflates the delete-account sheet's layout so its confirm TaraButton is made from XML, then
 * counts the clicks that reach the listener set on the outer view.
 */
package com.norvivel.tara.appUtilities

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.norvivel.tara.R
import com.norvivel.tara.databinding.SheetDeleteAccountBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A TaraButton inflated from a layout reads its type attribute, builds its button and takes clicks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaraButtonTest {
    @Test
    fun layoutButtonReachesItsClickListener() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Tara) }.setup().get()
        val button = SheetDeleteAccountBinding.inflate(LayoutInflater.from(context)).buttonConfirm
        var clicks = 0
        button.setOnClickListener { clicks++ }
        (0 until button.childCount).map { button.getChildAt(it) }.filterIsInstance<MaterialButton>().single().performClick()
        button.performClick()
        // Two clicks: one through the inner button and one from the outer view.
        assertEquals(2, clicks)
    }
}
