/*
 * Navigation directions for one fixed action id, carrying a single int argument named type that
 * the destination receives in the arguments bundle. Two instances are equal and hash alike exactly
 * when their type values match.
 */
package app.camera.capture;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

public final class ActionChequeRegisterGuideFragmentToCheckNumberDirections implements NavDirections {
    /**
     * Set from the generated resource id in the instance initializer, so every instance targets
     * the same action whichever constructor runs.
     */
    private final int actionId;
    private final int type;

    {
        // type defaults to 0; the int constructor sets it from its argument.
        this.actionId = R.id.action_cheque_register_guide_fragment_to_check_number;
    }

    public ActionChequeRegisterGuideFragmentToCheckNumberDirections() {
        this.type = 0;
    }

    public ActionChequeRegisterGuideFragmentToCheckNumberDirections(int i) {
        this.type = i;
    }

    @Override
    public final boolean equals(Object o) {
        if(o != this) {
            // Equality depends only on type.
            if(!(o instanceof ActionChequeRegisterGuideFragmentToCheckNumberDirections)) return false;
            if(this.type != ((ActionChequeRegisterGuideFragmentToCheckNumberDirections)o).type) return false;
            else return true;
        }
        else return true;
    }

    public final int getActionId() {
        return this.actionId;
    }

    public Bundle getArguments() {
        Bundle bundle   = new Bundle();
        // The bundle carries the type under the key "type".
        bundle.putInt("type", this.type);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Hashes only type, which keeps hashCode consistent with equals: directions with the same
        // type act as the same key.
        return Integer.hashCode(this.type);
    }

    public String toString() {
        return "ActionChequeRegisterGuideFragmentToCheckNumber(type=" + this.type + ")";
    }
}
