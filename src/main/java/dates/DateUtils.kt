package dates

/** The date formats as older screens reach them. */
object DateUtils {
    fun formatDate(timestamp: Long, isTimeNeeded: Boolean): String? = timestamp.formatTimestamp(isTimeNeeded)
}
