/*
 * Lays out a CardView's bound child views by hand, from design numbers scaled to the actual width.
 * onMeasure divides the spec width by 312 to get a scale factor, scales each design constant,
 * measures the children and stores each child's bounds in a Rect field. onLayout then places each
 * child at its Rect, so it depends on the Rects from the latest measure pass. The setters write
 * text, visibility and images into the binding, which each constructor inflates first through
 * initViews. Text sizes and the corner radius are re-applied only when the measured width changes.
 */
package com.norvivel.tara.features.home.ui.cardSlider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.profile.UiInfo
import com.norvivel.tara.databinding.ViewTaraCardBinding
import app.ui.util.hide
import app.ui.util.parseColors
import app.ui.util.show

class AccountCardView : CardView {
    /**
     * Assigned in initViews, which every constructor calls, so all setters can use it once
     * construction finishes.
     */
    lateinit var binding: ViewTaraCardBinding
    fun setTitle(value: String) {
            binding.title.text = value
        }
    /**
     * Shows both the type title and the type logo; nothing in this class hides them again.
     */
    fun setTypeTitle(value: String) {
            binding.typeTitle.text = value
            binding.typeTitle.isVisible = true
            binding.typeLogo.isVisible = true
        }
    /**
     * Only "0" and "1" have their own icons; any other string, including an empty one, loads the
     * gray drawable.
     */
    fun setAccountType(value: String) {
            when (value) {
                "0" -> binding.typeLogo.load(R.drawable.ic_currency_icon)

                "1" -> binding.typeLogo.load(R.drawable.tara_logo)

                else -> binding.typeLogo.load(R.drawable.gray)
            }
        }
    /**
     * setCardType("0") hides these two views again, so the order of calls decides whether the
     * expiry date stays visible.
     */
    fun setExpDate(value: String) {
            binding.expDate.text = value
            binding.expDate.isVisible = true
            binding.expDateLabel.isVisible = true
        }
    /**
     * Type "0" uses the white-card pattern and hides the expiry row. Any other value only swaps
     * the pattern and does not show the expiry views again.
     */
    fun setCardType(value: String) {
            if (value == "0") {
                binding.patternBackground.load(R.drawable.bg_for_white_card)
                binding.expDate.isVisible = false
                binding.expDateLabel.isVisible = false
                return
            }

            binding.patternBackground.load(R.drawable.bg_for_card)
        }
    fun setBalance(value: String) {
            binding.balanceValue.text = value
        }
    /**
     * Only setRefreshBalanceOnClick can set this; the balanceLabel click listener from initViews
     * reads it on each tap, so a null value makes taps do nothing.
     */
    var refreshBalanceOnClick: (() -> Unit)? = null
        private set
    fun setRefreshBalanceOnClick(listener: (() -> Unit)?) {
        refreshBalanceOnClick = listener
    }
    var infoOnClick: (() -> Unit)? = null
    /**
     * A null value clears this card's own background and returns, so the gradient view and logo
     * keep whatever they last showed.
     */
    fun setUiInfo(value: UiInfo?) {
            if (value == null) {
                background = null
                return
            }

            // Null gradient colors become empty strings before parseColors. The gradient uses an
            // angle of 45.
            binding.background.background = CardBackgroundDrawable(
                context,
                parseColors(value.gradientStart.orEmpty(), value.gradientEnd.orEmpty()),
                45
            )

            // The org logo is loaded from a URL, with the gray drawable shown as a placeholder.
            binding.cardLogo.load(value.orgLogoUrl) {
                placeholder(R.drawable.gray)
            }
        }

    fun setEnable(value: Boolean) {
            if (value) binding.frame.show() else binding.frame.hide()
        }
    fun setBanned(value: Boolean) {
            if (value) binding.bannedFrame.hide() else binding.bannedFrame.show()
        }

