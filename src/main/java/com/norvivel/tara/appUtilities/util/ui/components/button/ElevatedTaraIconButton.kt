/*
 * Draws a custom icon button: a rounded or square surface over a soft drop shadow, showing either
 * an icon or, while loading, a rotating gradient arc. Size, type and shape choose dp metrics and
 * color resources. applyMetrics turns these into pixels and must run before applyType, which
 * resolves colors for the current drawable state. Touch handling keeps a pressed flag that adds a
 * dark overlay, and a repeating animator drives the loading spin while the view is attached. After
 * changing type, size or shape, call setupButton, because their setters only store the value.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import animation.IconButtonAnimationListener

class ElevatedTaraIconButton(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var buttonType: IconButtonType = IconButtonType.DEFAULT_ELEVATED
    private var buttonSize: MaterialIconButtonSize = MaterialIconButtonSize.LARGE
    private var buttonShape: IconButtonShape = IconButtonShape.Rounded
    private var backgroundColor: Int = Color.WHITE
    private var iconTintColor: Int = Color.BLACK
    private var backgroundTint: ColorStateList? = null
    private var iconTint: ColorStateList? = null
    var buttonIcon: Drawable? = null
        set(value) {
            // mutate keeps the tint on this icon from changing other drawables that share the same
            // constant state; the tint is the icon color resolved for the current state.
            field = value?.mutate()
            field?.let { DrawableCompat.setTint(DrawableCompat.wrap(it), iconTintColor) }
            invalidate()
        }

    private var buttonHeight = 0
    private var iconSizePx = 0
    private var progressSizePx = 0
    private var cornerRadius = 0F
    private var shadowRadius = 0F
    private var shadowOffsetY = 0F
    private var shadowExtent = 0
    private var pressed: Boolean = false
    /**
     * Rotation in degrees that onDraw applies to the loading arc; it is reset to 0 when loading
     * stops.
     */
    var outerTrackAngle = 0F
    private var progressColor = Color.BLACK

    var type: IconButtonType
        get() = buttonType
        set(value) { buttonType = value }
    var size: MaterialIconButtonSize
        get() = buttonSize
        set(value) { buttonSize = value }
    var shape: IconButtonShape
        get() = buttonShape
        set(value) { buttonShape = value }

    private val density get() = resources.displayMetrics.density

    /**
     * Black at alpha 72 of 255, used as the shadow layer color.
     */
    private val shadowColor: Int = Color.argb(72, 0, 0, 0)

    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * Black at alpha 28 of 255, drawn over the fill while pressed to darken it slightly.
     */
    private val pressedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(28, 0, 0, 0)
    }
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val progressBounds = RectF()

    /**
     * Makes one full counterclockwise turn every 1500 ms at a constant rate and repeats until
     * cancelled.
     */
    private val spinAnimator = ValueAnimator.ofFloat(0f, -360f).apply {
        duration = 1500L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener(IconButtonAnimationListener(this@ElevatedTaraIconButton))
    }

    init {
        // A software layer lets the shadow layer on shadowPaint be drawn around the rounded rect,
        // because hardware rendering on older Android versions draws shadow layers only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isFocusable = true
        isClickable = true
        applyMetrics()
        applyType()
    }

    private fun applyMetrics() {
        buttonHeight = (buttonSize.height * density).toInt()
        iconSizePx = (buttonSize.iconSize * density).toInt()
        progressSizePx = (buttonSize.progressSize * density).toInt()
        // progressColor is resolved here and not in applyType, so applyType, which copies it to
        // progressPaint, must run after this method.
        progressColor = ContextCompat.getColor(context, buttonType.progressColor)
        progressPaint.strokeWidth = 3f * density
        val elevationDp = when (buttonSize) {
            MaterialIconButtonSize.SMALL -> 2f
            MaterialIconButtonSize.MEDIUM -> 3f
            MaterialIconButtonSize.LARGE -> 4f
        }

        // Example for LARGE at density 2: an elevation of 4 dp gives shadowRadius 20 px,
        // shadowOffsetY 12 px and shadowExtent 32 px.
        shadowRadius = elevationDp * density * 2.5f
        shadowOffsetY = elevationDp * density * 1.5f
        shadowExtent = (shadowRadius + shadowOffsetY).toInt()
        // This pass still uses the background color from before applyType; applyType calls
        // applyShadow again once the colors are refreshed.
        applyShadow()
    }

    private fun applyType() {
        backgroundTint = ContextCompat.getColorStateList(context, buttonType.backGroundColor)
        iconTint = ContextCompat.getColorStateList(context, buttonType.iconTint)
        fillPaint.color = backgroundColor
        refreshColors()
        applyShadow()
        buttonIcon?.let { DrawableCompat.setTint(DrawableCompat.wrap(it), iconTintColor) }
        progressPaint.color = progressColor
    }

    private fun applyShadow() {
        shadowPaint.color = backgroundColor
        // A disabled button draws no shadow.
        if (isEnabled) shadowPaint.setShadowLayer(shadowRadius, 0f, shadowOffsetY, shadowColor)
        else shadowPaint.clearShadowLayer()
    }

    var isLoading: Boolean = false
        set(value) {
            // Setting the same value again is ignored, so the animator is neither restarted nor
            // reset.
            if (field == value) return
            field = value
            // While loading, the view is not clickable, and onTouchEvent also ignores touches.
            isClickable = !value
            if (value) {
                if (!spinAnimator.isRunning) {
                    spinAnimator.start()
                }
            } else {
                spinAnimator.cancel()
                // Resetting the angle makes the next loading spin start from the arc's resting
                // position.
                outerTrackAngle = 0F
            }
            invalidate()
        }

    /**
     * Re-runs metric and color setup in the required order after type, size or shape change, then
     * requests a new layout because the measured size depends on the height and the shadow extent.
     */
    fun setupButton() {
        applyMetrics()
        applyType()
        requestLayout()
    }

    fun setupLoading() {
        progressPaint.color = progressColor
    }

    private fun refreshColors() {
        val state = drawableState
        val bg = backgroundTint
        // A missing tint list falls back to a white background and a black icon.
        backgroundColor = if (bg != null) bg.getColorForState(state, Color.WHITE) else Color.WHITE
        val icon = iconTint
        iconTintColor = if (icon != null) icon.getColorForState(state, Color.BLACK) else Color.BLACK
        fillPaint.color = backgroundColor
    }

    /**
     * The framework calls this when the drawable state changes, for example when the view is
     * enabled or disabled, so the colors, shadow and icon tint follow the state lists.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        refreshColors()
        applyShadow()
        buttonIcon?.let { DrawableCompat.setTint(DrawableCompat.wrap(it), iconTintColor) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val shadow = isEnabled
        val centerX = measuredWidth / 2f
        // When enabled, the button is drawn half the shadow offset above center so the downward
        // shadow fits. Example: a measured size of 147 px with a 12 px offset puts centerY at 67.5
        // px.
        val centerY = if (shadow) measuredHeight / 2f - shadowOffsetY / 2f else measuredHeight / 2f
        val radius = buttonHeight / 2f

        // Rounded uses half the height, which gives a circle; Square uses a fixed 8 dp.
        cornerRadius = when (buttonShape) {
            IconButtonShape.Rounded -> radius
            IconButtonShape.Square -> 8 * density
        }

        val rect =
            RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint)

        fillPaint.color = backgroundColor
        // A disabled button draws its fill at alpha 100 of 255, whatever the background color's
        // own alpha is.
        fillPaint.alpha = if (isEnabled) Color.alpha(backgroundColor) else 100
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)

        if (pressed && isEnabled) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, pressedPaint)
        }

        if (isLoading) {
            // The radius is inset by half the stroke so the stroke stays inside progressSizePx;
            // LARGE at density 2 gives 24 - 3 = 21 px.
            val r = progressSizePx / 2f - progressPaint.strokeWidth / 2f
            progressBounds.set(centerX - r, centerY - r, centerX + r, centerY + r)
            // The gradient is opaque at 0 degrees, fades to transparent by 0.6 of a turn and stays
            // transparent up to 0.8. So of the arc from 40 to 280 degrees, the part past 216
            // degrees is invisible, which leaves a fading tail. It is rebuilt each frame at the
            // current center and turns with the rotated canvas.
            progressPaint.shader = SweepGradient(
                centerX, centerY,
                intArrayOf(progressColor, Color.TRANSPARENT, Color.TRANSPARENT, progressColor),
                floatArrayOf(0f, 0.6f, 0.8f, 1f)
            )
            canvas.save()
            // The spin comes only from rotating the canvas by outerTrackAngle. The arc itself always
            // spans 240 degrees from 40 degrees.
            canvas.rotate(outerTrackAngle, centerX, centerY)
            canvas.drawArc(progressBounds, 40f, 240f, false, progressPaint)
            canvas.restore()
        } else {
            // Without an icon, only the surface is drawn.
            val icon = buttonIcon ?: return
            // Integer division, so an odd icon size loses one pixel.
            val half = iconSizePx / 2
            icon.setBounds(
                (centerX - half).toInt(),
                (centerY - half).toInt(),
                (centerX + half).toInt(),
                (centerY + half).toInt()
            )
            icon.alpha = if (isEnabled) 255 else 100
            icon.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Square size that leaves room around the button for its shadow
        val size = (buttonHeight + (shadowExtent * 1.6f)).toInt()
        // For LARGE at density 2: 96 + 32 × 1.6 = 147.2, truncated to 147 px on both sides,
        // whatever the parent's measure specs are.
        setMeasuredDimension(size, size)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled or loading leaves the touch to the parent, and no pressed
        // overlay appears.
        if (!isEnabled || isLoading) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP -> {
                pressed = false
                invalidate()
                super.performClick()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                pressed = false; invalidate(); return true
            }
        }
        // Other actions, such as moves, get the default View handling.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // Always reports the click as handled, whether or not a listener is set.
        super.performClick()
        return true
    }

    override fun setEnabled(enabled: Boolean) {
        val changed = isEnabled != enabled
        super.setEnabled(enabled)
        // A new layout is requested only on a real change; the shadow and colors update through
        // drawableStateChanged.
        if (changed) requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts a spin that was cancelled on detach while isLoading stayed true.
        if (isLoading && !spinAnimator.isRunning) spinAnimator.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the animator while detached; isLoading keeps its value, so attaching again resumes
        // the spin.
        spinAnimator.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Holds type, size, shape, icon and enabled values, with the same defaults as the view's own
     * fields.
     */
    class Config {
        var type: IconButtonType = IconButtonType.DEFAULT_ELEVATED
        var size: MaterialIconButtonSize = MaterialIconButtonSize.LARGE
        var shape: IconButtonShape = IconButtonShape.Rounded
        var icon: Drawable? = null
        var enabled: Boolean = true
    }

    companion object
}
