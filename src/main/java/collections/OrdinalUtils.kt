package collections

import kotlin.enums.EnumEntries

/** The entry whose ordinal is this number, or null when no entry has it. */
fun <T : Enum<T>> Int.getIfIsOrdinalOrNull(entries: EnumEntries<T>): T? = entries.getOrNull(this)
