/*
 * ViewBinding that wraps an already-built ConstraintLayout. getRoot returns that same
 * ConstraintLayout.
 */
package app.view.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ConstraintLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
