/*
 * Inflates a layout holding a RecyclerView and fills it with one indicator item per point, built
 * from a count and two colors read from the BannerPoint attributes. setPointNumber rebuilds the
 * list and adapter, and setPosition forwards the selected index to the adapter and refreshes every
 * item.
 */
package wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.model.PointModel;
import cn.telnelix.ui.adapter.PointAdapter;

import com.fenrotor.chuguansmart.R;

import java.util.ArrayList;
import java.util.List;

public class PointLinerLayout extends LinearLayout {
    RecyclerView recycler_point;
    private int chose_color, normal_color;
    private int pointNumber = 1;
    private List<PointModel> pointModels ;
    private PointAdapter pointAdapter;

    /**
     * With no attributes innitView does nothing, so this constructor looks up the RecyclerView
     * itself, and no adapter exists until setPointNumber is called.
     */
    public PointLinerLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_recryview, this);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        recycler_point = findViewById(R.id.recyclerView_point);
        innitView(context, null);
    }


    public PointLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_recryview, this);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        innitView(context, attrs);
    }

    public PointLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_recryview, this);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        innitView(context, attrs);
    }

    public void setPosition(int Position) {
        // Ignored before an adapter exists; notifyDataSetChanged rebinds every item so both the
        // old and the new selected point redraw.
        if (pointAdapter!=null){
            pointAdapter.setPosition(Position);
            pointAdapter.notifyDataSetChanged();
        }

    }

    public void innitView(Context context, AttributeSet attrs) {
        // With attributes the RecyclerView is found and an adapter built at once, with one point
        // when the count attribute is absent.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerPoint);
            pointNumber = typedArray.getInteger(R.styleable.BannerPoint_pointNumber, 1);
            chose_color = typedArray.getColor(R.styleable.BannerPoint_chose_color, Color.BLACK);
            normal_color = typedArray.getColor(R.styleable.BannerPoint_chose_color, Color.GRAY);
            typedArray.recycle();
            recycler_point = findViewById(R.id.recyclerView_point);
            setAdapter();
        }
    }
    public void setPointNumber(int pointNumber) {
        this.pointNumber = pointNumber;
       setAdapter();
    }
    public void setAdapter(){
        // Each call replaces the list and adapter, so a position given to the old adapter is not
        // carried over; a count of 0 or less gives an empty list, and recycler_point must already
        // be set.
        pointModels  = new ArrayList<>();
        for (int i = 0; i < pointNumber; i++) {
            pointModels.add(new PointModel(chose_color, normal_color));
        }
        pointAdapter = new PointAdapter(R.layout.item_point, pointModels);

        recycler_point.setAdapter(pointAdapter);
    }
}
