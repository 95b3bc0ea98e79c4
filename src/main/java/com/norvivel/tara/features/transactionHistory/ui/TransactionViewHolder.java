/*
 * Binds one TransactionDto to a transaction-history row and wires the row's three action
 * callbacks. bind works in a fixed order. It first loads the merchant logo through Coil. It then
 * maps the payment status code to a label, a badge color and the visibility and enabled state of
 * the details and purchase links. Next it fills the account, amount, date, shared-by and cash-back
 * views. Last, it picks which rating block to show from the score status string. The status
 * branches call setTransactionDetailsVisibility before setPurchaseVisibility, and both set
 * headerLine1, so the later call decides that view.
 */
package com.norvivel.tara.features.transactionHistory.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.norvivel.tara.data.transactions.TransactionDto;
import com.norvivel.tara.databinding.ItemTransactionBinding;
import com.norvivel.tara.production.R;

import dates.FormatTimestampKt;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import app.ui.util.ViewUtils2;

import kotlin.Unit;


import app.format.AppUtils;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final ItemTransactionBinding binding;

    /**
     * Each listener receives the transaction bound at the time of the tap, not the one from when
     * the holder was created.
     */
    public final Function1<TransactionDto, Unit> transactionDetailsListener;
    public final Function1<TransactionDto, Unit> purchaseDetailsListener;
    public final Function1<TransactionDto, Unit> ratingListener;

    /**
     * Compared with the transaction's share mobile to decide whether a shared transaction shows
     * the rating prompt.
     */
    public final String currentMobile;

    /**
     * applyStatusColor maps each constant to one text color and one badge background drawable.
     */
    public enum StatusColor {
        GREEN, YELLOW, RED, PURPLE
    }

    public enum ScoreStatus {
        NONE, READY, TIMEOUT, INVALID, DONE, DISMISS, UNKNOWN
    }

    public TransactionViewHolder(ItemTransactionBinding binding,
                                 final Handler handler,
                                 Function1<? super TransactionDto, Unit> transactionDetailsListener,
                                 Function1<? super TransactionDto, Unit> purchaseDetailsListener,
                                 Function1<? super TransactionDto, Unit> ratingListener,
                                 String currentMobile) {
        super(binding.getRoot());
        this.binding = binding;
        this.transactionDetailsListener = (Function1<TransactionDto, Unit>) transactionDetailsListener;
        this.purchaseDetailsListener = (Function1<TransactionDto, Unit>) purchaseDetailsListener;
        this.ratingListener = (Function1<TransactionDto, Unit>) ratingListener;
        this.currentMobile = currentMobile;
    }

    /**
     * The position argument is not read; everything shown comes from the transaction and from
     * currentMobile.
     */
    public final void bind(TransactionDto transaction, int position) {
        final String url = transaction.getLogoUrl();
        // A null or invalid logo URL loads null data, which replaces any earlier request for this
        // view and shows the placeholder.
        boolean validUrl = url != null && AppUtils.isValidUrl(url);
        {
            AppCompatImageView merchantLogo = binding.merchantLogo;
            Context context = merchantLogo.getContext();
            ImageLoader loader = Coil.imageLoader(context);
            ImageRequest.Builder builder = new ImageRequest.Builder(merchantLogo.getContext());
            // data to load
            builder.data(validUrl ? url : null);
            loader.enqueue(builder.target(merchantLogo).placeholder(R.drawable.image_place_holder).fallback(R.drawable.image_place_holder).build());
        }

        binding.merchantTitle.setText(transaction.getMerchantTitle());

        // Each branch sets the label text, the badge style and the visibility of both link rows,
        // so a recycled row does not keep the previous transaction's status look.
        switch (transaction.getPaymentStatusCode()) {
            // Both link rows are hidden and their enabled state is left as it was, since the links
            // cannot be seen.
            case WAITING: {
                setTransactionDetailsVisibility(View.GONE);
                setPurchaseVisibility(View.GONE);
                applyStatusColor(StatusColor.PURPLE);
                binding.paymentStatus.setText("در انتظار تایید");
                break;
            }
            // In-progress codes show the details link but disable it; the purchase link stays
            // visible.
            case PROCESSING:
            case ACCEPTED:
            case CREATE:
            case PURCHASED: {
                setTransactionDetailsVisibility(View.VISIBLE);
                setTransactionDetailsEnabled(false);
                setPurchaseVisibility(View.VISIBLE);
                applyStatusColor(StatusColor.YELLOW);
                binding.paymentStatus.setText("درحال انجام");
                break;
            }
            case REFUND: {
                setTransactionDetailsVisibility(View.VISIBLE);
                setTransactionDetailsEnabled(true);
                setPurchaseVisibility(View.VISIBLE);
                applyStatusColor(StatusColor.RED);
                binding.paymentStatus.setText("مرجوعی");
                break;
            }
            case REJECTED: {
                setTransactionDetailsVisibility(View.VISIBLE);
                setTransactionDetailsEnabled(true);
                setPurchaseVisibility(View.VISIBLE);
                applyStatusColor(StatusColor.RED);
                binding.paymentStatus.setText("ناموفق");
                break;
            }
            case VERIFIED: {
                setTransactionDetailsVisibility(View.VISIBLE);
                setTransactionDetailsEnabled(true);
                setPurchaseVisibility(View.VISIBLE);
                applyStatusColor(StatusColor.GREEN);
                binding.paymentStatus.setText("موفق");
                break;
            }
            case FAILED:
            case CANCELED:
            case REVERSED: {
                setTransactionDetailsVisibility(View.VISIBLE);
                setTransactionDetailsEnabled(true);
                setPurchaseVisibility(View.VISIBLE);
                applyStatusColor(StatusColor.RED);
                binding.paymentStatus.setText("ناموفق");
                break;
            }
            case SUCCEED: {
                setTransactionDetailsVisibility(View.VISIBLE);
                setTransactionDetailsEnabled(true);
                setPurchaseVisibility(View.VISIBLE);
                applyStatusColor(StatusColor.GREEN);
                binding.paymentStatus.setText("موفق");
                break;
            }
            // Any code not listed above gets the yellow badge and the unknown-status label, with
            // both links shown and enabled.
            default: {
                setTransactionDetailsVisibility(View.VISIBLE);
                setTransactionDetailsEnabled(true);
                setPurchaseVisibility(View.VISIBLE);
                applyStatusColor(StatusColor.YELLOW);
                binding.paymentStatus.setText("نامشخص");
                break;
            }
        }

        // Hide if title is null
        Integer visibility = (transaction.getAccountTitle() != null) ? View.VISIBLE : View.GONE;
        binding.accountTitle.setVisibility(visibility);
        binding.accountTitle.setText(transaction.getAccountTitle());

        // The amount is turned into its decimal string first, and that string is what gets
        // digit-grouped.
        binding.amountValue.setText(AppUtils.groupThousands(String.valueOf(transaction.getAmount())));

        Long date = transaction.getDate();
        // A null date clears the text, so a recycled row does not keep an old date.
        binding.dateValue.setText(date != null ? FormatTimestampKt.formatTimestamp(date, true) : null);

        // bindShare runs in both cases, so the shared-mobile text is set even when the share views
        // are hidden.
        if (transaction.getShare()){
            bindShare(View.VISIBLE, transaction);
        }else {
            bindShare(View.GONE, transaction);

        }

        // The purchase link is enabled only when the transaction has an invoice id. The status
        // switch never touches this state, so this check alone decides it.
        if (transaction.getInvoiceId() == null) {
            setPurchaseDetailsEnabled(false);
        } else {
            setPurchaseDetailsEnabled(true);
        }
        // While a link is disabled with setEnabled(false), Android does not deliver its taps, so
        // these listeners fire only for enabled links.
        binding.tvTransactionDetails.setOnClickListener(v -> transactionDetailsListener.invoke(transaction));
        binding.tvPurchaseDetails.setOnClickListener(v -> purchaseDetailsListener.invoke(transaction));

        // The lambda returns Unit because ViewUtils2 takes a Kotlin function type.
        ViewUtils2.setOnClickListener(binding.constraintRatingDone, itemView -> {
            ratingListener.invoke(transaction);
            return Unit.INSTANCE;
        });

        // Any non-null cash-back amount shows the label, including zero.
        if (transaction.getCashBackAmount() != null) {
            binding.tvCashBack.setVisibility(View.VISIBLE);
        } else {
            binding.tvCashBack.setVisibility(View.GONE);
        }

        String status = transaction.getScoreStatus();

        // A null score status hides both rating blocks and returns early, so the switch below only
        // ever sees non-null strings.
        if (status == null) {
            setRatingDoneVisibility(View.GONE);
            setRateVisibility(View.GONE);
            return;
        }

        // String matching is case-sensitive; for example, "ready" falls through to the default
        // branch.
        switch (status) {
            // These statuses show the rating prompt. For a shared transaction it is shown only
            // when the share mobile equals currentMobile. Objects.equals also treats two nulls as
            // equal, so a null share mobile with a null currentMobile still shows the prompt.
            case "READY":
            case "DISMISS":
            case "UNKNOWN": {
                if (transaction.getShare()){
                    if (Objects.equals(transaction.getShareMobile(),currentMobile)){
                        setRatingDoneVisibility(View.VISIBLE);
                        setRateVisibility(View.GONE);
                    }else{
                        setRatingDoneVisibility(View.GONE);
                        setRateVisibility(View.GONE);
                    }
                }else{
                    setRatingDoneVisibility(View.VISIBLE);
                    setRateVisibility(View.GONE);
                }
                break;
            }
            // The score block shows the score's string form; for example, a score of 4 is
            // displayed as "4".
            case "DONE": {
                setRatingDoneVisibility(View.GONE);
                setRateVisibility(View.VISIBLE);
                binding.tvRate.setText(String.valueOf(transaction.getScore()));
                break;
            }
            // Finished or expired rating states show neither the prompt nor the score.
            case "INVALID":
            case "TIMEOUT": {
                setRatingDoneVisibility(View.GONE);
                setRateVisibility(View.GONE);
                break;
            }
            case "NONE": {
                setRatingDoneVisibility(View.GONE);
                setRateVisibility(View.GONE);
                break;
            }
            // Any status string not listed above hides both rating blocks, the same as null.
            default: {
                setRatingDoneVisibility(View.GONE);
                setRateVisibility(View.GONE);
            }
        }

    }

    /**
     * Each constant selects a matching pair of text color and background drawable and passes it to
     * applyStatusStyle.
     */
    public final void applyStatusColor(final StatusColor statusColor) {
        switch (statusColor) {
            case GREEN: {
                applyStatusStyle(
                    R.color.malachite05,
                    R.drawable.background_transaction_payment_status_green
                );
                break;
            }
            case YELLOW: {
                applyStatusStyle(
                    R.color.gold05,
                    R.drawable.background_transaction_payment_status_yellow
                );
                break;
            }
            case RED: {
                applyStatusStyle(
                    R.color.SpanishRed05,
                    R.drawable.background_transaction_payment_status_red
                );
                break;
            }
            case PURPLE: {
                applyStatusStyle(
                    R.color.transaction_status_color_purple,
                    R.drawable.background_transaction_payment_status_purple
                );
                break;
            }
        }
    }

    /**
     * The color id is resolved to an ARGB value through the view's resources, and the drawable
     * replaces the label's whole background.
     */
    public final void applyStatusStyle(@ColorRes final int colorId, @DrawableRes final int drawableId) {
        binding.paymentStatus.setTextColor(binding.paymentStatus.getResources().getColor(colorId));
        binding
            .paymentStatus
            .setBackgroundDrawable(
                ContextCompat.getDrawable(binding.paymentStatus.getContext(), drawableId)
            );
    }

    /**
     * The enabled flag, text color and icon change together so the link's look matches whether it
     * takes taps.
     */
    public final void setPurchaseDetailsEnabled(boolean enabled) {
        binding.tvPurchaseDetails.setEnabled(enabled);
        if (enabled) {
            binding.tvPurchaseDetails.setTextColor(
                binding.tvPurchaseDetails.getResources().getColor(R.color.BluePantone05)
            );
            binding.tvPurchaseDetails.setDrawableRight(R.drawable.ic_purchase_details_new);
        } else {
            binding.tvPurchaseDetails.setTextColor(
                binding.tvPurchaseDetails.getResources().getColor(R.color.gray2)
            );
            binding.tvPurchaseDetails.setDrawableRight(R.drawable.ic_purchase_details_new_gray);
        }
    }

    /**
     * The disabled look here uses a different gray than the purchase link's disabled look.
     */
    public final void setTransactionDetailsEnabled(boolean enabled) {
        binding.tvTransactionDetails.setEnabled(enabled);
        if (enabled) {
            binding.tvTransactionDetails.setTextColor(
                binding.tvTransactionDetails.getResources().getColor(R.color.BluePantone05)
            );
            binding.tvTransactionDetails.setDrawableRight(R.drawable.ic_transaction_details);
        } else {
            binding.tvTransactionDetails.setTextColor(
                binding.tvTransactionDetails.getResources().getColor(R.color.coal07)
            );
            binding.tvTransactionDetails.setDrawableRight(R.drawable.ic_transaction_details_gray);
        }
    }

    /**
     * headerLine1 is also set by setTransactionDetailsVisibility, so whichever of the two is
     * called last decides its visibility.
     */
    public final void setPurchaseVisibility(int visibility) {
        binding.headerLine1.setVisibility(visibility);
        binding.tvPurchaseDetails.setVisibility(visibility);
    }

    public final void setTransactionDetailsVisibility(int visibility) {
        binding.headerLine1.setVisibility(visibility);
        binding.tvTransactionDetails.setVisibility(visibility);
    }

    /**
     * The rating prompt block and the score block are toggled separately; bind sets both in every
     * path that reaches them.
     */
    public final void setRatingDoneVisibility(int visibility) {
        binding.constraintRatingDone.setVisibility(visibility);
    }

    public final void setRateVisibility(int visibility) {
        binding.constraintRate.setVisibility(visibility);
    }

    /**
     * Builds the prefix followed by the share mobile, then colors the mobile part black and makes
     * it bold. When the share mobile is null, the phone view is cleared and the built text is not
     * used.
     */
    public final void bindShare(int visibility, TransactionDto transaction) {
        var txt = "انجام شده توسط "+transaction.getShareMobile();
        binding.tvShare.setVisibility(visibility);
        binding.shapeDot.setVisibility(visibility);
        binding.tvPhoneShare.setVisibility(visibility);

        // Plain text is set first so the view is cleared or refreshed even when the styled text
        // below is skipped.
        binding.tvPhoneShare.setText(transaction.getShareMobile());
        if (transaction.getShareMobile() != null) {
            SpannableString ss = new SpannableString(txt);
            // indexOf returns the first match. Because the mobile is appended to the prefix, a
            // match always exists at or before the prefix length, so start is never negative and
            // end never passes the text length. For example, an 11-digit mobile found at index p
            // gives the span from p to p + 11.
            int index =  ss.toString().indexOf(transaction.getShareMobile());
            int start = index;
            int end = index+transaction.getShareMobile().length();
            ss.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvPhoneShare.setText(ss);
        }
    }

    public static final class Companion {
    }
}
