/*
 * Tells the password view's callback that the password is filled once the last slot's fill
 * animation ends.
 */
package app.animation;

import com.norvivel.tara.appUtilities.util.ui.components.passwordview.PasswordView;
import com.norvivel.tara.appUtilities.util.ui.components.passwordview.animation.Animator;

public final class PasswordFillAnimationListener implements Animator.AnimationEndListener {
    public final int targetIndex;
    public final PasswordView passwordView;

    public PasswordFillAnimationListener(int n, PasswordView passwordView) {
        this.targetIndex = n;
        this.passwordView = passwordView;
    }

    @Override
    public void onAnimationEnd() {
        // Only the listener for the final slot, at index count minus one, reacts. With 4 slots
        // only index 3 calls onPasswordFilled, and a null callback is skipped.
        if (this.targetIndex == this.passwordView.getPasswordCount() - 1) {
            PasswordView passwordView = this.passwordView;
            PasswordCallback callback = passwordView.passwordCallback;
            if (callback != null) {
                callback.onPasswordFilled();
            }
        }
    }
}
