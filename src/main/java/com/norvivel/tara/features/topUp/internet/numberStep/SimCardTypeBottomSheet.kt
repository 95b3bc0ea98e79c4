/*
 * Shows a full-screen bottom sheet that lists the operator's SIM card types as radio buttons built
 * at runtime, one per entry in the operator passed through navigation arguments. Checking a button
 * records its label in pendingSelection. The throttled Continue button then hands off to a
 * DispatchingLambda.
 */
package com.norvivel.tara.features.topUp.internet.numberStep

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import app.ui.callbacks2.DispatchingLambda
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.components.FontHolder
import com.norvivel.tara.databinding.SheetSimCardTypeBinding
import app.ui.util.setSafeOnClickListener as setThrottledClickListener

class SimCardTypeBottomSheet :
    BaseBottomSheetDialogFragment<SimCardTypeViewModel, SheetSimCardTypeBinding>(SheetSimCardTypeBinding::inflate) {

    val args: SimCardTypeBottomSheetArgs by navArgs()

    /**
     * Holds the label text of the last checked button, not its tag id, and stays empty until the
     * user checks one.
     */
    var pendingSelection: String = ""

    override fun configureUI() {
        // A null list leaves the group with no buttons.
        args.operator.packageSimCardTypeObjectList?.forEach {
            val radioButton = RadioButton(context)
            radioButton.id = View.generateViewId()
            radioButton.text = it.name
            radioButton.text = it.name
            // The item id is kept in the tag, while only the label is read back on selection.
            radioButton.tag = it.id
            radioButton.setTextColor(resources.getColor(R.color.actionColor))
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so a scaled
            // unit would scale the size a second time.
            radioButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_normal)
            )
            radioButton.typeface = FontHolder.getInstance(context).getFont(3)
            radioButton.setButtonDrawable(R.drawable.radio_button_dynamic_selector)
            radioButton.setPadding(
                resources.getDimensionPixelSize(R.dimen.margin_normal),
                resources.getDimensionPixelSize(R.dimen.margin_normal),
                resources.getDimensionPixelSize(R.dimen.margin_normal),
                resources.getDimensionPixelSize(R.dimen.margin_normal)
            )
            binding!!.radioGroup.addView(radioButton)
        }

        binding!!.radioGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            val selectedRadioButton =
                binding!!.radioGroup.findViewById<RadioButton>(checkedId)
            pendingSelection = selectedRadioButton.text.toString()
        }

        // Continue opens the operator's packages for the chosen SIM card type.
        binding!!.btnContinue.setThrottledClickListener(1000) { DispatchingLambda(this, 12).invoke(it) }

        setBottomSheet()
    }

    /**
     * setStyle runs in onCreate so the style is in place before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenBottomSheetDialog)
    }
}
