package com.norvivel.tara.features.loan.progress

import android.content.Context
import androidx.lifecycle.LiveData
import app.date.CacheUtil
import app.ui.util.toast
import com.norvivel.tara.appUtilities.base.BaseFragment
import java.util.Date

/** How the loan hub was entered; a new config param then pops it (onboarding) or opens the waiting screen (home). */
enum class LoanFlowType { START_NEW, ONBOARDING, HOME }

/** Request states the hub's observers tell apart. */
object Status {
    const val SUCCESS = "SUCCESS"
    const val ERROR = "ERROR"
    const val LOADING = "LOADING"
}

object Constants {
    object Messages {
        const val errorMessage = "Error"
    }
}

/** The registration step's outcome: its status, and on an error the server's message. */
class StepResult(val status: String, val message: StepMessage? = null)
class StepMessage(val body: String?)

/** The bank inquiry the hub's edit box shows. */
class TicketFieldsModel(val bankInquiry: LiveData<BankInquiryTicket>)
class BankInquiryTicket(val accountNumber: String?, val branchCode: String?, val bankBranchName: String?, val responseCode: Int?)

/** The hub's host shows the loan's current status in a badge. */
interface LoanProgressActivity {
    fun updateStatusBadge(status: String?)
}

fun BaseFragment<*, *>.showLoading() = showProgress()
fun BaseFragment<*, *>.hideLoading() = hideProgress()

fun Context.showToastMessage(text: String) = toast(text)

fun Date.toPersianDateTime(isDateWithTime: Boolean = true): String = CacheUtil.formatTimestamp(time, isDateWithTime)
