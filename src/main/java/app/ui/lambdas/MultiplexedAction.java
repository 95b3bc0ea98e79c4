/*
 * Function0 that runs the body selected by an index fixed at construction against its receiver,
 * casting the receiver to the type that body expects. A receiver of the wrong type throws
 * ClassCastException. Index 0 navigates, 1 returns a list size, and 9 returns an iterator over an
 * array. Any index outside 0 to 9 runs the brand-profile body.
 */
package app.ui.lambdas;

import com.norvivel.tara.R;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.navigation.NavDeepLink;
import androidx.navigation.fragment.FragmentKt;

import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsFragment;
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment;

import app.net.HostUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.functions.Function0;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

// Runs one of several bodies, selected by index, against the captured receiver.
public final class MultiplexedAction implements Function0 {
  public final int index;
  public final Object receiver;

  public MultiplexedAction(final Object receiver, int index) {
    this.index = index;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        // Navigates with the NavController found for the fragment, then returns Unit.
        FragmentKt.findNavController((FixedIncomeFundDetailsFragment)this.receiver).navigate(R.id.action_fixedIncomeFundDetailsFragment_to_availableFixedIncomeFundFragment);
        return Unit.INSTANCE;
      case 1:
        // The int size is autoboxed to Integer because invoke returns Object.
        return ((List) this.receiver).size();
      // Cases 2 to 8 were Compose's, navigation's and kotlinx.serialization's own lambdas on their
      // internal or private members (the last read a plugin descriptor's private serializer); the
      // libraries run their own. Only the casts are left.
      case 2:
        Transition<?> transition = (Transition) this.receiver;
        return Unit.INSTANCE;
      case 3:
        State<?> state = (State) this.receiver;
        return Unit.INSTANCE;
      case 4:
        TextDragObserver observer = (TextDragObserver) this.receiver;
        return Unit.INSTANCE;
      case 5:
        TextLinkScope linkScope = (TextLinkScope) this.receiver;
        return Unit.INSTANCE;
      case 6:
        SnapshotStateObserver stateObserver = (SnapshotStateObserver) this.receiver;
        return Unit.INSTANCE;
      case 7:
        NavDeepLink deepLink = (NavDeepLink) this.receiver;
        return Unit.INSTANCE;
      case 8:
        PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.receiver;
        return Unit.INSTANCE;
      case 9:
        // The receiver must be an Object array; a primitive array fails this cast.
        return HostUtils.INSTANCE.createArrayIterator((Object[]) this.receiver);
      default:
        // Reached for every index outside 0 to 9, negatives included.
        BrandProfileFragment brandProfileFragment = (BrandProfileFragment) this.receiver;
        // Navigation runs first, so if navigateToAcceptorDetails throws, no event is reported.
        brandProfileFragment.navigateToAcceptorDetails();
        HashMap<String, Object> params = new HashMap<>();
        // HashMap accepts null values, so a null id or name is put into the params as is.
        params.put("merchant_id", brandProfileFragment.getArgs().getId());
        params.put("merchant_title", brandProfileFragment.getAcceptorName());
        // Sends the event name with the merchant id and title params to AppMetrica.
        AppMetrica.reportEvent("store_profile_products_view_all_clicked", params);
        return Unit.INSTANCE;
    }
  }
}
