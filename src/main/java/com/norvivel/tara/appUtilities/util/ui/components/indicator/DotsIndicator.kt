package com.norvivel.tara.appUtilities.util.ui.components.indicator

import android.content.Context
import android.util.AttributeSet
import app.ui.indicator.DotsIndicatorClickListener

/** The plain dots indicator of the banner sliders and onboarding pagers: a tap on a dot opens its page. */
class DotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseDotsIndicator(context, attrs, defStyleAttr) {
    override fun clickListener(index: Int) = DotsIndicatorClickListener(this, index)
}
