/*
 * A search bar that switches between a closed state, where the hint and search button show and the
 * input is hidden and emptied, and an opened state, where the input shows, takes focus and asks
 * for the soft keyboard. Each text edit cancels and re-posts searchRunnable 100 ms later, so a
 * burst of typing leads to a single run. applyQuery trims the input, shows or hides the clear
 * button, and, when the query differs from the stored one, saves it and passes it to the fragment
 * reached through queryListener. initView must finish before any other method, because it assigns
 * every lateinit view.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import app.discount.ui.CompositeCallbackAdapter
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.AcceptorBlockCallback
import app.net.UiActionRunnable
import com.norvivel.tara.R
import com.norvivel.tara.features.discount.discountCodeList.active.moreDestination.DiscountMoreDestinationFragment
import java.io.Serializable
import java.util.MissingFormatArgumentException

open class AcceptorsMainSearchView : ConstraintLayout,
	View.OnClickListener,
	Serializable {

	// Debounced query update, re-posted on every text change
	private val searchRunnable: Runnable =
		UiActionRunnable(
			this,
			0
		)

	private val textWatcher = object :
		TextWatcher {

		override fun beforeTextChanged(
			s: CharSequence?,
			start: Int,
			count: Int,
			after: Int
		) {
		}

		override fun onTextChanged(
			s: CharSequence?,
			start: Int,
			before: Int,
			count: Int
		) {
		}

		override fun afterTextChanged(s: Editable?) {
			// Removing the pending runnable before posting keeps at most one queued: three
			// keystrokes 50 ms apart give one run, 100 ms after the last.
			removeCallbacks(searchRunnable)
			postDelayed(
				searchRunnable,
				100L
			)
		}
	}

	private lateinit var searchButton: View

	private lateinit var queryInput: EditText
	private lateinit var clearButton: View
	private lateinit var hintText: FontTextView

	val state: Int
		get() = currentState

	/**
	 * Holds STATE_CLOSED or STATE_OPENED; setState writes it only after it has validated the
	 * value.
	 */
	private var currentState = STATE_CLOSED

	val query: String?
		get() = currentQuery

	/**
	 * null stands for no query, because applyQuery turns a blank input into null and never stores
	 * an empty string.
	 */
	private var currentQuery: String? = null

	private var editorActionListener: TextView.OnEditorActionListener? =
		null

	private var queryListener: OnQueryChangedListener? = null

	constructor(context: Context) : super(context) {

		initView(
			context,
			null,
			0
		)
	}

	constructor(
		context: Context,
		attrs: AttributeSet?
	) : super(
		context,
		attrs
	) {

		initView(
			context,
			attrs,
			0
		)
	}

	constructor(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int
	) : super(
		context,
		attrs,
		defStyleAttr
	) {

		initView(
			context,
			attrs,
			defStyleAttr
		)
	}

	fun initView(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int
	) {

		// Only acceptorHint is read from these attributes before the array is recycled.
		val typedArray =
			context.obtainStyledAttributes(
				attrs,
				R.styleable.AcceptorsMainSearchView,
				defStyleAttr,
				0
			)

		val paddingLeftRight =
			resources.getDimensionPixelSize(
				R.dimen.padding_24
			)

		val paddingTop =
			resources.getDimensionPixelSize(
				R.dimen.margin_12
			)

		val paddingBottom =
			resources.getDimensionPixelSize(
				R.dimen.margin_18
			)

		setPadding(
			paddingLeftRight,
			paddingTop,
			paddingLeftRight,
			paddingBottom
		)

		setBackgroundResource(
			R.drawable.shape_ql
		)

		LayoutInflater.from(context)
			.inflate(
				R.layout.view_acceptors_search_bar,
				this,
				true
			)

		hintText =
			findViewById(
				R.id.hint
			)

		val hintTextResId =
			typedArray.getResourceId(
				R.styleable.AcceptorsMainSearchView_acceptorHint,
				0
			)

		typedArray.recycle()

		// A resource id of 0 means the attribute was not set, and the hint from the layout stays.
		if (hintTextResId != 0)
			// If the lookup throws MissingFormatArgumentException, the existing hint text is kept.
			try {
				hintText.text =
					resources.getString(
						hintTextResId
					)

			} catch (_: MissingFormatArgumentException) {
			}

		searchButton =
			findViewById(
				R.id.button_search
			)

		clearButton =
			findViewById(
				R.id.button_clear
			)

		queryInput =
			findViewById(
				R.id.query_input
			)

		// 0 is STATE_CLOSED. This call needs all three views found above. It comes before the text
		// watcher is added, so clearing the input here posts no runnable.
		setState(
			0
		)

		// The bar itself is also a click target, but onClick acts only on the two button ids.
		setOnClickListener(
			this
		)

		searchButton.setOnClickListener(
			this
		)

		clearButton.setOnClickListener(
			this
		)

		queryInput.addTextChangedListener(
			textWatcher
		)

		queryInput.setOnKeyListener(
			AcceptorBlockCallback(
				this
			)
		)
	}

	/**
	 * Example: with a stored "cafe" and an input of "  cafe ", the trimmed value matches and
	 * nothing is sent. With an empty input, clearButton is hidden and the query becomes null. The
	 * button's visibility is updated even when the query is unchanged.
	 */
	fun applyQuery() {

		val processedQuery =
			queryInput.text.toString().trim()

		val previousQuery =
			query

		val query =
			if (
				processedQuery.isEmpty()
			) {

				clearButton.visibility = GONE
				null

			} else {

				clearButton.visibility = VISIBLE
				processedQuery
			}

		// Taken together, the two clauses reduce to previousQuery != query: if both are null, or
		// both hold equal text, nothing happens.
		if (
			(previousQuery != null || query != null) &&
			(previousQuery == null || previousQuery != query)
		) {

			this.currentQuery = query

			this.queryListener?.apply {

				// The listener must be a CompositeCallbackAdapter whose target is a
				// DiscountMoreDestinationFragment, otherwise this cast throws ClassCastException.
				val fragment =
					(this as CompositeCallbackAdapter).target as DiscountMoreDestinationFragment

				// A null query reaches the fragment as "".
				val newQuery =
					query
						?.trim()
						?.orEmpty()
						.orEmpty()

				// This skips the search when the fragment already holds the same text, so clearing
				// a query searches for "" only once.
				if (fragment.searchQuery != newQuery) {

					fragment.searchQuery = newQuery

					fragment.search(newQuery)
				}
			}
		}
	}

	override fun onClick(view: View) {

		// A disabled bar ignores every click.
		if (!isEnabled) return

		when (view.id) {

			// Closing clears the input, which fires afterTextChanged and posts the runnable again.
			R.id.button_clear -> setState(
				STATE_CLOSED
			)

			R.id.button_search -> {

				if (state == STATE_OPENED)
					applyQuery()

				else
					setState(
						STATE_OPENED
					)
			}
		}
	}

	override fun setEnabled(enabled:  Boolean) {
		super.setEnabled(enabled)
		// Disabling the bar disables the input as well, so typing stops along with the clicks.
		queryInput.isEnabled = enabled
	}

	fun setHint(hint:  SpannableString) {
		this.hintText.text = hint
	}

	fun setHint(hint: String) {
		this.hintText.text = hint
	}

	fun setOnEditorActionClickListener(listener: TextView.OnEditorActionListener) {
		this.editorActionListener = listener
		queryInput.setOnEditorActionListener(listener)
	}

	fun setOnQueryChangedListener(listener: OnQueryChangedListener) {
		this.queryListener = listener
	}

	/**
	 * This makes the input visible and puts the cursor at the end, but leaves currentState
	 * unchanged; setText also posts the runnable through the watcher.
	 */
	fun setQuery(text: String?) {
		queryInput.setText(text)
		queryInput.setSelection(queryInput.text.length)
		queryInput.visibility = VISIBLE
	}

	/**
	 * Any value other than the two constants throws IllegalArgumentException before any view is
	 * touched.
	 */
	fun setState(newState: Int) {

		val inputMethodManager =
			this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

		when (newState) {

			STATE_CLOSED -> {

				currentState = newState
				this.searchButton.visibility = VISIBLE
				this.hintText.visibility = VISIBLE
				this.queryInput.visibility = INVISIBLE
				this.queryInput.setText("")
				this.queryInput.setHint(R.string.title_search)

				// The keyboard is hidden through the input's window token.
				inputMethodManager.hideSoftInputFromWindow(queryInput.windowToken, 0)
			}

			STATE_OPENED -> {

				currentState = newState
				this.queryInput.visibility = VISIBLE
				this.searchButton.visibility = INVISIBLE
				this.hintText.visibility = INVISIBLE
				// Focus is requested before the keyboard so that showSoftInput targets this input.
				this.queryInput.requestFocus()

				inputMethodManager.showSoftInput(queryInput, InputMethodManager.SHOW_IMPLICIT)
			}

			else -> throw IllegalArgumentException("Invalid state value.")
		}
	}

	fun setOnClearClickListener(listener: OnClearClickListener) {
	}

	interface OnClearClickListener
	/**
	 * It has no members; applyQuery reaches its target only through the cast.
	 */
	interface OnQueryChangedListener

	companion object {
		const val STATE_CLOSED = 0
		const val STATE_OPENED = 1
	}
}
