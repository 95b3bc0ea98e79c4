/*
 * Wraps a Material TextInputLayout (binding.input) and its EditText (binding.inputEdit) in a
 * single view that can be configured from XML. The init block reads the TextInput styled
 * attributes once and pushes each value present onto the inner views. The end icon is either a
 * password toggle or a custom icon whose taps go to onClearClickListener. Most other methods
 * delegate to the two inner views, and the current text is saved and restored in a Bundle next to
 * the superclass state.
 */
package com.norvivel.tara.appUtilities.util.ui.components.input

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.tara.R
import com.norvivel.tara.databinding.InputBinding

class TaraInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Only used by the custom end icon that init sets up for non-password input types; while null,
     * tapping that icon does nothing.
     */
    var onClearClickListener: (() -> Unit)? = null

    /**
     * Passing this as the parent attaches the inflated layout directly to this ConstraintLayout.
     */
    val binding = InputBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Without attributes, as when the view is built in code, none of this styling runs,
        // including the text colour below.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.TextInput
            )
            // icon
            if (typedArray.hasValue(0)) {
                setIcon(typedArray.getDrawable(0))
            }
            // text
            if (typedArray.hasValue(4)) {
                binding.inputEdit.setText(typedArray.getText(4))
            }
            // hint
            if (typedArray.hasValue(5)) {
                binding.input.hint = typedArray.getText(5)
            }
            // Applied whenever attributes exist, whether or not any colour-related attribute is
            // set.
            binding.inputEdit.setTextColor(resources.getColor(R.color.text_12))
            // enabled
            if (typedArray.hasValue(1)) {
                // Goes through the overridden setEnabled, so the inner EditText is enabled or
                // disabled together with this container.
                isEnabled = typedArray.getBoolean(
                    1, true
                )
            }
            // input type
            if (typedArray.hasValue(9)) {
                binding.inputEdit.inputType =
                    typedArray.getInt(9, 0)
                // Masking drops flag bits, so a password type that also carries a flag such as
                // TYPE_TEXT_FLAG_NO_SUGGESTIONS still matches a password branch.
                val type = typedArray.getInt(9, 0)

                // password types keep the visibility toggle, all others get a custom clear icon
                when (type and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD -> {
                        binding.input.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    }

                    else -> {

                        binding.input.endIconMode = TextInputLayout.END_ICON_CUSTOM

                        // Relies on the text attribute having been applied above; an empty start
                        // leaves the custom icon mode with no drawable.
                        if (binding.inputEdit.text.toString().isNotEmpty()) {
                            binding.input.endIconDrawable = resources.getDrawable(
                                R.drawable.ic_clear
                            )
                        }

                        // Only forwards the tap; what happens to the text is up to the callback.
                        binding.input.setEndIconOnClickListener {
                            onClearClickListener?.invoke()
                        }
                    }
                }
            }

            // ime options
            if (typedArray.hasValue(10)) {
                binding.inputEdit.imeOptions =
                    typedArray.getInt(10, 0)
            }
            // max length
            if (typedArray.hasValue(8)) {
                // Replaces every existing input filter with this one length limit.
                binding.inputEdit.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        typedArray.getInteger(
                            8,
                            0
                        )
                    )
                )
            }
            // lines
            if (typedArray.hasValue(7)) {
                // setLines fixes the height to this many lines; a max-lines attribute applied
                // after it can change that again.
                binding.inputEdit.setLines(
                    typedArray.getInt(7, 1)
                )
            }
            // max lines
            if (typedArray.hasValue(6)) {
                // Overflow past this line count is cut off with an ellipsis at the end.
                binding.inputEdit.maxLines = typedArray.getInt(
                    6, 1
                )
                binding.inputEdit.ellipsize = TextUtils.TruncateAt.END
            }
            // gravity
            if (typedArray.hasValue(3)) {
                binding.inputEdit.gravity = typedArray.getInt(
                    3, Gravity.START
                )
            }
            // Must come after the last read; the TypedArray cannot be used once recycled.
            typedArray.recycle()
        }
    }

    /**
     * Sets the single focus listener, replacing any listener set earlier.
     */
    fun addFocusChangedListener(
        onFocusChangeListener: View.OnFocusChangeListener?
    ) {
        binding.inputEdit.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Watchers accumulate; each call adds one more.
     */
    fun addTextChangedListener(textWatcher: TextWatcher?) {
        binding.inputEdit.addTextChangedListener(textWatcher)
    }

    /**
     * A fresh String copy of the current text on every read.
     */
    val text: String
        get() = binding.inputEdit.text.toString()

    fun getTrimmedText() = text.trim()

    val innerEditText: EditText
        get() = binding.inputEdit

    fun requestEditTextFocus() = binding.inputEdit.requestFocus()

    /** Shows the text with the end icon, the icon's tap going to onClickIcon. */
    fun setIcon(iconId: Int, onClickIcon: () -> Unit, text: String?) {
        setText(text)
        setIcon(iconId)
        // Replaces any end-icon listener installed by init, including the one that calls
        // onClearClickListener.
        binding.input.setEndIconOnClickListener { onClickIcon() }
    }

    fun hintEnabled(enable: Boolean) {
        binding.input.isHintEnabled = enable
        // Also clears the EditText's own hint, so a call with true does not bring back a hint set
        // through setHint.
        binding.inputEdit.hint = ""
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputEdit.isEnabled = enabled
    }

    fun setError(errorRes: Int) {
        setError(resources.getString(errorRes))
    }

    fun setError(error: CharSequence?) {
        binding.input.error = error
        // Removes the error icon so that only the message is shown.
        binding.input.errorIconDrawable = null
    }

    fun setHint(hint: String?) {
        binding.inputEdit.hint = hint
        // Set on both views so the hint shows whether or not the floating hint is enabled.
        binding.input.hint = hint
    }

    fun setIcon(icon: Int) {
        binding.input.setEndIconDrawable(icon)
    }

    private fun setIcon(icon: Drawable?) {
        binding.input.endIconDrawable = icon
    }

    fun setIcon(icon: Int, color: Int) {
        // The !! throws if the drawable cannot be loaded; SRC_IN paints the icon's visible pixels
        // in the given colour.
        ContextCompat.getDrawable(context, icon)!!.apply {
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.input.endIconDrawable = this
        }
    }

    fun setMaxLen(maxLen: Int) {
        // Replaces all existing filters, including any limit set from XML.
        binding.inputEdit.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxLen)
        )
    }

    fun setText(@StringRes stringRes: Int) {
        binding.inputEdit.setText(stringRes)
    }

    fun setText(text: String?) {
        binding.inputEdit.setText(text)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle written by onSaveInstanceState carries the text; any other state goes
        // straight to the superclass.
        if (state is Bundle) {
            binding.inputEdit.setText(state.getString(CURRENT_EDIT))
            // Unwraps the superclass state stored under INSTANCE_STATE; the keys must match those
            // used when saving.
            super.onRestoreInstanceState(state.getParcelable(INSTANCE_STATE))
            return
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        // The superclass state is nested inside a Bundle so the text can travel alongside it.
        return Bundle().apply {
            putParcelable(
                INSTANCE_STATE, super.onSaveInstanceState()
            )
            putString(
                CURRENT_EDIT, binding.inputEdit.text.toString()
            )
        }
    }

    fun removeError() {
        // Hides the error area; a later setError with non-null text enables it again.
        binding.input.isErrorEnabled = false
    }

    companion object {
        private const val INSTANCE_STATE = "instanceState"
        private const val CURRENT_EDIT = "currentEdit"
    }
}
