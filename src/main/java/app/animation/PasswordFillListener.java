/*
 * Signals that filling is complete when the animation for the last password slot finishes.
 */
package app.animation;

import com.norvivel.tara.appUtilities.util.ui.components.passwordview.PasswordView;
import com.norvivel.tara.appUtilities.util.ui.components.passwordview.animation.Animator;

public final class PasswordFillListener implements Animator.AnimationEndListener {
    public final int targetIndex;
    public final PasswordView passwordView;

    public PasswordFillListener(int n, PasswordView passwordView) {
        this.targetIndex = n;
        this.passwordView = passwordView;
    }

    @Override
    public void onAnimationEnd() {
        // Earlier slots end silently. With a count of 6 only targetIndex 5 triggers
        // onPasswordFilled, and only if a callback is set.
        if (this.targetIndex == this.passwordView.getPasswordCount() - 1) {
            PasswordView passwordView = this.passwordView;
            PasswordCallback callback = passwordView.passwordCallback;
            if (callback != null) {
                callback.onPasswordFilled();
            }
        }
    }
}
