/*
 * Forwards shake events to the home fragment, but drops them while the fragment is hidden or has
 * no view.
 */
package app.home.callbacks;

import android.util.Log;

import com.norvivel.tara.appUtilities.util.ui.ShakeDetector;
import com.norvivel.tara.features.home.ui.HomeFragment;

public final class HomeShakeListener implements ShakeDetector.ShakeListener {
    public final HomeFragment homeFragment;
    public HomeShakeListener(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public void hearShake() {
        if (!this.homeFragment.isVisible() || this.homeFragment.getView() == null) {

            return;
        }

        String str = "HomeFragment";
        // Logged at error level on every shake that passes the check above.
        Log.e(str, "hearShake triggered");
        this.homeFragment.hearShake();
    }
}
