package app.login.listeners;

import app.analytics.AnalyticsKt;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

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
        // Only kind 0 has a side effect and returns Unit. Kinds 1 to 3 return the helper's result,
        // and any other kind does nothing and returns Unit.
        switch (this.kind) {
            case 0:
                AnalyticsKt.reportBooleanEvent("register_mobileNumber_input_clear_button");
                break;
            case 1:
                return DragGestureDetectorKt.defaultDragAction();
            case 2:
                return TriggerBasedInvalidationTracker.defaultInvalidationCallback();
            case 3:
                return FrameworkSQLiteDatabase.defaultDatabaseAction();
        }
        return Unit.INSTANCE;
    }
}
