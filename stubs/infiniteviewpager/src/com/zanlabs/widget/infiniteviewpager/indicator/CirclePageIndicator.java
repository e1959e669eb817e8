// Stand-in for zanlabs' CirclePageIndicator (one dot per page, the current one filled): only the members this app calls.
package com.zanlabs.widget.infiniteviewpager.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zanlabs.widget.infiniteviewpager.InfinitePagerAdapter;

/** For an InfinitePagerAdapter there is one dot per real item, not per repeated page. */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private boolean centered = true;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    /**
     * The radius and colours are fixed here, and layout attributes are ignored. The library's
     * indicator reads them from the view's styled attributes.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.WHITE);
        pagePaint.setColor(0x88FFFFFF);
    }

    /** Follows the pager and shows item initialPosition (within the current round of an infinite pager). */
    public void setViewPager(ViewPager view, int initialPosition) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = view;
        view.addOnPageChangeListener(this);
        int count = count();
        if (count > 0) view.setCurrentItem(view.getCurrentItem() - view.getCurrentItem() % count + initialPosition, false);
        requestLayout();
        invalidate();
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    private int count() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) return 0;
        return adapter instanceof InfinitePagerAdapter ? ((InfinitePagerAdapter) adapter).getItemCount() : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = Math.round(count * radius * 2 + Math.max(count - 1, 0) * radius * 2) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(radius * 2) + getPaddingTop() + getPaddingBottom() + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float step = radius * 4;
        float dotsWidth = (count - 1) * step + radius * 2;
        float left = getPaddingLeft() + radius;
        if (centered) left += (getWidth() - getPaddingLeft() - getPaddingRight() - dotsWidth) / 2f;
        float cy = getPaddingTop() + radius;
        int current = viewPager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, i == current ? fillPaint : pagePaint);
        }
    }

    /**
     * Empty in this stub, so the filled dot only jumps when a page is selected. The library's
     * indicator slides it along with the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
