package app.touch

import android.view.MotionEvent
import android.view.View
import app.ui.callbacks.TaggedRunnable
import com.norvivel.tara.features.loan.termsConditions.LoanTermsConditionBottomSheet

// Posts work to the terms web view on each touch without consuming the event.
class LoanTermsTouchListener(val sheet: LoanTermsConditionBottomSheet)
	: View.OnTouchListener
{
	override fun onTouch(paramView: View, paramMotionEvent: MotionEvent): Boolean
	{
		val binding = sheet.binding
		// Queued on the view's thread, so the work runs after this touch is dispatched.
		binding.webViewTermsConditions.post(TaggedRunnable(sheet, 5))
		// False lets the web view still receive and handle the touch.
		return false
	}
}
