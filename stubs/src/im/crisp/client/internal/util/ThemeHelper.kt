// Stands in for the Crisp chat SDK's helpers (im.crisp.client.internal.util.*), which Maven Central does not serve:
// the chat's single theme and colour, the text formatter (plain text here) and a notice from the server.
package im.crisp.client.internal.util

object ThemeHelper {
    @JvmStatic fun getThemeId() = 1

    class ThemeColor(val shade600: Int)

    object ColorUtils {
        @JvmStatic fun getThemeColor() = ThemeColor(0xFF1E88E5.toInt())
        @JvmStatic fun addAlpha(color: Int, alpha: Float) = (color and 0xFFFFFF) or ((alpha * 255).toInt() shl 24)
    }
}

object TextFormatter {
    @JvmStatic fun format(text: String): CharSequence = text
}

class ChatNotice
