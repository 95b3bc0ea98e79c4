package fonts

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.norvivel.tara.R

/** The original price and its currency on a discounted product card: the IRANSans face at the small card size. */
fun TextView.applyIranSansFontAndSize() {
    typeface = ResourcesCompat.getFont(context, R.font.iransans)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_size_13))
}
