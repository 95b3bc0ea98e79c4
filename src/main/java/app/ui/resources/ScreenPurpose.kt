package app.ui.resources

/** What a confirm button is for; purpose is the button's label (Purchase: the OTP screen's "buy", string buy). */
enum class ScreenPurpose(val purpose: String) {
    Purchase("Buy")
}
