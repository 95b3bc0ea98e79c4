package dates

import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale
import java.util.Date

/** Solar Hijri date of a millisecond timestamp, "yyyy/MM/dd", with " - HH:mm" when [isTimeNeeded]. */
fun Long.formatTimestamp(isTimeNeeded: Boolean): String =
    SimpleDateFormat(if (isTimeNeeded) "yyyy/MM/dd - HH:mm" else "yyyy/MM/dd", ULocale("en@calendar=persian"))
        .format(Date(this))
