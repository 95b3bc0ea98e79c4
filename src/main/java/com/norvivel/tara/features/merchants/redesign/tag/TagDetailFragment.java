/*
 * Shows every tag passed in through navigation arguments as one list, under a toolbar with a back
 * arrow and the categories title. configureUI sets up the toolbar, then builds the adapter with a
 * TagClickHandler bound to this fragment. It attaches the adapter to rvTags when a binding exists
 * and submits the tag list, which is read lazily from the arguments.
 */
package com.norvivel.tara.features.merchants.redesign.tag;

import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivel.tara.appUtilities.base.BaseFragment;

import android.view.View;
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition;
import com.norvivel.tara.databinding.FragmentTagDetailBinding;
import com.norvivel.tara.production.R;

import views.ToolbarUtils;

import kotlin.jvm.internal.Reflection;

import tagclicks.TagClickHandler;

import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig;

import viewmodel.TagDetailViewModel;

public final class TagDetailFragment
        extends BaseFragment<TagDetailViewModel, FragmentTagDetailBinding> {

    public TagDetailAdapter tagDetailAdapter;
    /**
     * The arguments bundle is read only on the first getValue, through TagDetailArgumentsProvider,
     * which throws if the fragment has no arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TagDetailFragmentArgs.class), new TagDetailArgumentsProvider(this));

    public TagDetailFragment() {
        // Passes the binding inflater and the categories title to BaseFragment, along with two
        // flags whose meaning BaseFragment defines.
        super(TagDetailBindingInflater.INSTANCE, R.string.categories, true, true);
    }

    @Override
    public void configureUI() {

        /* ---------- Toolbar --------- */

        View.OnClickListener backClickListener = v -> requireActivity().getOnBackPressedDispatcher().onBackPressed();
        // The back arrow takes a null second argument; tapping it goes through the activity's back
        // dispatcher, so registered callbacks see it like a system back press.
        IconDefinition iconDefinition = new IconDefinition(R.drawable.ic_navigation_back, null, backClickListener);

        ToolbarUtils.INSTANCE.setup(this, new ToolbarConfig(iconDefinition, getString(R.string.categories)));

        /* ---------- Tag Adapters --------- */

        TagClickHandler tagClickHandler = new TagClickHandler(this);
        tagDetailAdapter = new TagDetailAdapter(tagClickHandler);
        FragmentTagDetailBinding binding = getBinding();
        // Without a binding the list gets no adapter, though the tags are still submitted to the
        // adapter below.
        RecyclerView recyclerView = binding != null ? binding.rvTags : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(tagDetailAdapter);
        }

        // Submit the entire tag list to the adapter
        TagDetailFragmentArgs navigationArguments = (TagDetailFragmentArgs) navArgs.getValue();
        // The adapter starts with an empty list, so this first diff inserts every tag.
        tagDetailAdapter.submitList(navigationArguments.getAllTags().getTagObjectList());
    }

    public static final int DEFAULT_INDEX = 0;
}
