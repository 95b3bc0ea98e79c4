/*
 * A custom button that builds its whole content in code: a centered row holding an optional
 * leading icon, a text label and an optional trailing icon, with a circular progress indicator
 * stacked on top. The type and size attributes pick the background, colors, height, padding, text
 * style and icon and progress sizes once, in init. showLoading and hideLoading swap the row
 * content for the spinner and toggle the enabled state. setEnabled pushes the flag down to the row
 * and its children so their state-dependent colors follow it.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.GradientCircularProgress

class TaraMaterialButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val buttonLayout: LinearLayoutCompat
    /**
     * Guards showLoading so that repeated calls while already loading do nothing.
     */
    private var isLoadingActive: Boolean = false
    private val loadingIndicator: GradientCircularProgress
    private val label: TextView
    /**
     * Mirrors the last enabled value, seeded from the enabled attribute in init.
     */
    private var contentEnabled: Boolean = true
    /**
     * Stays null when the start icon attribute is absent, so visibility changes use safe calls.
     */
    private var leadingIconView: AppCompatImageView? = null
    private var trailingIconView: AppCompatImageView? = null

    private val labelText: CharSequence?
    private val leadingIconDrawable: Drawable?
    private val trailingIconDrawable: Drawable?

    private var buttonType: MaterialButtonType = MaterialButtonType.DEFAULT_PRIMARY
    private var buttonSize: MaterialButtonSize = MaterialButtonSize.MEDIUM


    init {
        LayoutInflater.from(context).inflate(R.layout.tara_material_button, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TaraMaterialButton, 0, 0)

        // Attribute indices: 0 enabled, 1 text, 2 end icon, 3 size, 4 type, 5 start icon
        buttonType = MaterialButtonType.entries.getOrNull(
            typedArray.getInt(4, MaterialButtonType.DEFAULT_PRIMARY.ordinal)
        ) ?: MaterialButtonType.DEFAULT_PRIMARY

        buttonSize = MaterialButtonSize.entries.getOrNull(
            typedArray.getInt(3, MaterialButtonSize.MEDIUM.ordinal)
        ) ?: MaterialButtonSize.MEDIUM

        contentEnabled = typedArray.getBoolean(0, true)
        labelText = typedArray.getText(1)
        leadingIconDrawable = typedArray.getDrawable(5)
        trailingIconDrawable = typedArray.getDrawable(2)
        // The height comes from the size enum in dp and becomes the row's fixed height, while the
        // width fills the parent.
        val buttonHeight = dpToPx(buttonSize.height)
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight, Gravity.CENTER
        )

        // This one color state list is shared by the label text and both icon tints, so all of
        // them change together with the enabled state.
        val colorStateList = ContextCompat.getColorStateList(context, buttonType.contentColor)
        buttonLayout = LinearLayoutCompat(context).apply {
            orientation = LinearLayoutCompat.HORIZONTAL
            gravity = Gravity.CENTER
            background = ContextCompat.getDrawable(context, buttonType.background)
            val paddingHorizontalPx = dpToPx(buttonSize.horizontalPadding)
            // Only the horizontal padding is replaced; the top and bottom keep the row's existing
            // values.
            setPadding(paddingHorizontalPx, paddingTop, paddingHorizontalPx, paddingBottom)
        }

        label = TextView(context).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(buttonSize.textAppearance)
            } else {
                @Suppress("DEPRECATION") setTextAppearance(context, buttonSize.textAppearance)
            }
            setTextColor(colorStateList)
            text = labelText
        }

        // The leading icon is added before the label and the trailing icon after it, which fixes
        // their order in the horizontal row.
        leadingIconDrawable?.let { drawable ->
            val iconSize = dpToPx(buttonSize.iconSize)
            val iconParams = FrameLayout.LayoutParams(iconSize, iconSize).apply {
                marginEnd = dpToPx(8)
            }
            val icon: AppCompatImageView = AppCompatImageView(context).apply {
                leadingIconView = this
                setImageDrawable(drawable)
                imageTintList = colorStateList
            }
            buttonLayout.addView(icon, iconParams)
        }
        buttonLayout.addView(label)

        trailingIconDrawable?.let { drawable ->
            val iconSize = dpToPx(buttonSize.iconSize)
            val iconParams = FrameLayout.LayoutParams(iconSize, iconSize).apply {
                marginStart = dpToPx(8)
            }
            val icon: AppCompatImageView = AppCompatImageView(context).apply {
                trailingIconView = this
                setImageDrawable(drawable)
                imageTintList = colorStateList
            }
            buttonLayout.addView(icon, iconParams)
        }


        // This runs after every child has been added, so the label and both icons all receive the
        // initial enabled flag.
        setChildrenEnabled(contentEnabled)


        // A clickable row fills the button's width and consumes touches over it, which is why
        // setOnClickListener also registers the listener on the row.
        buttonLayout.isClickable = true
        buttonLayout.isFocusable = true

        addView(buttonLayout, layoutParams)

        // The spinner is added after the row, so the FrameLayout draws it on top, centered, and it
        // starts hidden.
        loadingIndicator = GradientCircularProgress(buttonType.progressColor, context)
        val progressSize = dpToPx(buttonSize.progressSize)
        val progressParams = LayoutParams(
            progressSize, progressSize, Gravity.CENTER
        )

        loadingIndicator.visibility = GONE
        addView(loadingIndicator, progressParams)
        isClickable = true
        typedArray.recycle()
    }

    /**
     * Only the row and its direct children are updated, which covers the label and any icons.
     */
    private fun setChildrenEnabled(enabled: Boolean) {
        buttonLayout.isEnabled = enabled
        for (i in 0 until buttonLayout.childCount) {
            buttonLayout.getChildAt(i).isEnabled = enabled
        }
    }

    private fun setContentVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the label and icons' space, so the button keeps its
        // width while the spinner shows.
        val visibility = if (visible) VISIBLE else INVISIBLE

        label.visibility = visibility

        leadingIconView?.visibility = visibility
        trailingIconView?.visibility = visibility
    }

    fun changeLoadingState(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    fun setButtonIcon(@DrawableRes iconResId: Int, iconSize: Int, direction: DrawableDirection?) {
    }

    fun setButtonIcon(@DrawableRes iconResId: Int, direction: DrawableDirection?) {
    }

    fun setButtonIcon(
        @DrawableRes iconResId: Int, direction: DrawableDirection?, @ColorInt tintColor: Int
    ) {
    }

    /**
     * The result is truncated toward zero, for example 7 dp at density 1.5 gives 10.5, which
     * becomes 10 px.
     */
    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
    ).toInt()

    fun dpToPx(dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
    )

    fun hideLoading() {
        isEnabled = true
        setContentVisible(true)
        loadingIndicator.visibility = GONE
        isLoadingActive = false
    }

    fun showLoading() {
        if (!isLoadingActive) {
            // Disabling the button makes the clickable row ignore clicks while loading, because a
            // disabled clickable view consumes touches without performing a click.
            isEnabled = false
            isLoadingActive = true
            setContentVisible(false)
            loadingIndicator.visibility = VISIBLE
        }
    }

    /**
     * Overriding setEnabled means that loading changes, which assign isEnabled, also update the
     * children.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        this.contentEnabled = isEnabled
        setChildrenEnabled(isEnabled)
    }

    fun getText(): CharSequence? {
        return labelText
    }

    fun isLoading(): Boolean {
        return isLoadingActive
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        buttonLayout.setOnClickListener(l)
        super.setOnClickListener(l)
    }

    fun setText(@StringRes text: Int) {
        label.setText(text)
    }

    fun setText(charSequence: CharSequence?) {
        label.text = charSequence
    }
}
