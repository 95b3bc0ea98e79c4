package com.norvivel.tara.appUtilities.util.ui.components.datePicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/** A number picker that shows its values in Persian digits. */
class PersianNumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    init {
        setFormatter { value -> value.toString().map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("") }
    }
}
