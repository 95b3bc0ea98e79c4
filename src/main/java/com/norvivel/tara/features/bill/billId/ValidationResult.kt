package com.norvivel.tara.features.bill.billId

// Data class برای نگهداری نتیجه اعتبارسنجی
data class ValidationResult(val isValid: Boolean, val errorMessage: String? = null)
