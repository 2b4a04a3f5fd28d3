/*
 * Offers a bottom-anchored grid of predefined pictures and reports the tapped one to a
 * HintDialogListener. initDialog loads the picture list from AtyUtils.getAll, fills the GridView
 * through AdapterZT, and wires the item and cancel handlers. showHintDialog stores the listener
 * and shows the dialog. Tapping a picture calls clickConfirmButton with that entry's id and
 * postion values and then dismisses, while cancel dismisses without a callback.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.PicMolde;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.util.LogUtil;

import java.util.List;

public class PIcDialog extends BaseDialog {
  Context context;
  TextView tv_quxiao;
  private HintDialogListener listener;
  /**
   * Loaded once in initDialog; both the adapter and the click handler index into it by grid
   * position.
   */
  List<PicMolde> countries;

  GridView gridview;

  public PIcDialog(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public Dialog initDialog(Context context) {
    View view = View.inflate(context, R.layout.layout_pic_chose, null);
    gridview = (GridView) view.findViewById(R.id.gridview);
    tv_quxiao = (TextView) view.findViewById(R.id.tv_quxiao);
    countries = AtyUtils.getAll(context);
    LogUtil.i("countries" + countries.size());
    gridview.setAdapter(new AdapterZT());
    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is called directly, before dismissal, so it must have been set through
        // showHintDialog or setHintDialogListener.
        listener.clickConfirmButton(countries.get(position).id, countries.get(position).postion);
        dismissDialog();
      }
    });
    view.findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismissDialog();
      }
    });
    return initMatchDialog(view, context, Gravity.BOTTOM, android.R.style
            .Animation_Dialog);
  }


  public void showHintDialog(HintDialogListener listener) {
    setHintDialogListener(listener);
    showDialog();

  }


  /**
   * 错误框回掉
   *
   * @param listener
   */
  public void setHintDialogListener(HintDialogListener listener) {
    this.listener = listener;
  }

  /**
   * Grid adapter over countries. The click handler reads the list itself, so getItem and getItemId
   * carry no data.
   */
  public class AdapterZT extends BaseAdapter {

    @Override
    public int getCount() {

      return countries.size();
    }

    @Override
    public Object getItem(int position) {

      return null;
    }

    @Override
    public long getItemId(int position) {

      return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      final ViewHolder holder;
      View view_zt;
      // View recycling: a new cell is inflated and its holder stored as the tag, and a reused cell
      // gets its holder back from that tag, so findViewById runs once per cell.
      if (convertView == null) {
        view_zt = View.inflate(context, R.layout.item_pic, null);
        holder = new ViewHolder(view_zt);
        view_zt.setTag(holder);
      } else {
        view_zt = convertView;
        holder = (ViewHolder) view_zt.getTag();
      }
      LogUtil.i("countries.get(arg0).postion" + countries.get(position).postion);
      // The postion field is used as a drawable resource id, so each entry's image comes from app
      // resources, not from a file or URL.
      holder.iv_pic.setImageResource(countries.get(position).postion);

      return view_zt;
    }

    class ViewHolder {

      ImageView iv_pic;

      public ViewHolder(View view) {

        iv_pic = (ImageView) view.findViewById(R.id.iv_pic);

      }

    }
  }
}
