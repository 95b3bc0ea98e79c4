/*
 * A labelled text field built from an inflated layout holding a text input, an editable field, an
 * icon and a button, reachable both through binding and through pass-through methods. Optional XML
 * attributes set the icon, text, hint, enabled state, input type, IME options, length limit, lines
 * and gravity at inflation, while clicks on the icon and the button are forwarded to two nullable
 * callbacks. The typed text is saved and restored in a Bundle around the parent's own state, and
 * enabling the view also enables the inner field.
 */
package com.norvivel.tara.appUtilities.util.ui.components.input

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.databinding.ExtendedInputBinding

class ExtendedTaraInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var onClearClickListener: (() -> Unit)? = null
    var onButtonClickListener: (() -> Unit)? = null

    val binding = ExtendedInputBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        attrs?.let {
            // Attributes are read only when the view is inflated with an AttributeSet; each is
            // applied only if present, so unset ones keep the layout's defaults.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.attrsR)

            if (typedArray.hasValue(R.styleable.attrsR_input_icon)) {
                typedArray.getDrawable(R.styleable.attrsR_input_icon).also {
                    setIcon(it)
                }
            }
            if (typedArray.hasValue(R.styleable.attrsR_input_value)) {
                binding.inputEdit.setText(typedArray.getText(R.styleable.attrsR_input_value))
            }
            if (typedArray.hasValue(R.styleable.attrsR_input_hint)) {
                binding.input.hint = typedArray.getText(R.styleable.attrsR_input_hint)
            }
            if (typedArray.hasValue(R.styleable.attrsR_input_enabled)) {
                // Assigning isEnabled goes through the setEnabled override, so the inner field is
                // enabled or disabled together with the view.
                typedArray.getBoolean(R.styleable.attrsR_input_enabled, true).also {
                    isEnabled = it
                }
            }
            if (typedArray.hasValue(R.styleable.attrsR_android_inputType)) {
                typedArray.getInt(R.styleable.attrsR_android_inputType, 0).also {
                    binding.inputEdit.inputType = it
                }
            }
            if (typedArray.hasValue(R.styleable.attrsR_android_imeOptions)) {
                typedArray.getInt(R.styleable.attrsR_android_imeOptions, 0).also {
                    binding.inputEdit.imeOptions = it
                }
            }
            if (typedArray.hasValue(R.styleable.attrsR_android_maxLength)) {
                typedArray.getInteger(R.styleable.attrsR_android_maxLength, 0).also {
                    // This replaces the field's whole filter array with one LengthFilter, so any
                    // filters set earlier on inputEdit are dropped.
                    binding.inputEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
                }
            }
            if (typedArray.hasValue(R.styleable.attrsR_android_lines)) {
                typedArray.getInt(R.styleable.attrsR_android_lines, 1).also {
                    binding.inputEdit.setLines(it)
                }
            }
            if (typedArray.hasValue(R.styleable.attrsR_android_maxLines)) {
                typedArray.getInt(R.styleable.attrsR_android_maxLines, 1).also {
                    binding.inputEdit.maxLines = it
                    // Trailing ellipsis is set only together with maxLines, so a field given
                    // android:lines alone is not ellipsized.
                    binding.inputEdit.ellipsize = TextUtils.TruncateAt.END
                }
            }
            if (typedArray.hasValue(R.styleable.attrsR_android_gravity)) {
                typedArray.getInt(R.styleable.attrsR_android_gravity, Gravity.START)
                    .also {
                        binding.inputEdit.gravity = it
                    }
            }

            // Recycling releases the TypedArray, so it must come after the last read above.
            typedArray.recycle()
        }

        binding.inputIcon.setOnClickListener {
            // A click on the icon view is reported through the clear callback.
            onClearClickListener?.invoke()
        }

        binding.inputButton.setOnClickListener {
            onButtonClickListener?.invoke()
        }
    }

    /**
     * The inner field keeps its own enabled flag, so without forwarding it would stay editable
     * while the container is disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputEdit.isEnabled = enabled
    }

    fun setIcon(resId: Int) = binding.inputIcon.setImageResource(resId)
    fun addTextChangedListener(textWatcher: TextWatcher) {
        binding.inputEdit.addTextChangedListener(textWatcher)
    }

    /**
     * Sets the listener rather than adding one, so a second call replaces the first.
     */
    fun addFocusChangedListener(textWatcher: View.OnFocusChangeListener) {
        binding.inputEdit.onFocusChangeListener = textWatcher
    }

    fun getInnerEditText(): EditText {
        return binding.inputEdit
    }

    /**
     * Only a Bundle is unpacked: its text is put back and the wrapped parent state is passed on;
     * any other state goes to the parent unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val currentEdit: String?
        var viewState = state
        if (viewState is Bundle) {
            currentEdit = viewState.getString("currentEdit")
            viewState = viewState.getParcelable("instanceState")
            binding.inputEdit.setText(currentEdit)
        }
        super.onRestoreInstanceState(viewState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The parent state is wrapped under instanceState and the text stored under currentEdit,
        // the keys onRestoreInstanceState reads back.
        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        bundle.putString("currentEdit", binding.inputEdit.text.toString())
        return bundle
    }

    fun getText(): String {
        return binding.inputEdit.text.toString()
    }

    fun setText(@StringRes text: Int) {
        binding.inputEdit.setText(text)
    }

    fun setText(text: String) {
        binding.inputEdit.setText(text)
    }

    private fun setIcon(drawable: Drawable?) {
        binding.inputIcon.setImageDrawable(drawable)
    }

    fun setError(@StringRes errorResId: Int) {
        setError(resources.getString(errorResId))
    }

    /**
     * The message is shown on the surrounding input layout rather than on inputEdit itself.
     */
    fun setError(error: CharSequence?) {
        binding.input.error = error
    }

    fun removeError() {
        // Turns error display off on the layout instead of setting the error text.
        binding.input.isErrorEnabled = false
    }

    fun removeIcon() {
        // Resource 0 clears the icon image.
        binding.inputIcon.setImageResource(0)
    }

    /**
     * Unlike the one-argument setIcon, this sets the input layout's end icon, not inputIcon,
     * tinted with SRC_IN so the drawable's shape takes tintColor; the non-null assertion throws if
     * resId yields no drawable.
     */
    fun setIcon(resId: Int, tintColor: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)!!
        drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        binding.input.endIconDrawable = drawable
    }

    fun setButtonIcon(
        @DrawableRes iconResId: Int,
        direction: DrawableDirection
    ) {
        // Passed through to inputButton's setButtonIcon with the same arguments.
        binding.inputButton.setButtonIcon(iconResId, direction)
    }
}
