/*
 * Holds relative endpoint paths for loan category requests as compile-time constants, keeping the
 * v6, v7 and v8 list paths side by side.
 */
package com.norvivel.tara.data.facilitesAndLoan

/**
 * Holds the API URLs for facilities and loans.
 */
class FacilitiesLoanApiUrls {
  companion object {
    /**
     * Each path has no scheme or host and no leading slash.
     */
    const val getListLoanCategory = "register_loan/api/B2C/v6/loan/getListLoanCategory"
    const val getListLoanCategoryV8 = "register_loan/api/B2C/v8/loan/getListLoanCategory"
    const val getListLoanCategoryV7 = "register_loan/api/B2C/v7/loan/getListLoanCategory"
    const val getListLoanCategoryElement = "register_loan/api/B2C/v5/loan/getListLoanCategoryElement"
  }
}