    /**
     * These Rects are filled by onMeasure and read by onLayout. Each pass reuses the same
     * instances instead of allocating new ones.
     */
    val backgroundRect = Rect()
    val measuredBounds = Rect()
    val expDateLabelRect = Rect()
    val expDateRect = Rect()

    val cardLogoBackgroundRect = Rect()
    val cardLogoRect = Rect()
    val typeLogoRect = Rect()
    val typeTitleRect = Rect()
    val titleRect = Rect()

    val balanceBackgroundRect = Rect()
    val balanceLabelRect = Rect()
    val balancePostfixRect = Rect()
    val balanceValueRect = Rect()


    /**
     * Starts at -1, which no real width equals, so the first onMeasure always applies text sizes
     * and the radius.
     */
    private var lastMeasuredWidth = -1

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context)
    }

    /**
     * The layout is inflated with this card as its parent, so the children belong to this view and
     * onLayout can position them.
     */
    private fun initViews(context: Context?) {
        binding = ViewTaraCardBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        binding.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // With corner-overlap prevention off, CardView adds no inner padding for the rounded
        // corners, and the hand-computed Rects stay in card coordinates.
        preventCornerOverlap = false

        // ViewGroups skip onDraw by default; this flag makes the card draw itself.
        setWillNotDraw(false)

        binding.balanceLabel.setOnClickListener {
            refreshBalanceOnClick?.invoke()
        }
    }

    /**
     * Passing true strips every compound drawable from the balance label. Passing false changes
     * nothing, so a removed icon is never restored here.
     */
    fun hideRefreshBalance(status: Boolean) {
        if (status) {
            binding.balanceLabel.setCompoundDrawables(
                null, null, null, null
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    companion object {
        /**
         * Lays out a child at the exact edges of a Rect computed in onMeasure.
         */
        private fun View.layoutView(rect: Rect) = layout(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * The bounds passed to this method are ignored. The background, frame, bannedFrame and pattern
     * all share the full-card rectangle, so they stack in their order in the layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        binding.background.layoutView(backgroundRect)
        binding.frame.layoutView(backgroundRect)
        binding.bannedFrame.layoutView(backgroundRect)

        binding.patternBackground.layoutView(backgroundRect)

        binding.cardLogoBackground.layoutView(cardLogoBackgroundRect)
        binding.cardLogo.layoutView(cardLogoRect)

        binding.typeTitle.layoutView(typeTitleRect)
        binding.typeLogo.layoutView(typeLogoRect)
        binding.title.layoutView(titleRect)
        binding.expDateLabel.layoutView(expDateLabelRect)
        binding.expDate.layoutView(expDateRect)

        binding.balanceBackground.layoutView(balanceBackgroundRect)
        binding.balanceLabel.layoutView(balanceLabelRect)
        binding.balancePostfix.layoutView(balancePostfixRect)
        binding.balanceValue.layoutView(balanceValueRect)
    }

    /**
     * The height spec is ignored: the card is always 195/312 of its width tall. For example, a
     * width of 624 gives a bias of 2, a height of 390 and a margin of 32.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The spec size is used whatever the mode. An UNSPECIFIED spec of size 0 makes the bias 0,
        // so every dimension becomes 0.
        val measuredSpecWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // All dimensions are scaled relative to a 312px wide design
        val bias = measuredSpecWidth / 312f

        // DIMENSIONS
        val cardHeight = (195f * bias).toInt()
        // The margin is also used as the corner radius, set below.
        val margin = (16f * bias).toInt()
        val lowerTextSize = (12f * bias).toInt()
        val expDateTop = (28f * bias).toInt()
        // This offset scales 0, so it is always 0 and the label sits right under the date.
        val expDateOffset = (0f * bias).toInt()

        val cardLogoOffset = (32f * bias).toInt()
        val cardLogoSize = (24f * bias).toInt()
        val cardLogoMargin = (4f * bias).toInt()

        val balanceLabelOffset = (175f * bias).toInt()
        val balanceLabelTop = (119f * bias).toInt()
        val titleTextSize = (14f * bias).toInt()
        val titleOffset = (8f * bias).toInt()
        val balanceValueTextSize = (20f * bias).toInt()
        val titleBottomOffset = (21f * bias).toInt()
        val balanceValueBottom = (6f * bias).toInt()

        // setTextSize runs only on a width change, so text sizes set from outside survive later
        // measure passes at the same width.
        if (lastMeasuredWidth != measuredSpecWidth) {
            lastMeasuredWidth = measuredSpecWidth

            binding.typeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())

            binding.expDateLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize.toFloat())
            binding.expDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize.toFloat())

            binding.balanceLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize.toFloat())

            binding.balanceValue.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, balanceValueTextSize.toFloat()
            )

            binding.balancePostfix.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize.toFloat())

            radius = margin.toFloat()
        }

        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        // The type title is measured before the Rects, because typeTitleRect and the typeLogo box
        // use its measured width and height.
        binding.typeTitle.measure(
            MeasureSpec.makeMeasureSpec(measuredSpecWidth / 2, MeasureSpec.AT_MOST),
            unspecified
        )

        backgroundRect.set(
            0, 0, measuredSpecWidth, cardHeight
        )

        measuredBounds.set(
            0, 0, measuredSpecWidth, cardHeight
        )

        // Fill the card logo on the right side
        val cardLogoFrameRight = measuredSpecWidth - margin
        // At width 312 (bias 1), cardLogoFrameRight is 296, this frame is (264,147,296,179), and
        // the logo below is inset by 4 on each side to (268,151,292,175).
        cardLogoBackgroundRect.set(
            cardLogoFrameRight - cardLogoOffset,
            cardHeight - margin - cardLogoOffset,
            cardLogoFrameRight,
            cardHeight - margin
        )

        // Fill the card logo inside the card logo frame
        cardLogoRect.set(
            cardLogoFrameRight - cardLogoSize - cardLogoMargin,
            cardHeight - margin - cardLogoSize - cardLogoMargin,
            cardLogoFrameRight - cardLogoMargin,
            cardHeight - margin - cardLogoMargin
        )

        // Fill the title near the bottom of the card, left of the card logo
        val title = binding.title
        // At bias 1 the right edge is 248, the bottom is 174 and the width is 232, so margin plus
        // width also ends at 248.
        val titleMarginRight = cardLogoFrameRight - margin - cardLogoOffset
        val titleMarginBottom = cardHeight - titleBottomOffset
        val titleWidth = measuredSpecWidth - margin * 3 - cardLogoOffset
        title.measure(
            MeasureSpec.makeMeasureSpec(titleWidth, MeasureSpec.EXACTLY),
            unspecified
        )
        titleRect.set(
            margin, titleMarginBottom - title.measuredHeight, titleMarginRight, titleMarginBottom
        )

        // Exp Date
        binding.expDate.measure(
            MeasureSpec.makeMeasureSpec(measuredSpecWidth, MeasureSpec.AT_MOST), unspecified
        )
        binding.expDateLabel.measure(
            MeasureSpec.makeMeasureSpec(measuredSpecWidth, MeasureSpec.AT_MOST), unspecified
        )

        // The date is right-aligned to the logo frame's right edge at expDateTop (28 at bias 1),
        // and the label is right-aligned directly beneath it.
        expDateRect.set(
            cardLogoFrameRight - binding.expDate.measuredWidth,
            expDateTop,
            cardLogoFrameRight,
            expDateTop + binding.expDate.measuredHeight
        )

        expDateLabelRect.set(
            cardLogoFrameRight - binding.expDateLabel.measuredWidth,
            expDateRect.bottom + expDateOffset,
            cardLogoFrameRight,
            expDateRect.bottom + expDateOffset + binding.expDateLabel.measuredHeight
        )

        // Fill the balance background on the left top of the card
        balanceBackgroundRect.set(
            margin, margin, margin + balanceLabelOffset, margin + balanceLabelTop
        )

        // The type title starts at margin plus lowerTextSize, which is 28 at bias 1. Its bottom
        // sits titleOffset above the bottom of the balance background (16,16,191,135), so it ends
        // at 127.
        val balancePostfixMarginLeft = margin + lowerTextSize
        val balancePostfixMarginRight = margin + lowerTextSize + binding.typeTitle.measuredWidth

        val balancePostfixMarginTop = balanceBackgroundRect.bottom - binding.typeTitle.measuredHeight - titleOffset
        val balancePostfixMarginBottom = balanceBackgroundRect.bottom - titleOffset
        typeTitleRect.set(
            balancePostfixMarginLeft,
            balancePostfixMarginTop,
            balancePostfixMarginRight,
            balancePostfixMarginBottom
        )

        // The type logo box starts titleOffset to the right of the type title, is one margin wide,
        // and shares the title's vertical band. Its measured size does not change the Rect.
        val balanceIconMarginLeft = balancePostfixMarginRight + titleOffset
        val balanceIconMarginRight = balancePostfixMarginRight + titleOffset + margin
        val balanceIconMarginTop = balanceBackgroundRect.bottom - binding.typeTitle.measuredHeight - titleOffset
        val balanceIconMarginBottom = balanceBackgroundRect.bottom - titleOffset
        binding.typeLogo.measure(
            MeasureSpec.makeMeasureSpec(measuredSpecWidth / 2, MeasureSpec.AT_MOST),
            unspecified
        )
        typeLogoRect.set(
            balanceIconMarginLeft,
            balanceIconMarginTop,
            balanceIconMarginRight,
            balanceIconMarginBottom
        )

        binding.balanceLabel.measure(
            MeasureSpec.makeMeasureSpec(measuredSpecWidth / 2, MeasureSpec.AT_MOST),
            unspecified
        )

        binding.balancePostfix.measure(
            MeasureSpec.makeMeasureSpec(measuredSpecWidth / 2, MeasureSpec.AT_MOST),
            unspecified
        )

        balancePostfixRect.set(
            balancePostfixMarginLeft,
            balancePostfixMarginLeft,
            balancePostfixMarginLeft + binding.balancePostfix.measuredWidth,
            balancePostfixMarginLeft + binding.balancePostfix.measuredWidth
        )

        binding.balanceValue.measure(
            MeasureSpec.makeMeasureSpec(measuredSpecWidth / 2, MeasureSpec.AT_MOST), unspecified
        )

        // The balance value begins cardLogoMargin to the right of the postfix. Its top is fixed at
        // balanceValueBottom plus margin, which is 22 at bias 1.
        val balanceValueMarginLeft = balancePostfixMarginLeft +
                binding.balancePostfix.measuredWidth + cardLogoMargin

        // This value is the top of the balance label, not of the balance value. For example, a
        // postfix 20 wide at bias 1 gives 28 + 20 + 8 = 56.
        val balanceValueMarginTop = balancePostfixMarginLeft +
                binding.balancePostfix.measuredWidth + titleOffset

        balanceValueRect.set(
            balanceValueMarginLeft,
            balanceValueBottom + margin,
            balanceValueMarginLeft + binding.balanceValue.measuredWidth,
            balanceValueBottom + margin + binding.balanceValue.measuredHeight
        )

        val balanceLabelMarginLeft = margin + lowerTextSize

        balanceLabelRect.set(
            balanceLabelMarginLeft,
            balanceValueMarginTop,
            balanceLabelMarginLeft + binding.balanceLabel.measuredWidth,
            balanceValueMarginTop + binding.balanceLabel.measuredHeight
        )

        // This replaces the size that super.onMeasure recorded with the full width and the scaled
        // card height.
        setMeasuredDimension(measuredSpecWidth, cardHeight)
    }
}
