/*
 * Builds Compose text styles on the app font family in three weights. Each public function
 * forwards to one shared builder, which layers weight, size, paint and alignment onto
 * TextStyle.Default.
 */
package com.norvivel.tara.features.acceptors.ui.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import acceptor.ui.components.AppFonts

object AcceptorTypography {
    /**
     * Paint is chosen in order: a non-null brush wins and the color is dropped, otherwise a
     * specified color applies, otherwise the default stays. For example, bold(16.sp, Color.Red,
     * brush = gradient) has no red.
     */
    private fun buildTextStyle(
        weight: FontWeight,
        fontSize: TextUnit,
        color: Color,
        align: TextAlign?,
        brush: Brush?
    ): TextStyle {
        return TextStyle.Default.copy(
            fontFamily = AppFonts.fontFamily,
            fontWeight = weight,
            fontSize = fontSize
        ).let { base ->
            // A brush takes precedence over a plain color
            if (brush != null) base.copy(brush = brush)
            else if (color != Color.Unspecified) base.copy(color = color)
            else base
        }.let { if (align != null) it.copy(textAlign = align) else it }
    }

    /**
     * With the defaults, bold(14.sp) sets only font, weight and size.
     */
    fun bold(fontSize: TextUnit, color: Color = Color.Unspecified, textAlign: TextAlign? = null, brush: Brush? = null): TextStyle {
        return buildTextStyle(FontWeight.Bold, fontSize, color, textAlign, brush)
    }

    fun medium(fontSize: TextUnit, color: Color = Color.Unspecified, textAlign: TextAlign? = null, brush: Brush? = null): TextStyle {
        return buildTextStyle(FontWeight.Medium, fontSize, color, textAlign, brush)
    }

    fun regular(fontSize: TextUnit, color: Color = Color.Unspecified, textAlign: TextAlign? = null, brush: Brush? = null): TextStyle {
        return buildTextStyle(FontWeight.Normal, fontSize, color, textAlign, brush)
    }
}
