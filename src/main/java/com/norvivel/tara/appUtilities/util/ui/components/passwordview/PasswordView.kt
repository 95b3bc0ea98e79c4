/*
 * Keeps a PIN string and a row of dot views in step, one dot per typed character. appendInputText
 * adds text, selects the dot at the new last index and then invokes a DispatchingAction built from
 * index 0, the password and this view. removeInputText deselects that dot before dropping the last
 * character, and reset clears the string and every dot's selected and activated state.
 * correctAnimation pops the dots one after another, while incorrectAnimation activates all of them
 * and shakes them together. Each dot's animation reports its index to a listener that is given
 * this view.
 */
package com.norvivel.tara.appUtilities.util.ui.components.passwordview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.animation.DispatchingAction
import app.animation.PasswordCallback
import app.animation.PasswordFillAnimationListener
import app.animation.PasswordFillListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.passwordview.animation.Animator

/** A row of PIN dots fed one digit at a time by the app's keyboard. */
class PasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Sets both the number of dots and the longest password; appendInputText does nothing once the
     * length reaches it.
     */
    val passwordCount = 4
    @JvmField var password = ""
    @JvmField var passwordCallback: PasswordCallback? = null
    @JvmField val pinCode: List<View>

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // 16dp in pixels, e.g. 32 px at density 2.0, with a margin of half that size on each side
        // of every dot.
        val size = (16 * resources.displayMetrics.density).toInt()
        pinCode = List(passwordCount) {
            View(context).apply {
                background = dot()
                this@PasswordView.addView(this, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
            }
        }
    }

    /**
     * StateListDrawable uses the first entry whose states match, so a dot that is both activated
     * and selected shows the activated look. The empty state set matches anything, so it has to
     * stay last.
     */
    private fun dot() = StateListDrawable().apply {
        fun oval(color: Int, filled: Boolean) = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            val c = ContextCompat.getColor(context, color)
            setStroke((2 * resources.displayMetrics.density).toInt(), c)
            if (filled) setColor(c)
        }
        addState(intArrayOf(android.R.attr.state_activated), oval(R.color.colorRed, true))
        addState(intArrayOf(android.R.attr.state_selected), oval(R.color.colorPrimary, true))
        addState(intArrayOf(), oval(R.color.gray, false))
    }

    fun setListener(callback: PasswordCallback) {
        passwordCallback = callback
    }

    fun appendInputText(text: String) {
        if (password.length >= passwordCount) return
        password += text
        // The new length minus one is the dot for the character just added: typing the third digit
        // gives length 3 and selects pinCode[2].
        pinCode[password.length - 1].isSelected = true
        DispatchingAction(0, password, this).invoke()
    }

    fun removeInputText() {
        // Stops the index below from becoming -1 on an empty password.
        if (password.isEmpty()) return
        pinCode[password.length - 1].isSelected = false
        password = password.dropLast(1)
    }

    fun reset() {
        password = ""
        pinCode.forEach { it.isSelected = false; it.isActivated = false }
    }

    /**
     * Each dot waits 60 ms longer than the one before it, so the four start at 0, 60, 120 and 180
     * ms.
     */
    fun correctAnimation() = pinCode.forEachIndexed { i, v -> Animator.play(v, false, i * 60L, PasswordFillAnimationListener(i, this)) }

    fun incorrectAnimation() = pinCode.forEachIndexed { i, v ->
        v.isActivated = true
        Animator.play(v, true, 0, PasswordFillListener(i, this))
    }
}
