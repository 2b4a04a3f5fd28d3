/*
 * Vertical index bar drawn as 27 evenly spaced letters. The height of a touch selects a letter.
 * While the finger is down or moving, that letter is shown in the optional hint view and the bound
 * ListView jumps to its section. On release or cancel the hint is hidden again. The list and the
 * hint view are set from outside, and either may be left null.
 */
package com.fenrotor.chuguansmart.customview.sideBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * 字母索引条: 按下或滑过一个字母时列表跳到以该字母开头的第一项, 并在提示文本中显示该字母
 */
public class SideBar extends View {
    /**
     * '#' comes first; the bar's height is split into LETTERS.length equal slots, one per entry.
     */
    private static final char[] LETTERS = {'#', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    private ListView mListView;
    private TextView mTV_dialog;                        // 显示当前字母的提示
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 11sp converted to pixels, so the letters follow the user's font scale.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setListView(ListView listView) {
        this.mListView = listView;
    }

    public void setDialogText(TextView textView) {
        this.mTV_dialog = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Centers each letter horizontally and puts its baseline half the spare space above
            // the slot bottom: with height 1080 (slot 40) and text size 30, '#' sits at 35 and 'A'
            // at 75.
            canvas.drawText(String.valueOf(LETTERS[i]), getWidth() / 2f, itemHeight * (i + 1) - (itemHeight - mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps y to a slot: with height 1080, y 220 gives 220 / 1080 * 27 = 5.5, truncated to 5,
        // which is 'E'.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamps drags above or below the bar: y 1100 gives 27, clamped to 26, which is 'Z'.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                char letter = LETTERS[index];
                if (mTV_dialog != null) {
                    mTV_dialog.setVisibility(VISIBLE);
                    mTV_dialog.setText(String.valueOf(letter));
                }
                selectSection(letter);
                // Returning true for DOWN keeps the following MOVE and UP events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTV_dialog != null)
                    mTV_dialog.setVisibility(INVISIBLE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 列表的适配器实现SectionIndexer时, 跳到该字母的第一项; 没有这一项时列表不动
     */
    private void selectSection(char letter) {
        if (mListView == null)
            return;
        ListAdapter adapter = mListView.getAdapter();
        // ListView wraps its adapter when headers or footers are added, so the real adapter is
        // unwrapped first.
        if (adapter instanceof HeaderViewListAdapter)
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        if (!(adapter instanceof SectionIndexer))
            return;
        int position = ((SectionIndexer) adapter).getPositionForSection(letter);
        if (position != -1)
            mListView.setSelection(position + mListView.getHeaderViewsCount());
    }
}
