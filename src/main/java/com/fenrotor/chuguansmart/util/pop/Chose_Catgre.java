/*
 * Popup with three choice rows: a tap on the first, second or third row reports index 0, 1 or 2 to
 * the listener set through setOnClickMoreListener and then closes the window.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

/**
 * Description: 选择添加名称
 *
 */
public class Chose_Catgre extends BasePopWin {
    private ConstraintLayout content;
    /**
     * Holds the same window object that the base class stores in its own pop field, because
     * initPop returns it.
     */
    private PopupWindow pop;
    private OnItemClickListener onitemchildClicke;

    /**
     * Can be set after construction, because the row handlers read this field only when a row is
     * tapped.
     */
    public void setOnClickMoreListener(OnItemClickListener onClickMoreListener) {
        onitemchildClicke = onClickMoreListener;
    }
    public Chose_Catgre(Context context) {
        super(context);
    }

    @Override
    public PopupWindow initPop(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_chose_catgre, null);
        content = view.findViewById(R.id.content);

        pop = initWarpPop(view);
        pop.setAnimationStyle(R.style.SimpleDialog);

        // The listener gets a null view and a null item, so only the third argument tells the rows
        // apart. Without a listener the tap does nothing and the window stays open.
        view.findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemchildClicke!=null){
                    onitemchildClicke.onItemClick(null,null,0);
                    dismissPop();
                }
            }
        });
        view.findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemchildClicke!=null){
                    onitemchildClicke.onItemClick(null,null,1);
                    dismissPop();
                }

            }
        });
        view.findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemchildClicke!=null){
                    onitemchildClicke.onItemClick(null,null,2);
                    dismissPop();
                }

            }
        });



        return pop;
    }

}
