/*
 * Lists merchant types. The base fragment inflates the layout through BindingInflater, and
 * configureUI sets up the toolbar back action. configureObservers watches the view model's
 * merchantTypeList. Each emitted list builds a new MerchantTypeAdapter whose clicks go to
 * MerchantTypeSelectionListener, attaches it to the RecyclerView, and submits the list to it.
 */
package com.norvivel.tara.features.merchantCategories.merchantTypes;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivel.tara.databinding.FragmentMerchantTypesBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.norvivel.tara.appUtilities.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import merchanttypes.MerchantTypesViewModel;

import merchanttypeselection.MerchantTypeSelectionListener;

import views.ToolbarUtils;

public final class MerchantTypesFragment extends BaseFragment<MerchantTypesViewModel, FragmentMerchantTypesBinding> {
    public static final int DEFAULT_VALUE = 0;

    public MerchantTypesFragment() {
        super(BindingInflater.INSTANCE, 0, true, false);
        new ArrayList<>();
        new ArrayList<>();
        new NavArgsLazy(Reflection.getOrCreateKotlinClass(MerchantTypesFragmentArgs.class),
                new ArgumentsProvider(this));
    }

    /**
     * Stays null until the first list arrives, then is replaced on every emission.
     */
    public MerchantTypeAdapter merchantTypeAdapter;

    @Override
    public void configureUI() {
        ToolbarUtils.INSTANCE.setupBack(this);
    }

    @Override
    public void configureObservers() {
        LiveData getMerchantTypeListLiveData = getViewModel().merchantTypeList;
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed and
        // removes the observer then. A recreated view therefore registers afresh instead of
        // stacking observers.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        class ListHandler extends Lambda implements Function1 {
            ListHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                List list = (List) o;
                Intrinsics.checkNotNullExpressionValue(list, "merchantTypeList");
                Objects.requireNonNull(MerchantTypesFragment.this);
                // Because a new adapter is built per emission, it starts empty, and the whole
                // submitted list is inserted rather than diffed against the previous list.
                MerchantTypeAdapter merchantTypeAdapter = new MerchantTypeAdapter(new MerchantTypeSelectionListener(MerchantTypesFragment.this));
                MerchantTypesFragment.this.merchantTypeAdapter = merchantTypeAdapter;
                FragmentMerchantTypesBinding fragmentMerchantTypesBinding = MerchantTypesFragment.this.getBinding();
                // getBinding can be null when no view exists. The adapter is then still built and
                // filled, but it is attached to no RecyclerView.
                RecyclerView recyclerView = fragmentMerchantTypesBinding != null ? fragmentMerchantTypesBinding.rvMerchantsType : null;
                if (recyclerView != null) {
                    recyclerView.setAdapter(merchantTypeAdapter);
                }
                MerchantTypeAdapter merchantTypeAdapter2 = MerchantTypesFragment.this.merchantTypeAdapter;
                if (merchantTypeAdapter2 != null) {
                    merchantTypeAdapter2.submitList(list);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("merchantTypeAdapter");
                throw null;
            }
        }
        // ObserverWrapper turns the Kotlin handler into the Observer type that LiveData.observe
        // requires.
        getMerchantTypeListLiveData.observe(viewLifecycleOwner,
                new ObserverWrapper(new ListHandler()));
    }
}
