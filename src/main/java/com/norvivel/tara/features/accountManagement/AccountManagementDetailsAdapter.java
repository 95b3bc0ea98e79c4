/*
 * Shows a list of UserInfoService entries in a RecyclerView and reports a tapped row to the
 * caller. Lists handed to the ListAdapter base are compared through DIFF_CALLBACK.
 * onCreateViewHolder inflates a row and wraps it in a holder that carries the shared click
 * callback. onBindViewHolder passes the item at a position to that holder's bind.
 */
package com.norvivel.tara.features.accountManagement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.norvivel.tara.data.profile.UserInfoService;
import com.norvivel.tara.databinding.ItemAccountManagementDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AccountManagementDetailsAdapter extends
        ListAdapter<UserInfoService, AccountManagementDetailsViewHolder> {

    public static final Companion Companion = new Companion();

    // Items are the same when their names match; contents when the whole objects are equal.
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            UserInfoService userInfoService = (UserInfoService) obj;
            UserInfoService userInfoService2 = (UserInfoService) obj2;
            Intrinsics.checkNotNullParameter(userInfoService, "oldItem");
            Intrinsics.checkNotNullParameter(userInfoService2, "newItem");
            // Intrinsics.areEqual is a null-safe equals, so an item matched by name is rebound
            // only when UserInfoService.equals reports a difference.
            return Intrinsics.areEqual(userInfoService, userInfoService2);
        }

        public final boolean areItemsTheSame(Object obj, Object obj2) {
            UserInfoService userInfoService = (UserInfoService) obj;
            UserInfoService userInfoService2 = (UserInfoService) obj2;
            Intrinsics.checkNotNullParameter(userInfoService, "oldItem");
            Intrinsics.checkNotNullParameter(userInfoService2, "newItem");
            // Two entries with the same name but different UI data count as one item, so DiffUtil
            // treats the change as an update rather than a removal plus an insertion.
            return Intrinsics.areEqual(userInfoService.getName(), userInfoService2.getName());
        }
    };

    public final Function1<UserInfoService, Unit> itemClickListener;

    public AccountManagementDetailsAdapter(Function1<? super UserInfoService, Unit> itemClickListener) {
        // Handing the callback to the base lets submitted lists be diffed by ListAdapter's
        // asynchronous differ off the main thread.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.itemClickListener = (Function1<UserInfoService, Unit>) itemClickListener;
    }

    @Override
    public final void onBindViewHolder(AccountManagementDetailsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UserInfoService item = getItem(position);
        // A null entry is skipped, so the holder keeps whatever it last displayed.
        if (item != null) holder.bind(item);
    }

    @Override
    public final AccountManagementDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Objects.requireNonNull(AccountManagementDetailsViewHolder.Companion);
        Intrinsics.checkNotNullParameter(this.itemClickListener, "itemClickListener");
        ItemAccountManagementDetailsBinding binding = ItemAccountManagementDetailsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // Every holder receives the same listener instance that the adapter holds.
        return new AccountManagementDetailsViewHolder(binding, this.itemClickListener);
    }

    public static final class Companion {
    }
}
