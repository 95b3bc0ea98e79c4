/*
 * Takes a national code, enables the inquiry button only for exactly ten non-whitespace
 * characters, and sends getPsp with the shared serviceId. Results come back through two LiveData
 * streams: a success copies the value to the clipboard and confirms it, and an error shows either
 * inline on the field or in a dialog. A global layout listener moves the code container and
 * collapses the app bar while the keyboard covers more than 15% of the root view. It shares rect
 * and isKeyboardShowing with getKeyboardHeight.
 */
package com.norvivel.tara.features.service.kindness

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.util.copyToClipboard
import app.ui.util.hideKeyboard
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import app.ui.util.setToolbarConfig2
import app.ui.util.showMainToolbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentNationalCodeKindnessBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel

class NationalCodeFragment :
    BaseFragment<NationalCodeKindnessViewModel, FragmentNationalCodeKindnessBinding>(
        FragmentNationalCodeKindnessBinding::inflate
    ) {
    /*
        Local Variables
     */
    private val sharedViewModel by activityViewModels<ServicesSharedViewModel>()
    /**
     * Reused by every layout callback and filled in place by getWindowVisibleDisplayFrame.
     */
    private val rect = Rect()
    /**
     * Written only by getKeyboardHeight and read right after that call, so the call must come
     * before any read.
     */
    private var isKeyboardShowing = false

    /** The keyboard's height over [root]'s window (0 when hidden); [rect] gets the visible frame. */
    private fun getKeyboardHeight(rect: Rect, root: View): Int {
        root.getWindowVisibleDisplayFrame(rect)
        val hidden = root.rootView.height - rect.bottom
        // For a root height of 2000 and a visible bottom of 1600, 400 is hidden, which is more
        // than 300, so the keyboard counts as showing and 400 is returned.
        isKeyboardShowing = hidden > root.rootView.height * 0.15
        return if (isKeyboardShowing) hidden else 0
    }

    /*
        Observers should be set Here
     */
    override fun configureObservers() {
        viewModel.resultLive.observe(viewLifecycleOwner, ::observeResult)
        viewModel.errorResultLive.observe(viewLifecycleOwner, ::observeError)
    }

    /*
        Call for setting User Interface at the first load
     */
    override fun configureUI() {
        val backIcon = IconDefinition(R.drawable.ic_back_white_24dp) {
            findNavController().popBackStack()
        }
        setToolbarConfig2(ToolbarConfig(backIcon, "", icons = null))
        showMainToolbar()

        // The button's enabled state is driven by the text watcher below.
        binding?.btnInquiry?.setDebouncedClick(1000) { viewModel.getPsp(sharedViewModel.serviceId, binding?.etNationalCode?.text?.toString()) }
        binding?.etNationalCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears an error that observeError placed on the field.
                binding?.etNationalCode?.removeError()
                // Whitespace-only text counts as empty, and any other text shows the tick, even
                // before it reaches ten characters.
                if (s?.trim().toString().isEmpty()) binding?.etNationalCode?.setIcon(0)
                else binding?.etNationalCode?.setIcon(
                    R.drawable.tick
                )

                // The button is enabled only for exactly ten characters without whitespace, and is
                // disabled again whenever the text no longer matches.
                val isComplete = s?.toString()?.let { it.length == 10 && it.none { c -> c.isWhitespace() } } == true
                binding?.btnInquiry?.isEnabled = isComplete
                if (isComplete) {
                    // The qualified receiver calls the fragment's extension, not one on the
                    // watcher object.
                    this@NationalCodeFragment.hideKeyboard()
                }
            }
        })

        // The listener is posted so it is attached after the field has been laid out, and it then
        // runs on every global layout pass.
        binding?.etNationalCode?.post {
            view?.viewTreeObserver?.addOnGlobalLayoutListener {
                binding?.llContainerCode?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // With a 700 keyboard the top margin becomes 900. With the keyboard hidden it
                    // becomes llContainerInfo's bottom plus 95, or 0 once the binding is gone.
                    val keypadHeight = getKeyboardHeight(rect, (rootView as View)) + 200
                    marginEnd = 55
                    topMargin =
                        if (isKeyboardShowing) keypadHeight else binding?.llContainerInfo?.bottom?.plus(
                            95
                        ) ?: 0
                }

                rootView?.apply {
                    // The frame is measured again here against this view's own height, not against
                    // rootView.rootView as in getKeyboardHeight.
                    getWindowVisibleDisplayFrame(rect)
                    val screenHeight = height
                    // With height 2000 and a visible bottom of 1200 this is 800. The check below
                    // holds when more than 15% of the screen is hidden.
                    val notVisibleHeight: Int = screenHeight - rect.bottom

                    // This runs again on each layout pass, with tbKindness as the toolbar and no
                    // menu.
                    binding?.appBarLayout?.loadAppBar(
                        configuration = {
                            toolbar2 = binding?.tbKindness
                            menuElements = null
                        }
                    )
                    // The bar is collapsed with animation, and nothing in this listener expands it
                    // again.
                    if (notVisibleHeight > screenHeight * 0.15) {
                        //keyboard is open
                        binding?.appBarLayout?.setExpanded(false, true)
                    }
                }
            }
        }


    }

    private fun observeResult(finalResult: KindnessFinalResult) {
        when (finalResult) {
            is KindnessFinalResult.NationalCodeResult -> {
                // The value is copied first, so it is already on the clipboard when the
                // confirmation appears, and the dialog's second action just dismisses it.
                requireContext().copyToClipboard(finalResult.value)
                showAlertDialog(
                    text = CommonViewUtils.getString(R.string.national_code_successfully_copied),
                    icon = R.drawable.check,
                    listener2 = { dismiss() }
                )
            }
        }
    }

    private fun observeError(kindnessError: ErrorModel) {
        when (kindnessError.code) {
            // This code is reported inline on the input field, and every other code opens a
            // dialog.
            INVALID_MOBILE_PROVIDER -> {
                binding?.etNationalCode?.setError(kindnessError.message)
            }

            else -> {
                // The counter shows the retry count plus one, so a retryCount of 2 shows 3, and a
                // null count shows no counter.
                showAlertDialog(
                    text = kindnessError.message,
                    icon = R.drawable.error,
                    counter = if (kindnessError.retryCount != null) kindnessError.retryCount.plus(1) else null
                )
            }
        }
    }
}
