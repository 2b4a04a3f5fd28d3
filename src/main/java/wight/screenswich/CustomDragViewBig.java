/*
 * Places T4SwitchViewModel items as draggable children on a square canvas and reports taps, edits
 * and moves to two listeners. onMeasure sets scale and childWidth, and AddView uses both to size
 * each item and position it from its model. Long presses on an item go to onLongClick and arm
 * dragging when change is true. onTouch then moves the item, and on release either snaps it
 * vertically through moveViewWithAnimation or passes the model to onItemClickListener. A release
 * without a long press is reported to deleteItemClickListener instead.
 */
package wight.screenswich;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

public class CustomDragViewBig extends RelativeLayout implements View.OnTouchListener, View.OnLongClickListener{
    /**
     * Last raw touch position. ACTION_DOWN records it, and each ACTION_MOVE measures from it and
     * then replaces it.
     */
    private int lastX;
    private int lastY;
    /**
     * True from a long press until release or cancel, and only while it is true do moves drag.
     */
    private boolean mIsLongPressed = false;
    /**
     * Pixels per unit of a 320-unit-wide layout. It stays 1 until onMeasure runs.
     */
    private double scale=1;
    private double childWidth;
    /**
     * The canvas is square, so this value also serves as the height limit in onTouch.
     */
    private int maxWidth;//父控件的宽高
    /**
     * While false, touches go to the parent and the delete, name and long-press handlers do
     * nothing.
     */
    private boolean change;
    private Context context;
    public OnItemClickListener onItemClickListener;
    public OnItemClickListener deleteItemClickListener;

    public CustomDragViewBig(Context context) {
        super(context);
        this.context=context;
    }

