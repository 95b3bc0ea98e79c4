/*
 * Builds one font family from three bundled font files and uses it in three Material text styles.
 * Typography slots not set here keep their Material defaults, including the default font family.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R

/**
 * Material 3 type scale built on the app's bundled font family.
 */
object TaraTypography {

    /**
     * Each file is registered under a weight, so a request for Medium picks the oblique file and a
     * request for Bold picks the bold file.
     */
    private val dejaVuSansCondensed = FontFamily(
        Font(R.font.dejavusanscondensed, FontWeight.Normal),
        Font(R.font.dejavusanscondensedoblique, FontWeight.Medium),
        Font(R.font.dejavusanscondensedbold, FontWeight.Bold)
    )

    /**
     * Only titleLarge, bodyLarge and labelSmall are overridden; labelSmall asks for Medium, so it
     * draws from the oblique file.
     */
    val typography = Typography(
        titleLarge = TextStyle(
            fontFamily   = dejaVuSansCondensed,
            fontWeight   = FontWeight.Normal,
            fontSize     = 22.sp,
            letterSpacing = 0.sp,
            lineHeight   = 28.sp
        ),
        bodyLarge = TextStyle(
            fontFamily   = dejaVuSansCondensed,
            fontWeight   = FontWeight.Normal,
            fontSize     = 16.sp,
            letterSpacing = 0.5.sp,
            lineHeight   = 24.sp
        ),
        labelSmall = TextStyle(
            fontFamily   = dejaVuSansCondensed,
            fontWeight   = FontWeight.Medium,
            fontSize     = 11.sp,
            letterSpacing = 0.5.sp,
            lineHeight   = 16.sp
        )
    )
}
