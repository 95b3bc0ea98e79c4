package app.ui.util

/** The card gradient colours of a server item, as StatusBarHelper.parseColors reads them. */
fun Array<String?>.parseColors(): IntArray = StatusBarHelper.parseColors(this)

@JvmName("parseColorArgs")
fun parseColors(vararg colors: String?): IntArray = StatusBarHelper.parseColors(arrayOf(*colors))
