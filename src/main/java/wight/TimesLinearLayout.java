/*
 * Shows an hours/minutes/seconds picker built from three wheel views and converts between their
 * selection and a total number of seconds. Only the constructor that takes an AttributeSet
 * inflates the layout, finds the wheels and labels, styles them from the MyTimeView attributes,
 * gives each wheel a number adapter and keeps the hour, minute and second fields in sync through
 * selection listeners. Settimes splits a seconds string into the three fields and moves the
 * wheels. getTurnSecond rebuilds a colon-joined time string from those fields and hands it to
 * AtyUtils for conversion.
 */
package wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.NumericWheelAdapter;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.contrarywind.view.WheelView;

public class TimesLinearLayout extends LinearLayout {

    /**
     * Upper bound of the hour wheel; the constructor always builds the hour adapter with 23, since
     * setMaxHour can only be called after construction.
     */
    private int maxHour=23;
    private int minute = 0;
    private int second = 0;
    private int hour = 0;
    private WheelView wheel_view_left;
    private WheelView wheel_view_center;
    private WheelView wheel_view_right;
    private TextView tv_hour;
    private TextView tv_minute;
    private TextView tv_second;
    private int textColorOut;
    private int textColorCenter;
    private int timeTextColor;
    private int textSize;
    private int textSizeLabel;

    public TimesLinearLayout(Context context) {
        super(context);
    }

    public TimesLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_times_chose, this);

        wheel_view_left = (WheelView) findViewById(R.id.wheel_view_left);
        wheel_view_center = (WheelView) findViewById(R.id.wheel_view_center);
        wheel_view_right = (WheelView) findViewById(R.id.wheel_view_right);
        tv_hour = (TextView) findViewById(R.id.tv_hour);
        tv_minute = (TextView) findViewById(R.id.tv_minute);
        tv_second = (TextView) findViewById(R.id.tv_second);

        // 设置两种文字颜色等
        TypedArray mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.MyTimeView, 0, 0);
        // Attributes are read by position index within the MyTimeView styleable, so the indices
        // must match the attribute order in that declaration; the defaults apply when an attribute
        // is absent, and the dimension defaults are raw pixels, not dp.
        textColorOut = mTypeArray.getColor(3, 0xFFA8A8A8);  //边框颜色
        textColorCenter = mTypeArray.getColor(2, 0xFF2A2A2A); //文字颜色
        timeTextColor = mTypeArray.getColor(0, 0xFF000000); //文字颜色
        textSize = mTypeArray.getDimensionPixelOffset(4, 18); //文字大小
        textSizeLabel = mTypeArray.getDimensionPixelOffset(1, 18); //标题文字大小
        // The TypedArray must not be read after recycle, so every value is copied into a field
        // first.
        mTypeArray.recycle();

        // 设置数字
        wheel_view_left.setTextColorOut(textColorOut);
        wheel_view_left.setTextColorCenter(textColorCenter);
        wheel_view_left.setTextSize(textSize);
        wheel_view_center.setTextColorOut(textColorOut);
        wheel_view_center.setTextColorCenter(textColorCenter);
        wheel_view_center.setTextSize(textSize);
        wheel_view_right.setTextColorOut(textColorOut);
        wheel_view_right.setTextColorCenter(textColorCenter);
        wheel_view_right.setTextSize(textSize);

        // tv 文字时分秒
        tv_hour.setTextColor(timeTextColor);
        tv_minute.setTextColor(timeTextColor);
        tv_second.setTextColor(timeTextColor);

        // The fields are still 0 here, so each wheel starts on its first item.
        wheel_view_left.setAdapter(new NumericWheelAdapter(0, maxHour));
        wheel_view_left.setCurrentItem(hour);
        wheel_view_center.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_center.setCurrentItem(minute);
        wheel_view_right.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_right.setCurrentItem(second);

        // Each listener stores the selected item index directly as the field value, which matches
        // the number shown only because every adapter starts at 0.
        wheel_view_right.setOnItemSelectedListener(second -> TimesLinearLayout.this.second = second);
        wheel_view_center.setOnItemSelectedListener(minute -> TimesLinearLayout.this.minute = minute);
        wheel_view_left.setOnItemSelectedListener(hour -> {
            TimesLinearLayout.this.hour = hour;
        });
    }

    /**
     * Joins the three formatted fields with colons and returns whatever AtyUtils.formatTurnSecond
     * makes of that string; the empty check falls back to 0.
     */
    public int getTurnSecond() {
        String times = DateAndTimeUtils.format(hour) + ":" + DateAndTimeUtils.format(minute) + ":" + DateAndTimeUtils.format(second);
        if (AtyUtils.isStringNotEmpty(times)) {
            return AtyUtils.formatTurnSecond(times);
        }
        return 0;
    }

    /**
     * Replaces only the hour adapter; the hour field and current selection are not changed.
     */
    public void setMaxHour(int maxHour) {
        this.maxHour=maxHour;
        wheel_view_left.setAdapter(new NumericWheelAdapter(0, maxHour));
    }

    /**
     * Takes a whole number of seconds as a string; an empty value leaves the fields and wheels
     * untouched.
     */
    public void Settimes(String times) {
        if (!AtyUtils.isStringNotEmpty(times)) return;
        hour = 0;
        minute = 0;
        second = 0;
        // Integer.parseInt throws NumberFormatException for text that is not an integer, after the
        // fields have already been zeroed.
        int secondInt = Integer.parseInt(times);
        int secondIntmo = secondInt % 3600;
        // For example "3725": 3725 % 3600 = 125 and hour = 1, then 125 / 60 gives minute 2 and 125
        // % 60 gives second 5.
        if (secondInt >= 3600) {
            hour = secondInt / 3600;
            if (secondIntmo != 0) {
                if (secondIntmo >= 60) {
                    minute = secondIntmo / 60;
                    int secondIntmom = secondIntmo % 60;
                    if (secondIntmom != 0) {
                        second = secondIntmom;
                    }
                } else {
                    second = secondIntmo;
                }
            }
        } else {
            // Below one hour the whole value is split, so "125" gives minute 2 and second 5.
            minute = secondInt / 60;
            int secondIntmom = secondInt % 60;
            if (secondIntmom != 0) {
                second = secondIntmom;
            }
        }
        // Setting the current item moves the wheels to match the new fields.
        wheel_view_left.setCurrentItem(hour);
        wheel_view_center.setCurrentItem(minute);
        wheel_view_right.setCurrentItem(second);
    }
}