    public CustomDragViewBig(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public CustomDragViewBig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);//拿到父控的宽高
        // This size is overwritten by the super.onMeasure call below.
        setMeasuredDimension(width,height);
        maxWidth=getMeasuredWidth();
        // A 720 px width gives scale 2.25 and childWidth 157.5, which is 70 of the 320 units.
        scale= maxWidth/320d;
        childWidth=maxWidth*0.21875;
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);//把变化好的宽高定义了来
        // The same exact spec for width and height makes the container a maxWidth square. The
        // bottom clamp in onTouch relies on this.
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec);
    }

    public double getScale() {
        return scale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if(change){
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: // 当屏幕检测到第一次按下之后就会执行第一次，
                        // Only the start point is recorded; a drag needs the long press first.
                        lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        if(event.getPointerCount()>1){
                        }
                        // Extra fingers are consumed and do not reach invalidate.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if(change){
                            if(mIsLongPressed){
                                int dx = (int) event.getRawX() - lastX;// 记录下左右移动的距离
                                int dy = (int) event.getRawY() - lastY;// 记录下上下移动的距离
                                // Bounds are shifted by the finger delta and then clamped with
                                // size kept. With height 200 and maxWidth 720, a proposed bottom
                                // of 760 becomes 720 and the top becomes 520.
                                int l = v.getLeft() + dx;// 更新四个位置，变成移动之后的位置
                                int b = v.getBottom() + dy;
                                int r = v.getRight() + dx;
                                int t = v.getTop() + dy;
                                // 下面判断移动是否超出屏幕
                                if (l < 0) {
                                    l = 0;
                                    r = l + v.getWidth();
                                }
                                if (r > maxWidth) {
                                    r = maxWidth;
                                    l = r - v.getWidth();
                                }
                                if (t < 0) {
                                    t = 0;
                                    b = t + v.getHeight();
                                }
                                if (b > maxWidth) {
                                    b = maxWidth;
                                    t = b - v.getHeight();
                                }
                                // 告诉移动控件那个位置是最终位置
                                lastX = (int) event.getRawX();
                                lastY = (int) event.getRawY();
                                // Margins are kept in step with the layout call, so the next
                                // RelativeLayout pass leaves the item where it was dropped.
                                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
                                lp.leftMargin = l;
                                lp.topMargin = t;
                                // The model is updated with the clamped pixel offsets on every
                                // move.
                                T4SwitchViewModel scenarioSetting = (T4SwitchViewModel) v.getTag();
                                scenarioSetting.setPos_x(l);
                                scenarioSetting.setPos_y(lp.topMargin);
                                v.layout(l, t, r, b);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP: // 当屏幕检测到最后一次抬起的时候会执行
                        if(change){
                            T4SwitchViewModel scenarioSetting = (T4SwitchViewModel) v.getTag();
                            if(mIsLongPressed){
                                if(onItemClickListener!=null){
                                    // Items ending within 26 scaled units of the top, or 18 of the
                                    // bottom, slide back into range before the listener is told.
                                    // With scale 2.25 and top 30, 30 < 58.5, so the item moves
                                    // down 58 - 30 = 28 px.
                                    if(v.getTop()<(scale*26)){
                                        moveViewWithAnimation(scenarioSetting,v,0, 0, 0, (int)(scale*26)-v.getTop(), 500, 10, v.getLeft(), (int)(scale*26));
                                    }else if(v.getBottom()>(maxWidth-scale*18)){
                                        // With maxWidth 720, scale 2.25 and height 200, the target
                                        // top is (int)(720 - 40.5 - 200) = 479.
                                        moveViewWithAnimation(scenarioSetting,v,0, 0, 0, (int)(maxWidth-scale*18-v.getHeight())-v.getTop(), 500, 10, v.getLeft(), (int)(maxWidth-scale*18-v.getHeight()));
                                    }else {
                                        onItemClickListener.onItemClick(v,scenarioSetting,0);
                                    }
                                }
                            }else {
                                // Without a long press the release is a tap and is reported with
                                // code 1.
                                if(deleteItemClickListener!=null){
                                    deleteItemClickListener.onItemClick(v,scenarioSetting,1);
                                }
                            }
                        }
                        // Cleared so that each drag needs its own long press.
                        mIsLongPressed=false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mIsLongPressed=false;
                        break;
                }
            }else{
                //父View响应事件
                getParent().requestDisallowInterceptTouchEvent(false);
                // Consuming the event here stops the item's own long-click detection while change
                // is false.
                return true;
            }
            invalidate();
        }catch (IllegalStateException e){
            // The exception is printed, and the method then returns false.
            e.printStackTrace();
        }
        // Returning false lets the item's own touch handling go on to detect the long press.
        return false;
    }

    /**
     * Builds one item from the model and adds it at its scaled position. Call it after the first
     * measure pass, because before that childWidth is 0 and scale is 1.
     */
    public void AddView(final T4SwitchViewModel scenarioSetting){
        View item = View.inflate(context, R.layout.item_padscrenn, null);
        ImageView delete =(ImageView) item.findViewById(R.id.delete);
        // Delete visibility follows change at creation time; setchange keeps existing items in
        // step.
        delete.setVisibility(change?VISIBLE:GONE);
        ImageView image =(ImageView)item.findViewById(R.id.text_robot);
        TextView text=(TextView)item.findViewById(R.id.fTV_mute);
        // Hidden items show only the name. Otherwise, the room is prefixed to the name when
        // AtyUtils.isStringNotEmpty returns true for it.
        if(scenarioSetting.isHide()){
            text.setText(scenarioSetting.getName());
        }else if(AtyUtils.isStringNotEmpty(scenarioSetting.getRoom())){
            text.setText(scenarioSetting.getRoom()+scenarioSetting.getName());
        }else{
            text.setText(scenarioSetting.getName());
        }
        item.setOnTouchListener(this);
        item.setOnLongClickListener(this);
        // onTouch and both listeners read the model back from this tag.
        item.setTag(scenarioSetting);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                (int) childWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Stored positions are scaled to pixels: a pos_y of 40 with scale 2.25 gives a top margin
        // of 90.
        lp.leftMargin = (int) (scenarioSetting.getPos_x().intValue()*scale);
        lp.topMargin =(int)(scenarioSetting.getPos_y().intValue()*scale);
        ImageUtils.loadImageBase("SrcData/t4s/btn/" + scenarioSetting.getPic_id() + ".png", image);
        // Code 0 marks a tap on the delete icon, and it is reported only while change is true.
        delete.setOnClickListener(v -> {
            if(change){
                if(deleteItemClickListener!=null){
                    deleteItemClickListener.onItemClick(delete,scenarioSetting,0);
                }
            }
        });
        // Code 2 marks a tap on the name text, and it is also gated by change.
        text.setOnClickListener(v -> {
            if(change){
                if(deleteItemClickListener!=null){
                    deleteItemClickListener.onItemClick(text,scenarioSetting,2);
                }
            }
        });
        addView(item, lp);
    }
    public void setOnItemClickListener( OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDeleteItemClickListener( OnItemClickListener deleteItemClickListener) {
        this.deleteItemClickListener = deleteItemClickListener;
    }

    /**
     * Updates the delete icon on every existing child as well as the flag.
     */
    public void setchange(boolean change){
        this.change=change;
        for (int i=0;i<getChildCount();i++){
            getChildAt(i).findViewById(R.id.delete).setVisibility(change?VISIBLE:GONE);
        }
    }

    /**
     * Child width in pixels from the last measure pass.
     */
    public double getChildWight(){
        return childWidth;
    }

    @Override
    public boolean onLongClick(View v) {
        if(change){
            // This arms the drag for the moves that follow. The item pulses to 90% scale and back
            // over 500 ms.
            mIsLongPressed=true;
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 0.90000f, 1f).setDuration(500);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 0.90000f, 1f).setDuration(500);
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.start();
        }
        return false;
    }
    /**
     * 控件移动动画
     *
     * @param viewModels 切换按钮信息
     * @param view  需要移动的控件
     * @param mFromXDelta 相对滑动起始位置水平坐标
     * @param mToXDelta   相对滑动终点位置水平坐标
     * @param mFromYDelta 相对滑动起始位置垂直坐标
     * @param mToYDelta   相对滑动终点位置垂直坐标
     * @param mDuration   动画持续时间,单位毫秒
     * @param mStartOffset 动画延迟时间,单位毫秒
     * @param endX 移动结束位置的x坐标
     * @param endY 移动结束位置的y坐标
     */
    public void moveViewWithAnimation(T4SwitchViewModel viewModels, final View view, float mFromXDelta, float mToXDelta,
                                      float mFromYDelta, float mToYDelta, int mDuration,
                                      int mStartOffset, final int endX, final int endY) {
        // Translation deltas are relative to where the view is now drawn. onTouch passes only a
        // vertical delta.
        TranslateAnimation mAnim = new TranslateAnimation(mFromXDelta,mToXDelta, mFromYDelta, mToYDelta);
        mAnim.setDuration(mDuration);
        // Both the delay and the duration are in milliseconds.
        mAnim.setStartOffset(mStartOffset);
        //true:图片停在动画结束位置
        mAnim.setFillAfter(true);
        // When the animation ends, the listener swaps the fill-after drawing offset for real
        // bounds.
        mAnim.setAnimationListener(
                new AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //获取到view控件的宽高，及移动后的位置
                        int width  = view.getWidth();
                        int height = view.getHeight();
                        // The new bounds use endX and endY with the view's unchanged width and
                        // height.
                        int left   = endX;
                        int right  = left + width;
                        int top    = endY;
                        int bottom = top + height;
                        //清除view控件上的动画
                        view.clearAnimation();
                        //设置view控件在动画结束的位置
                        view.layout(left, top, right, bottom);
                        // Updating the margins stops a later layout pass from moving the view
                        // back.
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        lp.leftMargin = left;
                        lp.topMargin = top;
                        // The model stores the final pixel position that the view now occupies.
                        viewModels.setPos_x(endX);
                        viewModels.setPos_y(endY);
                        // Both callers in onTouch check that onItemClickListener is non-null
                        // before they call this method.
                        onItemClickListener.onItemClick(view,viewModels,0);
                    }
                });
        view.startAnimation(mAnim);
    }
    /**
     * Empty implementation of all three callbacks, so the anonymous subclass in
     * moveViewWithAnimation needs to override only onAnimationEnd.
     */
    public class AnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }
}
