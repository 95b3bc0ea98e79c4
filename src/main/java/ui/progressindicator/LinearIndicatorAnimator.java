/*
 * Animates Material's linear indeterminate progress indicator. One fraction from 0 to 1 spans an
 * 1800 ms cycle, and the ANIMATION_FRACTION property setter turns it into head and tail positions
 * for each segment. startAnimation creates a looping animator and a one-shot end animator on that
 * property. ColorCycleListener advances colorIndex and sets colorChangePending, which the setter
 * applies. restartAnimation runs the end animator to finish the current cycle, and
 * AnimationEndListener then stops the loop and notifies animationCallback.
 */
package ui.progressindicator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.math.MathUtils;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

import com.google.android.material.progressindicator.BaseProgressIndicator$c;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Iterator;

public final class LinearIndicatorAnimator extends IndeterminateAnimator<ObjectAnimator> {

    // Per segment edge, in milliseconds within the 1800 ms cycle
    public static final int[] DURATIONS;
    public static final Property ANIMATION_FRACTION;
    /**
     * Edge k starts at START_TIMES[k] ms and lasts DURATIONS[k] ms. Even k is a segment's head and
     * odd k is its tail; for example, edge 2 spans 333 to 1183 ms.
     */
    public static final int[] START_TIMES = {1267, 1000, 333, 0};

    static {
        DURATIONS = new int[]{533, 567, 850, 750};

        ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
            @Override
            public final Object get(Object object) {
                return ((LinearIndicatorAnimator) object).fraction;
            }

            @Override
            public final void set(Object object, Object obj) {
                LinearIndicatorAnimator ctx = (LinearIndicatorAnimator) object;
                ctx.fraction = ((Float) obj).floatValue();
                // Example: a fraction of 0.5 gives a playTime of 900 ms. That lies inside edge 2's
                // window and past edge 3's window (0 to 750 ms).
                int playTime = (int) (ctx.fraction * 1800.0f);

                Interpolator[] interpolators = ctx.interpolators;
                // START_TIMES, DURATIONS and interpolators each hold four entries, so this
                // indexing supports at most two segments.
                for (int i2 = 0; i2 < ctx.activeIndicators.size(); i2++) {
                    IndicatorDrawer.Segment segment = (IndicatorDrawer.Segment) ctx.activeIndicators.get(i2);
                    int[] startTimes = START_TIMES;

                    float headFraction = IndeterminateAnimator.getFractionInRange(playTime, startTimes[i2 * 2], DURATIONS[i2 * 2]);
                    // Clamping keeps the fractions within 0..1 even where an interpolator curve
                    // overshoots.
                    segment.startFraction = MathUtils.clamp(interpolators[i2 * 2].getInterpolation(headFraction), 0.0f, 1.0f);
                    segment.endFraction = MathUtils.clamp(interpolators[(i2 * 2) + 1].getInterpolation(IndeterminateAnimator.getFractionInRange(playTime, startTimes[(i2 * 2) + 1], DURATIONS[(i2 * 2) + 1])), 0.0f, 1.0f);
                }

                // The colour is applied here, so the colour swap appears in the same frame as the
                // new segment positions.
                if (ctx.colorChangePending) {
                    for(Iterator it = ctx.activeIndicators.iterator(); it.hasNext();) {
                        ((IndicatorDrawer.Segment) it.next()).color = ctx.spec.indicatorColors[ctx.colorIndex];
                    }
                    ctx.colorChangePending = false;
                }

                // Requests a redraw, so each animator tick shows up on screen.
                ctx.drawable.invalidateSelf();
            }
        };
    }

    /**
     * Ordered as head, tail, head, tail, matching the edge indices of START_TIMES and DURATIONS.
     */
    public final Interpolator[] interpolators;
    public final LinearProgressIndicatorSpec spec;

    public ObjectAnimator endAnimator;
    /**
     * The current position within the cycle. restartAnimation reads it to resume the end animator
     * from this point.
     */
    public float fraction;
    public int colorIndex = 0;
    public boolean colorChangePending;
    public Animatable2Compat.AnimationCallback animationCallback = null;
    public ObjectAnimator startAnimator;

    public LinearIndicatorAnimator(@NonNull Context context, @NonNull LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(2);

        this.spec = linearProgressIndicatorSpec;
        this.interpolators = new Interpolator[]{
                AnimationUtilsCompat.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line1_head_interpolator),
                AnimationUtilsCompat.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line1_tail_interpolator),
                AnimationUtilsCompat.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line2_head_interpolator),
                AnimationUtilsCompat.loadInterpolator(context, com.google.android.material.R.anim.linear_indeterminate_line2_tail_interpolator)
        };
    }
    /**
     * Only the looping animator is cancelled; a running end animator keeps going.
     */
    @Override
    public final void cancelAnimation() {
        ObjectAnimator objectAnimator = this.startAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void resetAnimationState() {
        resetColors();
    }

    @Override
    public final void setCallback(@NonNull BaseProgressIndicator$c callback) {
        // The callback is stored as an Animatable2Compat.AnimationCallback and is notified when
        // the end animator finishes.
        this.animationCallback = callback;
    }

    @Override
    public final void restartAnimation() {
        ObjectAnimator objectAnimator = this.endAnimator;
        // Acts only once startAnimation has created the end animator and when it is idle, so
        // repeated calls during the wind-down do nothing.
        if (objectAnimator != null && !objectAnimator.isRunning()) {
            cancelAnimation();
            if (this.drawable.isVisible()) {
                this.endAnimator.setFloatValues(this.fraction, 1.0f);
                // The remaining time keeps the loop's speed: a fraction of 0.25 gives 0.75 × 1800
                // = 1350 ms. If the drawable is hidden, the loop stops and nothing runs.
                this.endAnimator.setDuration((long) ((1.0f - this.fraction) * 1800.0f));
                this.endAnimator.start();
            }
        }
    }

    @Override
    public final void startAnimation() {
        // Each animator is created once and reused. A repeat count of -1 means infinite, and a
        // null interpolator means linear timing.
        if (this.startAnimator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.startAnimator = ofFloat;
            ofFloat.setDuration(1800L);
            this.startAnimator.setInterpolator(null);
            this.startAnimator.setRepeatCount(-1);

            this.startAnimator.addListener(new ColorCycleListener(this));
        }

        if (this.endAnimator == null) {
            // With a single value the animator animates toward 1 from the current property value.
            // restartAnimation sets explicit values anyway.
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1.0f);
            this.endAnimator = ofFloat2;
            ofFloat2.setDuration(1800L);
            this.endAnimator.setInterpolator(null);

            this.endAnimator.addListener(new AnimationEndListener(this));
        }

        // Each start begins on the first colour.
        resetColors();
        this.startAnimator.start();
    }

    @Override
    public final void clearAnimationCallback() {
        this.animationCallback = null;
    }

    @VisibleForTesting
    public final void resetColors() {
        // Paints every segment with the first colour. The spec's colours array must be non-empty.
        this.colorIndex = 0;

        Iterator it = this.activeIndicators.iterator();
        while (it.hasNext()) {
            ((IndicatorDrawer.Segment) it.next()).color = this.spec.indicatorColors[0];
        }
    }
}
