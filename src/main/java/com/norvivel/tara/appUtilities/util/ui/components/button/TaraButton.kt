/*
 * Wraps a Material button in a FrameLayout and builds that inner button from styled attributes,
 * placing it beside the views inflated from the button layout, which include an indeterminate
 * loading indicator. The constructor reads the attribute array and creates and adds the inner
 * button through setType. It then applies text, enabled state, text size and text colour to that
 * button, and every public setter and icon helper later acts on the same button. Loading swaps the
 * text for the indicator: showLoading saves and blanks the text, and hideLoading writes the saved
 * text back. The loading flag and savedText are shared between those two calls.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.norvivel.tara.R
import com.norvivel.tara.databinding.ButtonBinding
import progress.LoadingDrawable
import app.ui.styleable.StyleableIds

@StabilityInferred(parameters = 0)
class TaraButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: ButtonBinding
    /**
     * Holds the button text while the indicator hides it, and is null whenever nothing is waiting
     * to be restored; hideLoading uses the null to tell whether there is anything to put back.
     */
    private var savedText: CharSequence? = null
    /**
     * This is lateinit and is assigned only inside setType, so touching it before setType has run
     * throws.
     */
    private lateinit var button: MaterialButton
    private val threeBounce: LoadingDrawable

    /**
     * Both showLoading overloads set this and hideLoading clears it; the guard in showLoading
     * stops a second call from overwriting savedText with the already blank text.
     */
    var loading: Boolean = false

    init {
        binding = ButtonBinding.inflate(LayoutInflater.from(context), this)
        threeBounce = LoadingDrawable()
        binding.loading.indeterminateDrawable = threeBounce
        // The attributes are read by index and the array is recycled at the end of init, so the
        // private setters below only work while init still holds it.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.taraButtonAttrs)
        // This must run first because it creates the inner button that every following setter
        // writes to.
        setButtonType(typedArray)
        setButtonText(typedArray)
        setEnabled(typedArray)
        setTextSize(typedArray)
        setTextColor(typedArray)
        isClickable = true
        typedArray.recycle()
    }

    private fun setButtonText(typedArray: TypedArray) {
        if (typedArray.hasValue(5)) {
            button.text = typedArray.getText(5)
        }
    }

    private fun setButtonType(typedArray: TypedArray) {
        // Clears the root's background so only the inner Material button's own background shows.
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        // A missing type attribute and an explicit type of 1 both lead to the filled style with
        // 8dp corners.
        if (typedArray.hasValue(13)) {
            setType(typedArray.getInt(13, 1))
        } else {
            setType(1)
        }
    }

    private fun setEnabled(typedArray: TypedArray) {
        if (typedArray.hasValue(0)) {
            // Assigning isEnabled goes through the setEnabled override below, which already copies
            // the state to the inner button. When the attribute is absent, both keep their default
            // state.
            isEnabled = typedArray.getBoolean(0, true)
            button.isEnabled = isEnabled
        }
    }

    fun setTextColor(typedArray: TypedArray) {
        if (typedArray.hasValue(2)) {
            // getColor reads either a literal colour value or a colour resource reference, and
            // falls back to White when neither resolves.
            val color =
                typedArray.getColor(
                    2, ContextCompat.getColor(context, R.color.White),
                )
            button.setTextColor(
                color,
            )
        }
    }

    private fun setTextSize(typedArray: TypedArray) {
        if (typedArray.hasValue(1)) {
            // The 18ssp resource is only the fallback, used when the attribute is present but
            // cannot be read as a dimension.
            val defaultTextSize = resources.getDimensionPixelSize(
                R.dimen.font_18ssp,
            )
            val fontSize: Int =
                typedArray.getDimensionPixelSize(1, defaultTextSize)
            // getDimensionPixelSize has already converted the size to pixels, so it is applied as
            // raw pixels; passing it as sp would scale it a second time.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
        }
    }

    @SuppressLint("ResourceType")
    private fun setType(int: Int) {
        // Codes 1, 3, 4 and 5 build the filled style and differ only in background (style default,
        // Red, Green, BlueSecondary). Codes 2 and 6 build the outlined style, and 6 also sets a
        // BlacksGray stroke. Every listed code uses the 8dp corner radius.
        when (int) {
            1 -> {
                button =
                    MaterialButton(
                        context,
                        null,
                        com.google.android.material.R.attr.materialButtonStyle,
                    )
                button.cornerRadius = resources.getDimensionPixelSize(R.dimen.size_8dp)
            }

            2 -> {
                button =
                    MaterialButton(
                        context,
                        null,
                        com.google.android.material.R.attr.materialButtonOutlinedStyle,
                    )
                button.cornerRadius = resources.getDimensionPixelSize(R.dimen.size_8dp)
            }

            3 -> {
                button =
                    MaterialButton(
                        context,
                        null,
                        com.google.android.material.R.attr.materialButtonStyle,
                    )
                button.cornerRadius = resources.getDimensionPixelSize(R.dimen.size_8dp)
                button.setBackgroundColor(resources.getColor(R.color.Red))
            }

            4 -> {
                button =
                    MaterialButton(
                        context,
                        null,
                        com.google.android.material.R.attr.materialButtonStyle,
                    )
                button.cornerRadius = resources.getDimensionPixelSize(R.dimen.size_8dp)
                button.setBackgroundColor(resources.getColor(R.color.Green))
            }

            5 -> {
                button =
                    MaterialButton(
                        context,
                        null,
                        com.google.android.material.R.attr.materialButtonStyle,
                    )
                button.cornerRadius = resources.getDimensionPixelSize(R.dimen.size_8dp)
                button.setBackgroundColor(resources.getColor(R.color.BlueSecondary))
            }

            6 -> {
                button =
                    MaterialButton(
                        context,
                        null,
                        com.google.android.material.R.attr.materialButtonOutlinedStyle,
                    )
                button.setStrokeColorResource(R.color.BlacksGray)
                button.cornerRadius = resources.getDimensionPixelSize(R.dimen.size_8dp)
            }

            else -> {}
        }
        // Added after the inflated layout's views, so the inner button is the frame's last child.
        addView(button)
    }

    fun getText(): CharSequence {
        return button.text
    }

    fun setText(@StringRes text: Int) {
        button.setText(text)
    }

    /**
     * Text set while loading is replaced by the saved text when hideLoading runs.
     */
    fun setText(charSequence: CharSequence?) {
        button.setText(charSequence)
        // These calls make the button redraw and re-measure, because new text can change its
        // width.
        button.invalidate()
        button.requestLayout()
    }

    fun setButtonIcon(@DrawableRes iconResId: Int, direction: DrawableDirection?) {
        // mutate gives this drawable its own state, so setting bounds or a tint here does not
        // change other users of the same cached drawable.
        val drawable = AppCompatResources.getDrawable(context, iconResId)!!
        val drawableCompat = drawable.mutate()
        // setCompoundDrawables draws the drawable at its own bounds, so the bounds must be set
        // first; here they are its intrinsic size.
        drawableCompat.setBounds(
            0,
            0,
            drawableCompat.intrinsicWidth,
            drawableCompat.intrinsicHeight,
        )
        // Each branch replaces all four compound drawables, so an icon set earlier on another side
        // is removed. A null direction sets nothing, but the padding below is still applied.
        when (direction) {
            DrawableDirection.DRAWABLE_RIGHT -> button.setCompoundDrawables(
                null,
                null,
                drawableCompat,
                null,
            )

            DrawableDirection.DRAWABLE_LEFT -> button.setCompoundDrawables(
                drawableCompat,
                null,
                null,
                null,
            )

            DrawableDirection.DRAWABLE_TOP -> button.setCompoundDrawables(
                null,
                drawableCompat,
                null,
                null,
            )

            DrawableDirection.DRAWABLE_BOTTOM -> button.setCompoundDrawables(
                null,
                null,
                null,
                drawableCompat,
            )

            else -> {}
        }
        button.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.size_12dp)
    }

    /**
     * Works like the overload above, except that the icon is forced to a square of iconSize pixels
     * and the gap to the text is 10dp rather than 12dp.
     */
    fun setButtonIcon(@DrawableRes iconResId: Int, iconSize: Int, direction: DrawableDirection?) {
        val drawable = AppCompatResources.getDrawable(context, iconResId)!!
        val drawableCompat = drawable.mutate()
        drawableCompat.setBounds(
            0,
            0,
            iconSize,
            iconSize,
        )
        when (direction) {
            DrawableDirection.DRAWABLE_RIGHT -> button.setCompoundDrawables(
                null,
                null,
                drawableCompat,
                null,
            )

            DrawableDirection.DRAWABLE_LEFT -> button.setCompoundDrawables(
                drawableCompat,
                null,
                null,
                null,
            )

            DrawableDirection.DRAWABLE_TOP -> button.setCompoundDrawables(
                null,
                drawableCompat,
                null,
                null,
            )

            DrawableDirection.DRAWABLE_BOTTOM -> button.setCompoundDrawables(
                null,
                null,
                null,
                drawableCompat,
            )

            else -> {}
        }
        button.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.dimen_10dp)
    }

    /**
     * Unlike the other two overloads, this one leaves compoundDrawablePadding unchanged.
     */
    fun setButtonIcon(@DrawableRes iconResId: Int, direction: DrawableDirection?, @ColorInt tintColor: Int) {
        val drawable = AppCompatResources.getDrawable(context, iconResId)!!
        val drawableCompat = drawable.mutate()
        // SRC_ATOP paints the tint only over the icon's opaque pixels, so the icon keeps its
        // shape.
        drawableCompat.setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_ATOP,
        )
        drawableCompat.setBounds(
            0,
            0,
            drawableCompat.intrinsicWidth,
            drawableCompat.intrinsicHeight,
        )
        when (direction) {
            DrawableDirection.DRAWABLE_RIGHT -> button.setCompoundDrawables(
                null,
                null,
                drawableCompat,
                null,
            )

            DrawableDirection.DRAWABLE_LEFT -> button.setCompoundDrawables(
                drawableCompat,
                null,
                null,
                null,
            )

            DrawableDirection.DRAWABLE_TOP -> button.setCompoundDrawables(
                null,
                drawableCompat,
                null,
                null,
            )

            DrawableDirection.DRAWABLE_BOTTOM -> button.setCompoundDrawables(
                null,
                null,
                null,
                drawableCompat,
            )

            else -> {}
        }
    }

    /** Shows the button once there is something to apply, and hides it again on a reset. */
    fun expand() { visibility = View.VISIBLE }

    fun collapse() { visibility = View.GONE }

    fun isLoading(): Boolean {
        return loading
    }

    fun changeLoadingState(isLoading: Boolean) {
        // Calls the no-argument showLoading, so the indicator keeps whatever colour it already
        // has.
        if (isLoading) showLoading() else hideLoading()
    }

    fun showLoading(colorResId: Int) {
        // The colour is applied before the loading check, so calling this again while already
        // loading still recolours the indicator.
        threeBounce.setColor(resources.getColor(colorResId))
        if (!loading) {
            loading = true
            savedText = button.text
            button.text = ""
            binding.loading.visibility = View.VISIBLE
        }
    }

    fun hideLoading() {
        // If nothing was saved (never loading, or already hidden), the current text is captured
        // and written straight back, so an extra call leaves the text unchanged. Example: with
        // text "Pay", showLoading saves it and blanks the button, then hideLoading writes "Pay"
        // back and clears savedText.
        if (savedText == null) {
            savedText = button.text
        }
        button.text = savedText
        savedText = null
        binding.loading.visibility = View.GONE
        loading = false
    }

    fun showLoading() {
        if (!loading) {
            loading = true
            savedText = button.text
            button.text = ""
            binding.loading.visibility = View.VISIBLE
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The inner button handles touches over its own area, so the listener is set on it as well
        // as on the wrapper.
        button.setOnClickListener(l)
        super.setOnClickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the inner button's enabled state in step with the wrapper's.
        button.isEnabled = enabled
    }

    companion object
}
