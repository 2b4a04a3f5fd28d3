/*
 * Squares the layout and turns single-finger drags inside its inscribed circle into rotation
 * steps. dispatchTouchEvent consumes down, move, pointer-down, up and cancel itself, so child
 * views never receive them. On each qualifying move it converts the touch point into an angle with
 * calcAngle and reports the signed change since the last counted angle through RoundByfinger.
 * Lifting the finger reports UpHandel after a move or UpHandelClike after a tap, and the
 * setRotations methods rotate the whole view.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * explain: 旋转变化的自定义类
 */
public class MoveFramlayout extends FrameLayout {


    /**
     * Radius of the circle inscribed in the padded area; moves farther than this from the centre
     * are ignored.
     */
    private float radius; //半径
    private float centerX;
    private float centerY;

    public float downX=0;
    public float downY=0;
    protected float innerRadius; // 内半径
    /**
     * Degrees from calcAngle for the down point or the last counted move.
     */
    private float currentAngle; // 当前点对应的角度（最新的角度）
    public OnMoveFramlayoutChange OnMoveFramlayoutChangeListener;

    /**
     * Set once a move passes the 30 px threshold; on release it chooses between UpHandel and
     * UpHandelClike.
     */
    private boolean isMove = false;//是否手指移动


    public MoveFramlayout(Context context) {
        super(context);
    }

    public MoveFramlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions become the smaller of the two spec sizes, passed to the parent class as
        // exact specs, so the layout is square.
        int Minimum = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(MeasureSpec.makeMeasureSpec(Minimum, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Minimum, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        // calcAngle and isInsideCircle both measure from (centerX, centerY), the centre of the padded area.
        radius = Math.min(width, height) * 0.5f;
        centerX = getPaddingLeft() + width * 0.5f;
        centerY = getPaddingTop() + height * 0.5f;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isMove = false;
                downX=event.getX();
                downY=event.getY();
                // Starting angle, so the first reported step is measured from where the finger
                // went down.
                currentAngle = calcAngle(downX, downY);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves made with more than one finger are consumed without changing the angle.
                if (event.getPointerCount() > 1) {
                    return true;
                }

                float x = event.getX();
                float y = event.getY();
                // A move outside the circle is skipped without updating currentAngle, so the next
                // move inside reports the whole change since the last counted point.
                if (isInsideCircle(x, y)) {//画在圆内的
                    // The 30 px threshold is measured from the down point, not the previous move,
                    // so moves that return within 30 px of it are not counted either.
                    if(Math.abs((x-downX))>30 || Math.abs((y-downY))>30){//移动大于 区别点击

                        isMove = true;
                        float newAngle = calcAngle(x, y); // 获取最新的角度
                        // The difference of two calcAngle results is wrapped into -180..180, so
                        // crossing the positive x axis gives a small step; 359 to 1 degree gives 2.
                        float moveAngle = newAngle - currentAngle;
                        if (moveAngle > 180) {
                            moveAngle -= 360;
                        } else if (moveAngle < -180) {
                            moveAngle += 360;
                        }
                        if (moveAngle != 0 && OnMoveFramlayoutChangeListener != null) {
                            OnMoveFramlayoutChangeListener.RoundByfinger(moveAngle);//只是控制旋转
                        }
                        // Stored after every counted move, even when the step was zero or no
                        // listener is set.
                        currentAngle = newAngle;
                    }
                }
                return true;
            // Extra fingers going down are consumed and otherwise ignored.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() > 1) {

                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // CANCEL is handled like UP, except that it never reports a click. A release after
                // any move reports UpHandel, and otherwise UpHandelClike. Nothing is reported while more than one pointer is
                // down.
                if (event.getPointerCount() > 1) {
                } else {

                    if (isMove) {
                        if(OnMoveFramlayoutChangeListener!=null){
                            OnMoveFramlayoutChangeListener.UpHandel();
                        }

                    } else {

                        if (action == MotionEvent.ACTION_UP && OnMoveFramlayoutChangeListener != null) {
                            OnMoveFramlayoutChangeListener.UpHandelClike(event);
                        }
                    }
                }
                return true;
        }
        // Other actions, such as a secondary pointer going up, go to this view's own onTouchEvent
        // instead of to its children.
        return super.onTouchEvent(event);
    }


    public void setOnOnMoveFramlayoutChangeListener(OnMoveFramlayoutChange listener) {
        OnMoveFramlayoutChangeListener = listener;
    }


    // 判断move是否在圆内
    private boolean isInsideCircle(float x, float y) {
        double distance = Math.sqrt((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY));
        if (distance > radius) {//画在圆外
            return false;
        } else {
            return true;
        }
    }


    /**
     * 计算对应角度  旋转角度的正方向
     *
     * @param x
     * @param y
     * @return 角度
     */
    private float calcAngle(float x, float y) {
        // Coordinates become relative to the centre with y growing downwards, so angles grow
        // clockwise on screen from the positive x axis: (10, 10) gives 45, (-10, 10) gives 135,
        // (-10, -10) gives 225 and (10, -10) gives 315.
        x -= centerX;
        y -= centerY;

        double angle;
        double tan;
        if (x != 0) {
            tan = Math.abs(y / x);
            if (x > 0) {
                if (y >= 0) { // 这里进行y正负的判断，因为y负职是上方，y为正是下方
                    angle = Math.atan(tan);
                } else {// 四象限
                    double atan = Math.atan(tan);
                    double systems = 2 * Math.PI - atan;
                    angle = systems;
                }
            } else { // x<0
                if (y >= 0) { // 二象限
                    double atan = Math.atan(tan);
                    double systems = Math.PI - atan;
                    angle = systems;
                } else {// 三象限
                    double atan = Math.atan(tan);
                    angle = Math.PI + atan;
                }
            }
        } else {
            // On the vertical axis, a point below the centre gives 90, and a point above it or
            // exactly at the centre gives -90 rather than 270; the wrap in dispatchTouchEvent
            // treats -90 and 270 as the same direction.
            if (y > 0) {
                angle = Math.PI / 2;
            } else {
                angle = -Math.PI / 2;
            }
        }
        return (float) (angle * 180 / Math.PI);
    }

    public void setRotations(float[] Tcp_hsv) {
        // The rotation is the first array element minus 180, so 200 rotates the view by 20
        // degrees.
        setRotation(Tcp_hsv[0] -180);
    }
    public void setRotations(float  Rotation) {
        setRotation(Rotation);
    }
    /**
     * RoundByfinger receives each signed step in degrees, positive clockwise on screen, and
     * UpHandelClike receives the up event of a tap.
     */
    public interface OnMoveFramlayoutChange {
        void RoundByfinger( float moveAngle);//实际 旋转
        void UpHandel();//实际 旋转 释放事件
        void UpHandelClike(MotionEvent motionEvent);//计算角度 控制不了 旋转
    }
}
