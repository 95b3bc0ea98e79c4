/*
 * Draws a square or rounded button with a drop shadow, a centred icon and a darker overlay while
 * pressed, and loads the icon through Coil from a URL or a resource. XML attributes are read in
 * init, and applyMetrics turns the dp values into pixel sizes, the shadow and the tint. onMeasure
 * sets buttonSizePx, and onSizeChanged then builds the clip path from it, so the shape is only
 * correct after the first layout. The load methods fill either loadedBitmap or
 * placeholderDrawable, and onDraw draws the bitmap when present, otherwise the placeholder, both
 * tinted through refreshTint.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import app.ui.styleable.StyleableIds

class TaraImageButton @JvmOverloads constructor(
    context: Context,
    attrs:   AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Backing field so init can set the shape without calling updateClipPath before any size is
     * known.
     */
    private var _shape: IconButtonShape = IconButtonShape.Rounded
    var shape: IconButtonShape
        get() = _shape
        set(value) { _shape = value; updateClipPath(); invalidate() }

    private var shadowDp:     Float = 4f
    private var iconSizeDp:   Int   = 24
    /**
     * Toggling recomputes the metrics so the shadow layer is added to or cleared from the
     * background paint.
     */
    var isShadowEnabled: Boolean = true
        set(value) { field = value; applyMetrics(); invalidate() }

    private var explicitSizePx: Int = 0

    // ── Image state ──────────────────────────────────────────────────
    private var loadedUrl:    String? = null
    /**
     * When non-null this is drawn in place of placeholderDrawable.
     */
    private var loadedBitmap: Bitmap? = null
    /**
     * Handle of the in-flight Coil request, disposed before each new load so a late result cannot
     * overwrite a newer one.
     */
    private var imageDisposable: Disposable? = null

    // ── Paints ───────────────────────────────────────────────────────
    private val clipPath      = Path()
    private val bitmapPaint   = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val pressedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // Translucent black (alpha 40 of 255) laid over the shape while pressed.
        color = Color.argb(40, 0, 0, 0)
    }

    /**
     * The loader is fetched only on the first load call.
     */
    private val imageLoaderLazy: Lazy<ImageLoader> = lazy { context.imageLoader }
    private val imageLoader: ImageLoader get() = imageLoaderLazy.value

    // ── Configurable state ───────────────────────────────────────────
    private var buttonSizePx  = 0
    private var iconSizePx    = 0
    private var cornerRadius  = 0f
    private var shadowRadius  = 0f
    private var shadowOffsetY = 0f
    private var shadowPadding = 0

    private var placeholderRes:       Int? = null
    private var errorRes:             Int? = null
    private var tintList:             ColorStateList? = null
    private var placeholderDrawable:  Drawable? = null
    /**
     * Mirrors isPressed and decides whether onDraw adds the pressed overlay.
     */
    private var pressed: Boolean = false

    private val density get() = resources.displayMetrics.density

    // ── Companion ────────────────────────────────────────────────────
    companion object {
        const val DEFAULT_BUTTON_SIZE_DP = 48
        const val DEFAULT_ICON_SIZE_DP   = 24
    }

    // ─────────────────────────────────────────────────────────────────
    // Init
    // ─────────────────────────────────────────────────────────────────
    init {
        // A shadow layer set on a Paint used for shapes is reliably drawn only in a software
        // layer, which is also why requests below disallow hardware bitmaps.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isFocusable  = true
        isClickable  = true

        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                StyleableIds.imageButtonAttrs
            )
            // The try/finally recycles the TypedArray even if reading an attribute throws.
            try {
                // Indices: 0 error, 1 icon size, 2 placeholder, 3 shadow, 4 shape, 5 tint
                if (a.hasValue(2)) {
                    placeholderRes = a.getResourceId(2, 0)
                }
                if (a.hasValue(0)) {
                    errorRes = a.getResourceId(0, 0)
                }
                shadowDp   = a.getFloat(3, 4f)
                iconSizeDp = a.getInt(1, DEFAULT_ICON_SIZE_DP)
                // Attribute value 0 selects Square; any other value, including the
                // missing-attribute default of 1, selects Rounded.
                _shape = when (a.getInt(4, 1)) {
                    0    -> IconButtonShape.Square
                    else -> IconButtonShape.Rounded
                }
                if (a.hasValue(5)) {
                    tintList = a.getColorStateList(5)
                }
                // mutate gives this view its own drawable state, so tinting it does not change
                // other users of the same resource.
                placeholderRes?.let {
                    placeholderDrawable = ContextCompat.getDrawable(context, it)
                        ?.mutate()
                }
            } finally {
                a.recycle()
            }
        }
        // Runs after the attributes are read so the pixel values come from the configured dp
        // values, or the defaults when attrs is null.
        applyMetrics()
    }

    // ─────────────────────────────────────────────────────────────────
    // Programmatic config
    // ─────────────────────────────────────────────────────────────────
    class Config {
        var imageUrl:    String?             = null
        var sizeDp:      Int                 = DEFAULT_BUTTON_SIZE_DP
        var iconSizeDp:  Int                 = DEFAULT_ICON_SIZE_DP
        var shape:       IconButtonShape     = IconButtonShape.Rounded
        var shadowDp:    Float               = 4f
        var tintList:    ColorStateList?     = null
        @DrawableRes var placeholder: Int?  = null
        @DrawableRes var error:       Int?  = null
    }

    // ─────────────────────────────────────────────────────────────────
    // Metrics + tint
    // ─────────────────────────────────────────────────────────────────
    private fun applyMetrics() {
        // Radius and downward offset both equal shadowDp in pixels; e.g. 4dp at density 2 gives
        // 8px each and a shadowPadding of 16px.
        shadowRadius  = shadowDp * density
        shadowOffsetY = shadowDp * density
        shadowPadding = (shadowRadius + shadowOffsetY).toInt()
        iconSizePx    = (iconSizeDp * density).toInt()

        if (isShadowEnabled) {
            backgroundPaint.setShadowLayer(shadowRadius, 0f, shadowOffsetY,
                Color.argb(72, 0, 0, 0))
        } else {
            backgroundPaint.clearShadowLayer()
        }
        refreshTint()
    }

    private fun refreshTint() {
        // A null tintList yields a null colour, which removes the colour filter; SRC_IN repaints
        // the icon's opaque pixels in the tint while keeping its alpha.
        val resolvedColor = tintList?.getColorForState(drawableState, tintList!!.defaultColor)
        bitmapPaint.colorFilter = resolvedColor?.let {
            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
        }
        // The placeholder is tinted through DrawableCompat instead, since it is drawn with its own
        // paint rather than bitmapPaint.
        placeholderDrawable?.let { drawable ->
            val wrapped = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTintList(wrapped, tintList)
            placeholderDrawable = wrapped
        }
    }

    private fun Bitmap.scaleToIconSize() {
        // With no icon size yet the bitmap is kept at its decoded size.
        if (iconSizePx <= 0) { loadedBitmap = this; return }
        loadedBitmap = Bitmap.createScaledBitmap(this, iconSizePx, iconSizePx, true)
    }

    private fun updateClipPath() {
        // Before the first measure the path stays empty; onSizeChanged calls this again once
        // buttonSizePx is set.
        if (buttonSizePx == 0) return
        val cx = (measuredWidth  / 2f)
        // The centre is raised by half the shadow offset so the shadow below the shape stays
        // inside the view.
        val cy = (measuredHeight / 2f) - (shadowOffsetY / 2f)
        val half = buttonSizePx / 2f

        cornerRadius = when (shape) {
            // A radius of half the side turns the square rect into a circle; Square keeps 8dp
            // corners.
            IconButtonShape.Rounded -> half
            IconButtonShape.Square  -> 8f * density
        }
        clipPath.reset()
        clipPath.addRoundRect(
            RectF(cx - half, cy - half, cx + half, cy + half),
            cornerRadius, cornerRadius,
            Path.Direction.CCW
        )
    }

    /**
     * Tint is recomputed only when the tint list varies by state, such as pressed or focused.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (tintList?.isStateful == true) { refreshTint(); invalidate() }
    }

    // ─────────────────────────────────────────────────────────────────
    // Public API
    // ─────────────────────────────────────────────────────────────────
    fun loadResource(resId: Int) {
        // Forget the last URL so a later loadUrl with it is not skipped
        loadedUrl = null
        imageDisposable?.dispose()
        imageDisposable = null
        // Shows a fresh tinted placeholder at once while the resource loads.
        placeholderRes?.let {
            placeholderDrawable = ContextCompat.getDrawable(context, it)
                ?.mutate()
            refreshTint()
            invalidate()
        }

        // size is forced to at least 1px because the requested size must be positive; on success
        // the placeholder is cleared, on error the error drawable is used if given, else the
        // placeholder is kept.
        val request = ImageRequest.Builder(context)
            .data(resId)
            .size(iconSizePx.coerceAtLeast(1))
            .allowHardware(false)
            .target(
                onSuccess = { drawable ->
                    drawable.toBitmap().scaleToIconSize()
                    placeholderDrawable = null
                    invalidate()
                },
                onError = { drawable ->
                    loadedBitmap        = null
                    placeholderDrawable = drawable?.mutate() ?: placeholderDrawable
                    refreshTint(); invalidate()
                }
            )
            .build()

        imageDisposable = imageLoader.enqueue(request)
    }

    fun loadUrl(url: String) {
        // Skips a reload only when the same URL already produced a bitmap, so a failed or pending
        // load of that URL is retried.
        if (url == loadedUrl && loadedBitmap != null) return
        loadedUrl = url
        imageDisposable?.dispose()
        imageDisposable = null
        placeholderRes?.let {
            placeholderDrawable = ContextCompat.getDrawable(context, it)
                ?.mutate()
            refreshTint()
            invalidate()
        }

        // onStart clears the old bitmap and shows Coil's placeholder; onSuccess leaves
        // placeholderDrawable set, but onDraw prefers the bitmap.
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(iconSizePx.coerceAtLeast(1))
            .allowHardware(false)
            .transitionFactory(CrossfadeTransition.Factory(100))
            .apply {
                // Passing the ids to Coil makes onStart and onError receive them as drawables.
                placeholderRes?.let { placeholder(it) }
                errorRes?.let       { this.error(it) }
            }
            .target(
                onStart = {
                    loadedBitmap        = null
                    placeholderDrawable = it ?: placeholderDrawable
                    refreshTint(); invalidate()
                },
                onSuccess = { drawable ->
                    drawable.toBitmap().scaleToIconSize()
                    invalidate()
                },
                onError = { drawable ->
                    loadedBitmap        = null
                    placeholderDrawable = drawable?.mutate() ?: placeholderDrawable
                    refreshTint(); invalidate()
                }
            )
            .build()

        imageDisposable = imageLoader.enqueue(request)
    }

    /**
     * Takes a colour resource id, unlike setBgColor, which takes a resolved colour int.
     */
    fun setIconTintColor(@ColorRes color: Int) {
        tintList = ContextCompat.getColorStateList(context, color)
        refreshTint()
        invalidate()
    }

    fun setBgColor(@ColorInt color: Int) {
        // Only the fill colour changes; the shadow layer set in applyMetrics stays.
        backgroundPaint.color = color; invalidate()
    }

    // ─────────────────────────────────────────────────────────────────
    // Drawing
    // ─────────────────────────────────────────────────────────────────
    override fun onDraw(canvas: Canvas) {
        // Uses the same centre and half-size as updateClipPath, so the background and the clip
        // line up.
        val cx = (measuredWidth  / 2f)
        val cy = (measuredHeight / 2f) - (shadowOffsetY / 2f)
        val half = buttonSizePx / 2f
        val r = RectF(cx - half, cy - half, cx + half, cy + half)

        // Drawn outside the clip so the shadow around the shape is not cut off.
        canvas.drawRoundRect(r, cornerRadius, cornerRadius, backgroundPaint)

        canvas.save()
        canvas.clipPath(clipPath)
        val bmp = loadedBitmap
        // A recycled bitmap cannot be drawn, so the placeholder is used instead.
        if (bmp != null && !bmp.isRecycled) {
            val iconHalf = iconSizePx / 2f
            canvas.drawBitmap(bmp, cx - iconHalf, cy - iconHalf, bitmapPaint)
        } else {
            placeholderDrawable?.let { drawable ->
                val iconHalf = (iconSizePx / 2)
                val left = (cx - iconHalf).toInt()
                val top  = (cy - iconHalf).toInt()
                drawable.setBounds(left, top, left + iconSizePx, top + iconSizePx)
                drawable.draw(canvas)
            }
        }
        canvas.restore()

        // The overlay is clipped to the shape so it does not darken the shadow area.
        if (pressed) {
            canvas.save()
            canvas.clipPath(clipPath)
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, pressedPaint)
            canvas.restore()
        }
    }

    // ─────────────────────────────────────────────────────────────────
    // Measurement
    // ─────────────────────────────────────────────────────────────────
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (explicitSizePx > 0) {
            buttonSizePx = explicitSizePx
            // Shadow padding is added on both sides.
            val total = explicitSizePx + shadowPadding * 2
            setMeasuredDimension(total, total)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // The smaller measured side becomes the button; e.g. 96px with shadowPadding 16 gives
            // 96 + 20.8 = 116.8, truncated to 116.
            buttonSizePx = minOf(measuredWidth, measuredHeight)
            val finalSize = (buttonSizePx + (shadowPadding * 1.3)).toInt()
            setMeasuredDimension(finalSize, finalSize)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        // Rebuilds the clip for the new size and scales the current bitmap to iconSizePx again.
        updateClipPath()
        loadedBitmap?.scaleToIconSize()
    }

    // ─────────────────────────────────────────────────────────────────
    // Touch feedback
    // ─────────────────────────────────────────────────────────────────
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view returns false, so it neither consumes the touch nor shows the press
        // overlay.
        if (!isEnabled) return false
        when (event.action) {
            // Returning true on DOWN is what delivers the later UP and CANCEL events to this view.
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                isPressed = true
                invalidate()
                return true
            }
            // A click fires on every ACTION_UP that reaches this view.
            MotionEvent.ACTION_UP -> {
                pressed = false
                isPressed = false
                invalidate()
                performClick()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                pressed = false
                isPressed = false
                invalidate()
                return true
            }
        }
        // Other actions, such as MOVE, fall through to the default View handling.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // The super call runs the click listener and sends the accessibility click event.
        super.performClick()
        return true
    }
}
