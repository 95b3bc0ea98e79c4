/*
 * Builds an icon-only button, square or round, from styled attributes and picks one of two layouts
 * at construction. Elevated types get a single ElevatedTaraIconButton child configured with the
 * parsed type, size, shape, enabled flag and icon. Every other type gets a Material button from
 * createIconButton plus a centred circular progress view that stays hidden until loading starts.
 * The button and loading fields are assigned only in the second case, so each public method that
 * uses them first checks elevatedButton and delegates to it when it is present. showLoading and
 * hideLoading keep loadingState in step with what is shown.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import collections.getIfIsOrdinalOrNull
import com.google.android.material.button.MaterialButton
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.GradientCircularProgress
import app.ui.styleable.StyleableIds

@StabilityInferred(parameters = 0)
class TaraIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * This is the icon read from the attributes, and hideLoading puts this same drawable back on
     * the button.
     */
    private val icon: Drawable?
    private var loadingState = false

    /**
     * Both lateinit fields are assigned only for non-elevated types and stay unset when
     * elevatedButton is used.
     */
    private lateinit var button: MaterialButton
    private lateinit var loading: GradientCircularProgress
    private var elevatedButton: ElevatedTaraIconButton? = null

    private var type: IconButtonType = IconButtonType.DEFAULT_PRIMARY
    private var size: MaterialIconButtonSize = MaterialIconButtonSize.MEDIUM
    private var shape: IconButtonShape = IconButtonShape.Square

    init {
        LayoutInflater.from(context).inflate(R.layout.base_icon_button, this)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.taraIconButtonAttrs)

        // Enum attributes are stored as ordinals, and when the lookup yields null the default is
        // used; the same applies to size and shape below.
        val type = typedArray.getInt(4, IconButtonType.DEFAULT_PRIMARY.ordinal)
        this.type =
            type.getIfIsOrdinalOrNull(IconButtonType.entries) ?: IconButtonType.DEFAULT_PRIMARY

        // A missing enabled attribute means the button is enabled.
        val isEnabled = if (typedArray.hasValue(0)) typedArray.getBoolean(0, true) else true

        val sizeIndex = typedArray.getInt(3, MaterialIconButtonSize.MEDIUM.ordinal)
        this.size = sizeIndex.getIfIsOrdinalOrNull(MaterialIconButtonSize.entries)
            ?: MaterialIconButtonSize.MEDIUM

        val shapeIndex = typedArray.getInt(2, IconButtonShape.Square.ordinal)
        this.shape = shapeIndex.getIfIsOrdinalOrNull(IconButtonShape.entries)
            ?: IconButtonShape.Square

        val drawable = typedArray.getDrawable(1)
        this.icon = drawable

        if (this.type == IconButtonType.DEFAULT_ELEVATED || this.type == IconButtonType.NEGATIVE_ELEVATED) {
            val config = ElevatedTaraIconButton.Config()
            config.type = this.type
            config.size = this.size
            config.enabled = isEnabled
            config.shape = this.shape
            config.icon = drawable

            val elevated = ElevatedTaraIconButton(context, null)
            elevated.type = config.type
            elevated.size = config.size
            elevated.shape = config.shape
            elevated.isEnabled = config.enabled
            elevated.setupButton()
            elevated.setupLoading()
            elevated.buttonIcon = config.icon
            elevated.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            elevatedButton = elevated

            addView(elevatedButton)
        } else {
            button = createIconButton(
                context = context,
                iconResId = drawable,
                buttonSize = this.size,
                shape = this.shape,
                iconTint = this.type.iconTint,
                backgroundColor = this.type.backGroundColor,
                strokeColor = this.type.strokeColor,
                isButtonEnabled = isEnabled,
            )
            // Both sides use the size's height, so the button is square. For example, a height of
            // 48 dp at density 2.0 gives 96 by 96 px.
            val params = LayoutParams(
                dpToPx(this.size.height),
                dpToPx(this.size.height),
                Gravity.CENTER
            )
            addView(button, params)

            loading = GradientCircularProgress(this.type.progressColor, context = context)
            val progressParams = LayoutParams(
                dpToPx(this.size.progressSize),
                dpToPx(this.size.progressSize),
                Gravity.CENTER
            )

            // The progress view starts hidden; showLoading reveals it in the centre once the icon
            // is cleared.
            loading.visibility = GONE
            addView(loading, progressParams)
        }

        isClickable = true
        typedArray.recycle()
    }


    fun hideLoading() {
        if (elevatedButton != null) {
            // In the elevated case, showing and hiding the spinner is left to the child, and only
            // the flag is tracked here.
            elevatedButton?.isLoading = false
            loadingState = false
            return
        }
        loading.visibility = View.GONE
        // This goes through the setEnabled override and re-enables the inner button that
        // showLoading disabled.
        isEnabled = true
        button.icon = icon
        loadingState = false
    }

    fun isLoading(): Boolean {
        return loadingState
    }

    fun setButtonIcon(@DrawableRes iconResId: Int) {
        // mutate keeps this button's copy separate from the shared cached drawable.
        val drawable = ContextCompat.getDrawable(context, iconResId)!!
        val mutatedDrawable = drawable.mutate()
        if (elevatedButton != null) {
            elevatedButton?.buttonIcon = mutatedDrawable
            return
        }
        button.icon = mutatedDrawable
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener goes to whichever child receives touches, and to the wrapper as well.
        if (elevatedButton != null) elevatedButton?.setOnClickListener(l) else button.setOnClickListener(l)
        super.setOnClickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (elevatedButton != null) {
            elevatedButton?.isEnabled = enabled
            return
        }
        button.isEnabled = enabled
    }

    fun showLoading() {
        if (elevatedButton != null) {
            elevatedButton?.isLoading = true
            loadingState = true
            return
        }
        // The guard stops repeated calls from running again. The inner button is disabled so taps
        // are ignored while loading, and its icon is removed so the spinner stands alone.
        if (!loadingState) {
            loadingState = true
            isEnabled = false
            button.icon = null
            loading.visibility = View.VISIBLE
        }
    }

    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics,
        )

    /**
     * The conversion truncates toward zero: 15 dp at density 1.5 is 22.5 px and becomes 22.
     */
    fun dpToPx(dp: Int): Int =
        dpToPx(dp.toFloat()).toInt()

    fun createIconButton(
        context: Context,
        iconResId: Drawable?,
        buttonSize: MaterialIconButtonSize,
        shape: IconButtonShape = IconButtonShape.Rounded,
        iconTint: Int,
        backgroundColor: Int,
        @ColorRes strokeColor: Int? = null,
        isButtonEnabled: Boolean = true,
    ): MaterialButton {
        val button = MaterialButton(context, null)
        button.isEnabled = isButtonEnabled

        // Set layout parameters
        val buttonSizePx = dpToPx(buttonSize.height)
        button.layoutParams =
            ViewGroup.LayoutParams(buttonSizePx, buttonSizePx)

        // Set content padding
        button.minWidth = 0
        button.minHeight = 0
        button.insetTop = 0
        button.insetBottom = 0

        val cornerRadius = when (shape) {
            IconButtonShape.Square -> dpToPx(8)
            // Half the side gives a circle; for a 96 px button the radius is 48 px.
            IconButtonShape.Rounded -> buttonSizePx / 2
        }
        button.cornerRadius = cornerRadius

        // Set colors
        button.backgroundTintList =
            ContextCompat.getColorStateList(context, backgroundColor)
        button.refreshDrawableState()

        // Stroke properties
        button.strokeWidth = dpToPx(type.strokeWidth).toInt()
        button.strokeColor =
            strokeColor?.let { ContextCompat.getColorStateList(context, it) }

        // Icon properties
        button.icon = iconResId
        button.iconTint = ContextCompat.getColorStateList(context, iconTint)
        // With empty text and zero icon padding, this gravity places the icon in the middle of the
        // button.
        button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        button.iconSize = dpToPx(buttonSize.iconSize)
        button.iconPadding = 0

        // Set empty text
        button.text = ""

        return button
    }
}
