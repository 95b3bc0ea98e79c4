/*
 * A banner view inflated from view_snackbar that shows an icon, a message and a close icon on a
 * container. The container's background switches between two drawables. Callers fill it with
 * setTextAndColor, setImageIcon and one of the background methods, then call show. show stores the
 * dismiss listener and posts a SwitchRunnable built with this view and code 0 after 2200 ms. The
 * close icon gets a SwitchClickListener built with the same view and code.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import com.norvivel.tara.R;
import app.net.CompleterHolder;
import app.net.SwitchClickListener;
import app.net.SwitchRunnable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class SnackbarView extends RelativeLayout {

    public View rootView;
    public ImageView icon, closeIcon;
    public Context context;
    public FontTextView messageText;
    public ConstraintLayout container;
    public Animation showAnimation,hideAnimation;
    public static final int STATE_HIDDEN = 0;
    public CompleterHolder dismissListener;

    public SnackbarView(Context context) {
        super(context);

        init(context);
    }

    public SnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public SnackbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }
    /**
     * new Handler() binds to the calling thread's Looper, so show needs a thread that has one,
     * normally the main thread. A listener passed here replaces any listener set through
     * setDismissListener.
     */
    public final void show(CompleterHolder dismissListener){
        this.dismissListener =dismissListener;
        new Handler().postDelayed(new SwitchRunnable(this, 0),2200);
    }
    public final void init(Context context) {
        this.context = context;
        // With a non-null root, inflate attaches the layout to this view and returns it, so the
        // lookups below search the inflated children.
        rootView = inflate(context, R.layout.view_snackbar, this);
        icon = rootView.findViewById(R.id.snack_bar_icon);
        closeIcon = rootView.findViewById(R.id.snack_bar_close);
        messageText = rootView.findViewById(R.id.snack_bar_title);
        container = rootView.findViewById(R.id.snack_bar_bg);

        showAnimation = AnimationUtils.loadAnimation(this.context,R.anim.snackbar_show);
        hideAnimation = AnimationUtils.loadAnimation(this.context,R.anim.snackbar_hide);
        closeIcon.setOnClickListener(new SwitchClickListener(this, 0));
    }
    @SuppressLint("ResourceType")
    public final void setTextAndColor(int color,String message){
        messageText.setText(message);
        messageText.setTextColor(getResources().getColor(color));
        closeIcon.setColorFilter(getResources().getColor(color));
    }
    public final void applyPrimaryBackground(){
        container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_snackbar_success));
    }
    public final void applySecondaryBackground(){
        container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_snackbar_error));
    }
    public void setDismissListener(CompleterHolder dismissListener) {
        this.dismissListener = dismissListener;
    }
    public void setImageIcon(int iconId){
        icon.setImageResource(iconId);
    }
}
