/*
 * Adds left-swipe action buttons to RecyclerView rows. While a row is dragged left, onChildDraw
 * asks the subclass for that row's buttons once, caches them by adapter position, limits how far
 * the row slides to the buttons' total width and paints the buttons in the space it uncovers,
 * saving each button's bounds. A touch listener on the RecyclerView sends taps inside the open row
 * to a gesture detector that fires the tapped button's listener. A touch on another row closes the
 * open one: its position is queued in pendingNotify, and notifyPendingChanges tells the adapter
 * that row changed.
 */
package com.norvivel.tara.appUtilities.util.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.norvivel.tara.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("ALL")
public abstract class SwipeHelperJ extends ItemTouchHelper.SimpleCallback {

    /**
     * Width in pixels that each underlay button adds to how far a row can slide open.
     */
    public static final int BUTTON_WIDTH = 200;
    public final RecyclerView recyclerView;
    /**
     * Positions waiting for notifyItemChanged; a repeated position is dropped, so each row is
     * rebound once per drain.
     */
    public final UniqueIntegerQueue pendingNotify;
    /**
     * Maps an adapter position to the buttons instantiateUnderlayButton built for it; filled while
     * swiping and emptied on every onSwiped.
     */
    public final HashMap buttonsCache;
    /**
     * Buttons of the open row, the ones onSingleTapConfirmed hit-tests.
     */
    public List<UnderlayButton> buttons;
    /**
     * Adapter position of the open row, or a negative value when none is open.
     */
    public int swipedPosition = -1;
    public float swipeThreshold = 0.5f;
    /**
     * Static, so every instance shares it and it holds the value passed to the most recent
     * constructor.
     */
    public static Boolean multiLineText;

    public final GestureDetector gestureDetector;

    public SwipeHelperJ(Context context, RecyclerView recyclerView, Boolean isMultiLineText) {
        // Drag flags 0 and swipe LEFT only, so rows can't be reordered or swiped right.
        super(0, ItemTouchHelper.LEFT);

        final GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapConfirmed(MotionEvent e) {
                // The tap is in RecyclerView coordinates, matching bounds that drawButtonsJ builds
                // from the item's top, bottom and right; only the first button hit fires, with the
                // position it was drawn for.
                for (UnderlayButton button : buttons) {
                    float x = e.getX();
                    float y = e.getY();
                    RectF bounds = button.bounds;
                    if (bounds != null && bounds.contains(x, y)) {
                        button.listener.onClick(button.adapterPosition);
                        break;
                    }
                }
                return true;
            }
        };
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // With no open row, every touch passes straight to the RecyclerView.
                if (swipedPosition < 0) return false;
                // Raw screen coordinates are used because they are compared with
                // getGlobalVisibleRect, which is also in screen coordinates.
                Point point = new Point(((int) motionEvent.getRawX()),
                        (int) motionEvent.getRawY());

