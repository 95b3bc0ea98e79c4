package app.ui.lambdas;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.navigation.NavDeepLink;
import androidx.navigation.fragment.FragmentKt;

import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsFragment;
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment;

import app.net.HostUtils;
import app.serialization.Codec;

import serializers.ChildSerializersProvider;
import serializers.GeneratedDescriptor;
import serializers.SerializerArrays;

import kotlin.jvm.functions.Function0;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

// Runs one of several bodies, selected by index, against the captured receiver.
public final class MultiplexedAction implements Function0 {
  /**
   * Chooses which body invoke runs; the receiver must have the type that body casts to.
   */
  public final int index;
  public final Object receiver;

  public MultiplexedAction(final Object receiver, int index) {
    this.index = index;
    this.receiver = receiver;
  }

  @Override
  public final Object invoke() {
    // A receiver of the wrong type for its index fails here with a ClassCastException.
    switch (index) {
      case 0:
        FragmentKt.findNavController((FixedIncomeFundDetailsFragment)this.receiver).navigate(2131362231);
        return Unit.INSTANCE;
      case 1:
        // The size is returned boxed as an Integer.
        return ((List) this.receiver).size();
      case 2:
        return Transition.c((Transition)this.receiver);
      case 3:
        return LazyGridItemProviderKt.a((State)this.receiver);
      case 4:
        return LongPressTextDragObserverKt.e((TextDragObserver) this.receiver);
      case 5:
        return TextLinkScope.m((TextLinkScope) this.receiver);
      case 6:
        return SnapshotStateObserver.b((SnapshotStateObserver) this.receiver);
      case 7:
        return NavDeepLink.d((NavDeepLink) this.receiver);
      case 8:
        ChildSerializersProvider generatedSerializer = ((GeneratedDescriptor) this.receiver).generatedSerializer;
        Codec[] childSerializers;
        // A missing serializer and a null child array both give the shared empty array, so this
        // case never returns null.
        if (generatedSerializer != null && (childSerializers = generatedSerializer.childSerializers()) != null) {
          return childSerializers;
        }
        return SerializerArrays.EMPTY;
      case 9:
        return HostUtils.createArrayIterator((Object[]) this.receiver);
      // Every index outside 0 to 9 lands here and needs a BrandProfileFragment receiver.
      default:
        BrandProfileFragment brandProfileFragment = (BrandProfileFragment) this.receiver;
        // Navigation runs first; the event is reported after it, with the merchant id and title.
        brandProfileFragment.navigateToAcceptorDetails();
        HashMap<String, Object> params = new HashMap<>();
        params.put("merchant_id", brandProfileFragment.getArgs().merchantId);
        params.put("merchant_title", brandProfileFragment.acceptorName);
        AppMetrica.reportEvent("store_profile_products_view_all_clicked", params);
        return Unit.INSTANCE;
    }
  }
}
