package com.norvivel.tara.features.service.microFinance.gold.dashboard

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import kotlin.ranges.coerceIn

/**
 * یک Drawable سفارشی برای نمایش دو بخش رنگی متناسب و یکپارچه گرد شده در زمینه پرگرس‌بار.
 * محاسبات تکه تکه شدن گوشه‌های گرد (corner rounding) و پردازش جهت
 * نمایش محتوا بر اساس جهت متن (RTL/LTR) به طور کامل در این کلاس مدیریت می‌شود.
 *
 * @param color1 رنگ بخش پروگرس.
 * @param color2 رنگ بخش باقیمانده.
 * @param proportion نسبت داده شده به بخش پروگرس (عددی بین 0.0f تا 1.0f).
 * @param cornerRadius شعاع گردی گوشه‌های کل منحنی‌دار.
 * @param isRtl جهت RTL یا LTR.
 */
class ProportionalHorizontalBarDrawable(
    @ColorInt color1: Int,
    @ColorInt color2: Int,
    proportion: Float,
    cornerRadius: Float = 0f,
    isRtl: Boolean = true,
) : Drawable() {

    /**
     * Held in the range 0 to 1. The init block and updateProportion both clamp it, so draw never
     * needs to.
     */
    private var proportion: Float = proportion

    private var cornerRadius: Float = cornerRadius

    private var rtl: Boolean = isRtl

    private val primaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Both paths are kept between draws and reset before each rebuild, so no path is allocated per
     * frame.
     */
    private val primaryPath = Path()
    private val secondaryPath = Path()

    init {
        primaryPaint.color = color1
        secondaryPaint.color = color2
        // Clamp the proportion. For example, 1.3 becomes 1 and -0.2 becomes 0, so the exact 0 and
        // 1 checks in draw can match.
        this.proportion = proportion.coerceIn(0f, 1f)
    }

    override fun draw(canvas: Canvas) {
        val availableW = bounds.width()
        val h = bounds.height()

        // With empty bounds nothing is drawn.
        if (availableW <= 0 || h <= 0) return

        // شعاع گوشه‌ها را در صورت لزوم محدود می‌کنیم.
        val maxRadius = h / 2f
        // Cap the radius at half the height so each rounded end is at most a semicircle. For
        // example, height 20 and radius 16 gives r = 10.
        val r = if (cornerRadius > maxRadius) maxRadius else cornerRadius

        // عرض بخش‌ها را محاسبه می‌کنیم.
        val primaryW = availableW * proportion
        // The two widths always add up to availableW. For example, width 200 and proportion 0.3
        // give 60 for progress and 140 for the remainder.
        val secondaryW = availableW * (1f - proportion)
        // تنظیمات توسط RTL/LTR
        // Determine which segment is drawn first and second based on RTL.
        val firstSegmentWidth = if (rtl) secondaryW else primaryW
        // In RTL the remainder is drawn on the left and the progress on the right, so progress
        // grows from the right edge.
        val firstSegmentPaint = if (rtl) secondaryPaint else primaryPaint
        val firstSegmentPath = if (rtl) secondaryPath else primaryPath
        val secondSegmentWidth = if (rtl) primaryW else secondaryW
        val secondSegmentPaint = if (rtl) primaryPaint else secondaryPaint
        val secondSegmentPath = if (rtl) primaryPath else secondaryPath

        // Path اول (سمت چپ)
        if (firstSegmentWidth > 0) {
            firstSegmentPath.reset()
            val firstRect = RectF(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                (bounds.left + firstSegmentWidth),
                bounds.bottom.toFloat()
            )

            // اگر RTL فعال است و proportion==0، یا LTR است و proportion==1،
            // تمام عرض متعلق به بخش اول است؛ بنابراین همه‌ی گوشه‌های firstSegmentPath گرد می‌شوند.
            if ((rtl && proportion == 0f) || (!rtl && proportion == 1f)) {
                // The whole width belongs to this segment, so all four corners are rounded.
                firstSegmentPath.addRoundRect(firstRect, r, r, Path.Direction.CW)
            } else {
                // در غیر این صورت فقط گوشه‌های سمت چپ گرد می‌شوند
                // تا بخش دوم بدون فاصله به آن بچسبد.
                firstSegmentPath.addRoundRect(
                    firstRect,
                    floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r),
                    Path.Direction.CW
                )
            }

            // ترسیم بخش اول
            canvas.drawPath(firstSegmentPath, firstSegmentPaint)
        }

        // Path دوم (سمت راست)
        if (secondSegmentWidth > 0) {
            secondSegmentPath.reset()
            // The second rect starts exactly where the first ends, so the segments touch with no
            // gap. The radii arrays list x,y pairs for top-left, top-right, bottom-right and
            // bottom-left.
            val secondRect = RectF(
                (bounds.left + firstSegmentWidth),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat()
            )

            // اگر RTL فعال است و proportion==1، یا LTR است و proportion==0،
            // تمام عرض متعلق به بخش دوم است؛ بنابراین همه‌ی گوشه‌های secondSegmentPath گرد می‌شوند.
            if ((rtl && proportion == 1f) || (!rtl && proportion == 0f)) {
                secondSegmentPath.addRoundRect(secondRect, r, r, Path.Direction.CW)
            } else {
                // در غیر این صورت فقط گوشه‌های سمت راست گرد می‌شوند.
                secondSegmentPath.addRoundRect(
                    secondRect,
                    floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f),
                    Path.Direction.CW
                )
            }

            // ترسیم بخش دوم
            canvas.drawPath(secondSegmentPath, secondSegmentPaint)
        }
    }

    /**
     * Both paints take the same alpha so the two segments fade together.
     */
    override fun setAlpha(alpha: Int) {
        primaryPaint.alpha = alpha
        secondaryPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        primaryPaint.colorFilter = colorFilter
        secondaryPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    fun setCornerRadius(radius: Float) {
        // A negative radius is stored as 0.
        cornerRadius = if (radius < 0f) 0f else radius
        invalidateSelf()
    }

    fun setRtlMode(rtl: Boolean) {
        // Redraw only when the direction actually changes.
        if (this.rtl != rtl) {
            this.rtl = rtl
            invalidateSelf()
        }
    }

    fun updateProportion(newProportion: Float) {
        proportion = newProportion.coerceIn(0f, 1f)
        invalidateSelf()
    }

    /**
     * Rounded corners leave transparent pixels and alpha can change, so the drawable reports
     * itself as translucent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
