/*
 * Fills one account row with the entry's UI title and subtitle and makes the row report that entry
 * to the listener when clicked. The adapter builds each holder with its inflated binding and its
 * own listener, then calls bind for each position.
 */
package com.norvivel.tara.features.accountManagement;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivel.tara.data.profile.ServiceUi;
import com.norvivel.tara.data.profile.UserInfoService;
import com.norvivel.tara.databinding.ItemAccountManagementDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountManagementDetailsViewHolder extends RecyclerView.ViewHolder {
    public final ItemAccountManagementDetailsBinding binding;
    public final Function1<UserInfoService, Unit> itemClickListener;
    public static final Companion Companion =
            new Companion();

    public AccountManagementDetailsViewHolder(
            ItemAccountManagementDetailsBinding binding,
            Function1<? super UserInfoService, Unit> itemClickListener) {
        // The row's root view becomes itemView, which RecyclerView reuses across positions.
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.binding = binding;
        this.itemClickListener = (Function1<UserInfoService, Unit>) itemClickListener;
    }

    public final void bind(UserInfoService userInfoService) {
        Intrinsics.checkNotNullParameter(userInfoService, "account");
        TextView textView = this.binding.tvTitle;
        ServiceUi ui =
                userInfoService.getUi();
        // An entry with no UI object sets null, which clears text left over from an earlier bind
        // of this recycled view.
        textView.setText(ui == null ? null : ui.getTitle());
        TextView textView2 = this.binding.tvDescription;
        ServiceUi ui2 =
                userInfoService.getUi();
        textView2.setText(ui2 == null ? null : ui2.getSubtitle());
        // The listener is replaced on every bind, so a recycled row reports its current entry.
        this.binding.item.setOnClickListener(view -> itemClickListener.invoke(userInfoService));
    }

    public static final class Companion {
    }
}
