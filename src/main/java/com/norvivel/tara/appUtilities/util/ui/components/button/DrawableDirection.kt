/*
 * Names the four sides a button's drawable can sit on: left, right, top or bottom.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

enum class DrawableDirection { DRAWABLE_LEFT, DRAWABLE_RIGHT, DRAWABLE_TOP, DRAWABLE_BOTTOM }
