/*
 * Shows a full-window dimmed layer over an Activity with a transparent circle cut around a target
 * view, a dashed ring around that circle and an optional guide view placed just below or above the
 * target. Builder fills the private fields of one instance; show() attaches it to the decor view
 * once the target is laid out, onLayout places the guide view from window coordinates and onDraw
 * paints the mask. A click anywhere calls hide(), which detaches the overlay and its guide view,
 * then the callback.
 */
package wight.hintview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导遮罩：盖住整个页面，在目标控件处挖出一个圆形的亮区并画一圈外框，
 * 提示图（customGuideView）放在目标的下方或上方；点击任意处关闭并回调 onClickedGuideView
 */
public class HintView extends FrameLayout {

    public enum Direction {
        TOP, BOTTOM
    }

    public enum MyShape {
        CIRCULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private View targetView;
    private View customGuideView;
    private int offsetX, offsetY;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.CIRCULAR;
    private MyShape outsideShape = MyShape.CIRCULAR;
    /**
     * Cut-out radius in pixels; zero or less means half the target's larger side, e.g. 60 for a
     * 120x80 target.
     */
    private int radius;
    private OnClickCallback onClickCallback;

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOutsidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused buffers for getLocationInWindow, shared by targetCenter and onLayout.
     */
    private final int[] mLocation = new int[2];
    private final int[] mSelfLocation = new int[2];

    private HintView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this the mask and ring are never painted.
        setWillNotDraw(false);
        // A software layer gives the view its own bitmap, so the CLEAR circle becomes transparent
        // and the page below shows through.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mBackPaint.setColor(Color.parseColor("#B3000000"));
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mOutsidePaint.setStyle(Paint.Style.STROKE);
        mOutsidePaint.setColor(Color.WHITE);
        mOutsidePaint.setStrokeWidth(Utility.dp2px(context, 1));
        mOutsidePaint.setPathEffect(new android.graphics.DashPathEffect(
                new float[]{Utility.dp2px(context, 4), Utility.dp2px(context, 3)}, 0));
        // hide() runs before the callback, so the callback sees the overlay already removed.
        setOnClickListener(v -> {
            hide();
            if (onClickCallback != null) {
                onClickCallback.onClickedGuideView();
            }
        });
    }

    /**
     * Unwraps the ContextWrapper chain until an Activity appears; returns null when the chain ends
     * without one, as for an application context.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** 目标中心（相对于本控件） */
    private float[] targetCenter() {
        targetView.getLocationInWindow(mLocation);
        getLocationInWindow(mSelfLocation);
        // The two window positions are subtracted to get overlay coordinates: a target at (100,
        // 400) sized 200x100 with the overlay at (0, 0) gives (200, 450).
        return new float[]{mLocation[0] - mSelfLocation[0] + targetView.getWidth() / 2f,
                mLocation[1] - mSelfLocation[1] + targetView.getHeight() / 2f};
    }

    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null || targetView == null) {
            return;
        }
        // A target that is not yet laid out is retried by posting show() to the target's queue, so
        // the check runs again later.
        if (targetView.getWidth() == 0 && !targetView.isLaidOut()) {
            // 目标还没布局好，布局后再显示
            targetView.post(this::show);
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // A second show() while attached does nothing; after hide() the guide view is added again
        // because hide() removed it.
        if (getParent() == null) {
            if (customGuideView != null) {
                addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (customGuideView == null || targetView == null) {
            return;
        }
        targetView.getLocationInWindow(mLocation);
        getLocationInWindow(mSelfLocation);
        int targetLeft = mLocation[0] - mSelfLocation[0];
        int targetTop = mLocation[1] - mSelfLocation[1];
        int w = customGuideView.getMeasuredWidth();
        int h = customGuideView.getMeasuredHeight();
        int x = targetLeft + offsetX;
        int y = direction == Direction.TOP
                ? targetTop - h + offsetY
                : targetTop + targetView.getHeight() + offsetY;
        // Clamping keeps the guide inside the overlay: overlay width 1080, guide width 400 and x
        // 900 give x 680; a guide wider than the overlay is pinned at 0.
        x = Math.max(0, Math.min(getWidth() - w, x));
        y = Math.max(0, Math.min(getHeight() - h, y));
        customGuideView.layout(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mBackPaint);
        if (targetView == null) {
            return;
        }
        float[] center = targetCenter();
        float r = radius > 0 ? radius : Math.max(targetView.getWidth(), targetView.getHeight()) / 2f;
        if (shape == MyShape.CIRCULAR) {
            canvas.drawCircle(center[0], center[1], r, mClearPaint);
        }
        if (outsideShape == MyShape.CIRCULAR) {
            // The dashed ring is drawn 4 dp outside the cut-out so it frames the lit circle.
            canvas.drawCircle(center[0], center[1], r + Utility.dp2px(getContext(), 4), mOutsidePaint);
        }
    }

    /**
     * Each setter writes straight into the single HintView made in the constructor, and build()
     * returns that same instance on every call.
     */
    public static class Builder {
        private final HintView hintView;

        private Builder(Context context) {
            hintView = new HintView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View targetView) {
            hintView.targetView = targetView;
            return this;
        }

        public Builder setCustomGuideView(View customGuideView) {
            hintView.customGuideView = customGuideView;
            return this;
        }

        public Builder setOffset(int x, int y) {
            hintView.offsetX = x;
            hintView.offsetY = y;
            return this;
        }

        public Builder setDirction(Direction direction) {
            hintView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            hintView.shape = shape;
            return this;
        }

        public Builder setOutsideShape(MyShape shape) {
            hintView.outsideShape = shape;
            return this;
        }

        public Builder setRadius(int radius) {
            hintView.radius = radius;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            hintView.onClickCallback = callback;
            return this;
        }

        public HintView build() {
            return hintView;
        }
    }
}
