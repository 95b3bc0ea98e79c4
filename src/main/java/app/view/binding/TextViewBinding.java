/*
 * ViewBinding whose root view is an AppCompatTextView, either passed in directly or inflated from
 * R.layout.text_view.
 */
package app.view.binding;

import com.norvivel.tara.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootView;

    public TextViewBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false for attachToRoot means parent only supplies layout parameters, and the
        // caller must add the view itself.
        View view = inflater.inflate(R.layout.text_view, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not an AppCompatTextView.
        return new TextViewBinding((AppCompatTextView) view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
