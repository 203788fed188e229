/*
 * setRecyclerView must be called first; until then touches are not taken and nothing is drawn. A
 * touch maps the finger's height to a row, scrolls the list there and sets bubbleText. onDraw
 * places the handle from the list's own scroll offset and draws the bubble while bubbleText is
 * set. The scroll listener invalidates the strip, so the handle also follows flings and
 * programmatic scrolls.
 */
package com.seltavik.ld.dict.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A strip beside a list: dragging along it jumps the list to the same share of its rows and shows
 * the first letter of the row's label; its handle follows the list as it scrolls.
 */
public class FastScroller extends View {
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;
    private ArrayList<String> labels = new ArrayList<>();
    /**
     * Holds the uppercased first letter while a finger is down; null hides the bubble.
     */
    private String bubbleText;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        handlePaint.setColor(Color.parseColor("#2E7D32"));
        bubblePaint.setColor(Color.parseColor("#1B5E20"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Attaches the strip to the list; labels.get(i) names row i. */
    public void setRecyclerView(RecyclerView recyclerView, ArrayList<String> labels) {
        this.recyclerView = recyclerView;
        this.labels = labels;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                invalidate();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no list or no rows, returning false leaves the touch for other views.
        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        // Lifting or cancelling only hides the bubble; the list stays where the drag left it.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            bubbleText = null;
        } else {
            int count = recyclerView.getAdapter().getItemCount();
            // The share is clamped so a drag past either end gives the first or last row, and
            // Math.max(1, height) avoids dividing by zero before layout. With height 1000, y 250
            // and 101 rows, the share is 0.25 and the position is round(0.25 * 100) = 25.
            float share = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
            int position = Math.round(share * (count - 1));
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            // A label list shorter than the rows, or an empty label, shows no bubble.
            String label = position < labels.size() ? labels.get(position) : null;
            bubbleText = label == null || label.isEmpty() ? null : label.substring(0, 1).toUpperCase();
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (recyclerView == null) {
            return;
        }
        // range is the distance the list can still scroll; when all rows fit, it is 0 or less and
        // the handle stays at the top.
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float share = range <= 0 ? 0f : recyclerView.computeVerticalScrollOffset() / (float) range;
        // The handle is twice the strip's width tall and slides over height minus handle, so it
        // never leaves the strip. With width 20 and height 500 the handle is 40, and a share of
        // 0.5 puts its top at 230.
        float handle = getWidth() * 2f;
        float top = share * (getHeight() - handle);
        canvas.drawRect(0, top, getWidth(), top + handle, handlePaint);
        if (bubbleText != null) {
            float radius = getWidth() / 2f;
            textPaint.setTextSize(radius * 1.2f);
            float x = getWidth() / 2f;
            // The centre is kept at least one radius down so the circle is not cut off at the top;
            // radius / 3 lowers the baseline to roughly centre the letter.
            float y = Math.max(radius, top);
            canvas.drawCircle(x, y, radius, bubblePaint);
            canvas.drawText(bubbleText, x, y + radius / 3, textPaint);
        }
    }
}
