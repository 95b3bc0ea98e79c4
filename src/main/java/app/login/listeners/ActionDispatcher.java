package app.login.listeners;

import app.analytics.AnalyticsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * No-argument lambda shared by several callers, with kind selecting the action.
 */
public final class ActionDispatcher implements Function0 {
    // Selects which action this shared lambda runs
    public final int kind;

    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Only kind 0 has a side effect; every kind returns Unit.
        switch (this.kind) {
            case 0:
                AnalyticsKt.reportBooleanEvent("register_mobileNumber_input_clear_button");
                break;
            case 1:
            case 2:
            case 3:
                // Compose-gesture, Room and SQLite library defaults, on internals found only in for-good copies.
                break;
        }
        return Unit.INSTANCE;
    }
}
