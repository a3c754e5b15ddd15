package callelia.develop.weatherbydduddu.Utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swiping a row left opens it by the width of a delete button drawn behind it. While a row is open,
 * a tap on the button calls onRightClicked with the row's position, and any tap closes the row.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    private static final float BUTTON_DP = 80;

    private final SwipeControllerActions actions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView.ViewHolder open;
    private float buttonWidth;

    // Sees every touch before the rows do, so while a row is open no row click or scroll starts.
    private final RecyclerView.OnItemTouchListener tapListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            if (open == null) return false;
            if (e.getAction() == MotionEvent.ACTION_UP) {
                if (button().contains(e.getX(), e.getY())) actions.onRightClicked(open.getAdapterPosition());
                close(recyclerView);
            }
            return true;
        }

        // Once intercepted, the rest of the gesture comes here instead.
        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            onInterceptTouchEvent(recyclerView, e);
        }
    };

    public SwipeController(SwipeControllerActions actions) {
        this.actions = actions;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // A swipe never completes (see the threshold and velocity below), so no row is removed here.
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return Float.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            buttonWidth = BUTTON_DP * recyclerView.getResources().getDisplayMetrics().density;
            if (dX <= -buttonWidth && open != viewHolder) {
                close(recyclerView);
                open = viewHolder;
            }
            // The open row rests at the button's width, also while the helper animates it back;
            // any other row follows the finger up to that width.
            dX = open == viewHolder ? -buttonWidth : Math.max(dX, -buttonWidth);
            // Removed first so that drawing every frame keeps a single listener.
            recyclerView.removeOnItemTouchListener(tapListener);
            recyclerView.addOnItemTouchListener(tapListener);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder == open) viewHolder.itemView.setTranslationX(-buttonWidth);
    }

    public void onDraw(Canvas c) {
        if (open == null) return;
        RectF button = button();
        paint.setColor(Color.RED);
        c.drawRect(button, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(buttonWidth / 5);
        c.drawText("삭제", button.centerX(), button.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
    }

    private RectF button() {
        View item = open.itemView;
        return new RectF(item.getRight() - buttonWidth, item.getTop(), item.getRight(), item.getBottom());
    }

    private void close(RecyclerView recyclerView) {
        if (open != null) open.itemView.setTranslationX(0);
        open = null;
        recyclerView.invalidate();
    }
}
