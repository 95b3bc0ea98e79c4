/*
 * Names the two icon button shapes: square or rounded.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

enum class IconButtonShape { Square, Rounded }
