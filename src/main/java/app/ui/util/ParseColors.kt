package app.ui.util

/** The card gradient colours of a server item, as StatusBarHelper.parseColors reads them. */
fun Array<out String?>.parseColors(): IntArray = StatusBarHelper.parseColors(arrayOf(*this))

@JvmName("parseColorArgs")
fun parseColors(vararg colors: String?): IntArray = StatusBarHelper.parseColors(arrayOf(*colors))
