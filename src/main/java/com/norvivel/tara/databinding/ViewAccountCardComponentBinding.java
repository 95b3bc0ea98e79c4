/*
 * Binds the view_account_card_component layout, whose views are placed straight into a container
 * the caller supplies. inflate attaches the layout to that container and binds the container
 * itself. bind requires two RecyclerViews and a LinearLayout beneath the root and throws with the
 * name of the first one missing.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ViewAccountCardComponentBinding implements ViewBinding {
  /**
   * The caller's container, not a view created by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView cardSlider;

  @NonNull
  public final RecyclerView listServiceOptions;

  @NonNull
  public final LinearLayout stateContainer;

  public ViewAccountCardComponentBinding(@NonNull View rootView,
      @NonNull RecyclerView cardSlider, @NonNull RecyclerView listServiceOptions,
      @NonNull LinearLayout stateContainer) {
    this.rootView = rootView;
    this.cardSlider = cardSlider;
    this.listServiceOptions = listServiceOptions;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a container there is nowhere to put the views, so this fails and names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_account_card_component, parent);
    // Binding the container means the three lookups run over all of its children, including any
    // present before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewAccountCardComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When break fires, id holds the last id tried. Example: with stateContainer absent, both
    // lists are found first and the message names stateContainer.
    missingId: {
      id = R.id.cardSlider;
      RecyclerView cardSlider = ViewBindings.findChildViewById(rootView, id);
      if (cardSlider == null) {
        break missingId;
      }

      id = R.id.listServiceOptions;
      RecyclerView listServiceOptions = ViewBindings.findChildViewById(rootView, id);
      if (listServiceOptions == null) {
        break missingId;
      }

      id = R.id.stateContainer;
      LinearLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      return new ViewAccountCardComponentBinding(rootView, cardSlider, listServiceOptions,
          stateContainer);
    }
    // Converts the failed numeric id into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
