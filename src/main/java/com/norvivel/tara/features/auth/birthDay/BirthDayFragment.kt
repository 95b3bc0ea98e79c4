/*
 * Collects the user's birthday as one step of the sign-up flow and passes it on to the register
 * screen. A date picker fills both the text field and selectedBirthDay. A text watcher enables the
 * forward button and sets the field icon depending on whether the text is blank. The forward tap
 * checks selectedBirthDay before navigating, and the name and national code from navArgs pass
 * through unchanged.
 */
package com.norvivel.tara.features.auth.birthDay

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.datePicker.PersianDatePicker
import com.norvivel.tara.databinding.FragmentBirthDayBinding
import app.date.CacheUtil
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import app.ui.util.ViewUtils2
import app.nav.actions.ViewActionRunnable
import app.ui.callbacks2.NavigationClickListener

class BirthDayFragment : BaseFragment<BirthDayViewModel, FragmentBirthDayBinding>(
    FragmentBirthDayBinding::inflate
) {

    val navArgs: BirthDayFragmentArgs by navArgs()
    /**
     * Timestamp of the chosen birthday; 0 means none is chosen, and the forward tap then shows an
     * error instead of navigating.
     */
    var selectedBirthDay = 0L
    private val currentPersianDate = PersianCalendar()
    override fun configureUI() {
        binding?.authStepperView?.activeInactiveStep(1)
        binding?.etBirthDate?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.etBirthDate?.removeError()
                // Enabling depends on the text alone. With no birthDay argument but a kept
                // viewModel.birthday, the field is filled and forward is enabled while
                // selectedBirthDay stays 0, so a tap shows the empty-birthday error.
                if (s?.trim().toString().isEmpty()) {
                    binding?.etBirthDate?.setIcon(0)
                    binding?.imgForward?.isEnabled = false
                } else {
                    binding?.etBirthDate?.setIcon(R.drawable.ic_person_valid)
                    binding?.imgForward?.isEnabled = true
                }
            }
        })

        // The picker's max year comes from the date it displays at this point, before displayDate
        // is assigned below.
        binding?.datePicker?.displayPersianDate?.year?.let {
            binding?.datePicker?.setMaxYear(it)
        }

        if (navArgs.birthDay == 0L) {
            if (viewModel.birthday.isNotEmpty())
                binding?.etBirthDate?.setText(viewModel.birthday)
        } else {
            selectedBirthDay = navArgs.birthDay
            // If formatting yields null, the field keeps whatever text it already had.
            CacheUtil.formatTimestamp(navArgs.birthDay, false)?.let { binding?.etBirthDate?.setText(it) }
        }

        val birthdayDate = PersianDatePicker(requireContext())
        val displayDate = PersianCalendar(navArgs.birthDay)
        birthdayDate.displayPersianDate = displayDate
        binding?.datePicker?.displayPersianDate = displayDate
        binding?.datePicker?.setOnDateChangedListener { day, month, year ->
            // Every pick is kept: the day the picker shows.
            selectedBirthDay = binding?.datePicker?.displayPersianDate?.timeInMillis ?: 0L
            // The parts are joined without padding, e.g. day 5, month 3, year 1370 gives
            // "5/3/1370".
            binding?.etBirthDate?.setText("$day/$month/$year")
        }
        binding?.etBirthDate?.post(ViewActionRunnable(this, 5))
        binding?.imgForward?.let {
            ViewUtils2.setThrottledClickListener(it, 500) {
                if (selectedBirthDay == 0L) {
                    binding?.etBirthDate?.setError(R.string.empty_birth_date_message)
                    return@setThrottledClickListener Unit
                }

                // Only the birthday is new; first name, last name and national code are forwarded
                // as received.
                val action = BirthDayFragmentDirections.actionBirthDayFragmentToRegisterFragment(
                    firstName = navArgs.firstName,
                    lastName = navArgs.lastName,
                    birthDay = selectedBirthDay,
                    nationalCode = navArgs.nationalCode
                )
                findNavController().navigate(action)
            }
        }
        binding?.imgBack?.setOnClickListener(NavigationClickListener(this, 10))
    }
}
