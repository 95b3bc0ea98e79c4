package com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider

import androidx.recyclerview.widget.LinearSnapHelper

/** Settles a fling or drag of the card slider with one card in the middle. */
class CardSliderSnapHelper : LinearSnapHelper()
