/*
 * Shows a numeric keypad with ten digit keys, an image key and a backspace key. It inflates the
 * keyboard layout into itself and registers itself as the click listener for all twelve keys. Each
 * tap is turned into a string token and passed, together with the tapped view, to
 * setOnClickListenerKeyboard.
 */
package com.norvivel.tara.appUtilities.util.ui.components.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvivel.tara.R
import com.norvivel.tara.databinding.KeyboardBinding

/**
 * Only the two-argument constructor exists, with a non-null AttributeSet, so the view is meant to
 * be inflated from XML.
 */
class TaraKeyboardView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(
        context, attrs
    ), View.OnClickListener {

    private val binding = KeyboardBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.key1.setOnClickListener(this)
        binding.key2.setOnClickListener(this)
        binding.key3.setOnClickListener(this)
        binding.key4.setOnClickListener(this)
        binding.key5.setOnClickListener(this)
        binding.key6.setOnClickListener(this)
        binding.key7.setOnClickListener(this)
        binding.key8.setOnClickListener(this)
        binding.key9.setOnClickListener(this)
        binding.key0.setOnClickListener(this)
        binding.keyImg.setOnClickListener(this)
        binding.keyBackspace.setOnClickListener(this)
    }

    /**
     * Receives the tapped view and a token: "0" to "9", "img" or "backSpace". While null, taps are
     * ignored.
     */
    var setOnClickListenerKeyboard: ((View, type: String?) -> (Unit))? = null
    override fun onClick(view: View) {
        // Matches by view id; a view with any other id produces no callback.
        if (view.id == R.id.keyBackspace) setOnClickListenerKeyboard?.invoke(view, "backSpace")
        else if (view.id == R.id.keyImg) setOnClickListenerKeyboard?.invoke(view, "img")
        else if (view.id == R.id.key0) setOnClickListenerKeyboard?.invoke(view, "0")
        else if (view.id == R.id.key1) setOnClickListenerKeyboard?.invoke(view, "1")
        else if (view.id == R.id.key2) setOnClickListenerKeyboard?.invoke(view, "2")
        else if (view.id == R.id.key3) setOnClickListenerKeyboard?.invoke(view, "3")
        else if (view.id == R.id.key4) setOnClickListenerKeyboard?.invoke(view, "4")
        else if (view.id == R.id.key5) setOnClickListenerKeyboard?.invoke(view, "5")
        else if (view.id == R.id.key6) setOnClickListenerKeyboard?.invoke(view, "6")
        else if (view.id == R.id.key7) setOnClickListenerKeyboard?.invoke(view, "7")
        else if (view.id == R.id.key8) setOnClickListenerKeyboard?.invoke(view, "8")
        else if (view.id == R.id.key9) setOnClickListenerKeyboard?.invoke(view, "9")
    }
    /**
     * Changes only the picture in imgSrc; taps on keyImg still report "img".
     */
    fun setImageButton(imageResId: Int) {
        binding.imgSrc.setImageResource(imageResId)
    }
}