                RecyclerView.ViewHolder swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPosition);
                if (swipedViewHolder != null) {
                    View swipedItem = swipedViewHolder.itemView;
                    Rect rect = new Rect();
                    swipedItem.getGlobalVisibleRect(rect);

                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                            || motionEvent.getAction() == MotionEvent.ACTION_UP
                            || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                        // Only the vertical span is checked: a touch anywhere across the open
                        // row's height goes to the tap detector, and a touch above or below it
                        // closes the row by queueing its position for a rebind.
                        if (rect.top < point.y && rect.bottom > point.y)
                            gestureDetector.onTouchEvent(motionEvent);
                        else {
                            pendingNotify.add(swipedPosition);
                            swipedPosition = -1;
                            notifyPendingChanges();
                        }
                    }
                }
                // Returning false leaves the event for the RecyclerView and ItemTouchHelper to
                // handle as well.
                return false;
            }
        };
        // The listeners above read buttons and gestureDetector only when a touch arrives, so they
        // can be created before these fields are assigned; attachSwipe runs last because it
        // registers this fully built callback.
        multiLineText = isMultiLineText;
        this.recyclerView = recyclerView;
        buttons = new ArrayList<>();
        gestureDetector = new GestureDetector(context, simpleOnGestureListener);
        this.recyclerView.setOnTouchListener(onTouchListener);

        buttonsCache = new HashMap<Integer, List<UnderlayButton>>();
        pendingNotify = new UniqueIntegerQueue();
        attachSwipe();
    }

    public final synchronized void notifyPendingChanges() {
        while (!pendingNotify.isEmpty()) {
            int changedPos = (Integer) pendingNotify.poll();
            // onSwiped queues -1 when no row was open before, so negative entries are skipped.
            if (changedPos > -1)
                recyclerView.getAdapter().notifyItemChanged(changedPos);
        }
    }

    public final void attachSwipe() {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows where dashboardActionView or addPersonTxt is visible get no movement flags and
        // can't be swiped.
        if (viewHolder.itemView.findViewById(R.id.dashboardActionView).getVisibility() == View.VISIBLE ||
                viewHolder.itemView.findViewById(R.id.addPersonTxt).getVisibility() == View.VISIBLE) {
            // Swiping is disabled, return zero movement flags
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
        // Swiping is enabled, return the default movement flags
        return super.getMovementFlags(recyclerView, viewHolder);
    }


    @Override
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }


    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }


    @Override
    public final float getSwipeEscapeVelocity(float defaultValue) {
        // ItemTouchHelper treats a fling faster than this as a swipe, so scaling the default by
        // 0.1 lets slow flings count.
        return 0.1f * defaultValue;
    }

    @Override
    public final float getSwipeVelocityThreshold(float defaultValue) {
        // Caps the fling speed ItemTouchHelper takes into account, here at five times its default.
        return 5.0f * defaultValue;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();

        // Queues the previously open row so it is rebound and closes when a different row opens.
        if (swipedPosition != pos)
            pendingNotify.add(swipedPosition);

        swipedPosition = pos;

        // Takes the buttons onChildDraw cached for this position; the cache is then cleared, so
        // every later swipe builds fresh buttons.
        if (buttonsCache.containsKey(swipedPosition))
            buttons = (List<UnderlayButton>) buttonsCache.get(swipedPosition);
        else
            buttons.clear();

        buttonsCache.clear();

        // ItemTouchHelper reads this as a fraction of the item width; with two buttons it is 0.5 ×
        // 2 × 200 = 200.
        swipeThreshold = 0.5f * buttons.size() * BUTTON_WIDTH;

        notifyPendingChanges();
    }


    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;

        // A negative position means the holder is no longer bound to the adapter; it is recorded
        // and nothing is drawn, not even by the super call.
        if (pos < 0) {
            swipedPosition = pos;
            return;
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Only left drags draw buttons; other actions and directions fall through to the
            // default drawing with dX unchanged.
            if (dX < 0) {
                List<UnderlayButton> buffer = new ArrayList<>();

                if (!buttonsCache.containsKey(pos)) {
                    instantiateUnderlayButton(viewHolder, buffer);
                    buttonsCache.put(pos, buffer);
                } else {
                    buffer = (List<UnderlayButton>) buttonsCache.get(pos);
                }

                // Scales the drag so that a full-width drag opens exactly the buttons' total
                // width: dX = -1080 with two buttons and a 1080-pixel item gives -1080 × 2 × 200 /
                // 1080 = -400.
                translationX = dX * buffer.size() * BUTTON_WIDTH / itemView.getWidth();
                drawButtonsJ(c, itemView, buffer, pos, translationX);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    private void drawButtonsJ(Canvas canvas, View itemView, List<UnderlayButton> buffer, int pos, float dX) {
        float right = itemView.getRight();
        // Splits the uncovered width evenly: a translation of -400 with two buttons gives each
        // button 200 pixels, laid out leftward from the item's right edge.
        float dButtonWidth = (-1) * dX / buffer.size();

        for (UnderlayButton button : buffer) {
            float left = right - dButtonWidth;
            RectF onScreenRect = new RectF(left, itemView.getTop(),
                    right, itemView.getBottom());

            String text = button.text;
            Context context = button.context;
            int textColor = button.textColor;
            Drawable drawable = button.icon;

            Paint p = new Paint();
            p.setColor(button.backgroundColor);
            canvas.drawRect(onScreenRect, p);

            // Single-line mode draws the text in the bundled font, 40 pixels in from the button's
            // left edge, then a fixed delete icon 60 pixels past the measured text instead of the
            // button's own icon.
            if (!multiLineText) {
                p.setColor(textColor);
                p.setTextSize(button.textSize);
                Typeface myfont = Typeface.createFromAsset(context.getAssets(), "fonts/iran_sans_medium.ttf");
                p.setTypeface(myfont);
                p.setTextAlign(Paint.Align.LEFT);
                Rect r = new Rect();
                p.getTextBounds(text, 0, text.length(), r);

                float height = onScreenRect.height();
                int cHeight = r.height();

                // Centers the text bounds vertically: for a 150-pixel row and text bounds 30 high
                // with bottom 6, y = 75 + 15 - 6 = 84 below the top.
                float y = height / 2f + cHeight / 2f - r.bottom;

                canvas.drawText(text, onScreenRect.left + 40, onScreenRect.top + y, p);

                Bitmap mBitmap = RoundedDrawable.
                        drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_delete2)));

                float y2 = mBitmap.getHeight() / 2f;
                canvas.drawBitmap(mBitmap, onScreenRect.left + r.right + 60, onScreenRect.top + y2, p);
            } else {
                // Multi-line mode wraps the text to the button width at a fixed 40-pixel size and
                // draws the button's own icon if it has one.
                TextPaint mTextPaint = new TextPaint();
                mTextPaint.setTextSize(40);
                mTextPaint.setColor(textColor);

                @SuppressLint("DrawAllocation") StaticLayout mTextLayout = new StaticLayout(button.text,
                        mTextPaint, (int) onScreenRect.width(), Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false);

                if (drawable != null) {
                    // The icon fills the lower part of the button, from its vertical middle down
                    // to a tenth of its height above the bottom, inset 50 pixels on each side.
                    drawable.setBounds((int) (onScreenRect.left + 50), (int) (onScreenRect.top + onScreenRect.height() / 2f),
                            (int) (onScreenRect.right - 50), (int) (onScreenRect.bottom - (onScreenRect.height() / 10f)));
                    drawable.draw(canvas);
                }

                // Saved so the translate below moves only the text layout and restore undoes it.
                canvas.save();


                // r is a new empty Rect, so cHeight and r.bottom are zero and y simply centers the
                // text layout's height in the button.
                Rect r = new Rect();
                float height = onScreenRect.height();
                int cHeight = r.height();

                float y = height / 2f + cHeight / 2f - r.bottom - (mTextLayout.getHeight() / 2);

                // With an icon the text is raised another 30 pixels so it sits above the icon.
                if (drawable == null)
                    canvas.translate(onScreenRect.left, onScreenRect.top + y);
                else
                    canvas.translate(onScreenRect.left, onScreenRect.top + y - 30);
                mTextLayout.draw(canvas);

                canvas.restore();
            }

            // Stored for onSingleTapConfirmed, so taps are matched against where each button was
            // last drawn.
            button.bounds = onScreenRect;
            button.adapterPosition = pos;
            // The next button is drawn just left of this one.
            right = left;
        }
    }

    /**
     * Called at most once per position until the cache is cleared; the subclass adds that row's
     * buttons to the list, and the first one added is drawn rightmost.
     */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    public interface ButtonClickListener {
        void onClick(int pos);
    }

    /**
     * Data for one button, plus the bounds and position that drawButtonsJ writes back after
     * drawing it.
     */
    public static final class UnderlayButton {
        public final String text;
        public final Context context;
        public final int textColor;
        public final Drawable icon;
        public final int backgroundColor;
        public final ButtonClickListener listener;
        public final float textSize;
        public RectF bounds;
        public int adapterPosition;

        public UnderlayButton(Context context,
                       String text, Drawable icon,
                       int backgroundColor, int textColor,
                       ButtonClickListener listener) {
            this.context = context;
            this.text = text;
            this.icon = icon;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.listener = listener;
            // 14 density-independent pixels converted to pixels, e.g. 42 at density 3; only
            // single-line mode uses it.
            textSize = 14 * context.getResources().getDisplayMetrics().density;
        }
    }
}
