/*
 * Loan steps in declared order: NEW, the two in-progress states, then DONE.
 */
package com.norvivel.tara.data.loan

import androidx.annotation.Keep

@Keep
enum class LoanStepEnum { NEW, PROCESS_IN_PROGRESS, PURCHASE_IN_PROGRESS, DONE }
