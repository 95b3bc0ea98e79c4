/*
 * Binds R.layout.fragment_gold_assets_list, whose ConstraintLayout root holds a RecyclerView, an
 * AppCompatImageView and a second ConstraintLayout under the ID constraintEmptyView. inflate
 * creates the layout and hands its root to bind. bind finds the three children by ID in order and
 * throws a NullPointerException naming the first missing one.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentGoldAssetsListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout constraintEmptyView;

   @NonNull
   public final AppCompatImageView img;

   @NonNull
   public final RecyclerView rvAssets;

   public FragmentGoldAssetsListBinding(@NonNull ConstraintLayout rootView,
           @NonNull ConstraintLayout constraintEmptyView, @NonNull AppCompatImageView img,
           @NonNull RecyclerView rvAssets) {
      this.rootView = rootView;
      this.constraintEmptyView = constraintEmptyView;
      this.img = img;
      this.rvAssets = rvAssets;
   }

   @Override
   @NonNull
   public final ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * If only rvAssets is absent, the first two lookups succeed, id is left at R.id.rvAssets, and
    * the message carries that resource's name. A root that is not a ConstraintLayout passes every
    * lookup but fails the final cast.
    */
   @NonNull
   public static FragmentGoldAssetsListBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.constraintEmptyView;
         ConstraintLayout constraintEmptyView = ViewBindings.findChildViewById(rootView, id);
         if (constraintEmptyView == null) {
            break missingId;
         }

         id = R.id.img;
         AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
         if (img == null) {
            break missingId;
         }

         id = R.id.rvAssets;
         RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
         if (rvAssets == null) {
            break missingId;
         }

         return new FragmentGoldAssetsListBinding((ConstraintLayout) rootView,
                 constraintEmptyView, img, rvAssets);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentGoldAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Passes false to the inflater regardless of attachToParent, so bind gets the layout root.
    * Attaching is then done with addView, which needs parent to be non-null.
    */
   @NonNull
   public static FragmentGoldAssetsListBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_gold_assets_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }
}
