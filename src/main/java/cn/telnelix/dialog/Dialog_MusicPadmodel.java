/*
 * Offers four screensaver images in a centred dialog. The user selects one, and the OK button
 * reports it. Each model keeps its own ischose flag, and the item tap handler keeps exactly one of
 * them true. OK hands the first chosen model and its Index to onitemchildClicke, then closes.
 * parseBinary is a separate zero-padding helper that the selection flow does not use.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.PicMolde;

import java.util.ArrayList;
import java.util.List;

public class Dialog_MusicPadmodel extends BaseDialog {
    private Dialog dialog;
    private RecyclerView recyclerView;
    /**
     * Its data is the same list as models, so toggling ischose followed by a notify redraws the
     * checkmarks.
     */
    Dialog_MusicPadmodel.Myadapter myadapter;
    private ArrayList<PicMolde> models;
    private int versionCode=211;
    private int versionCodeMin=245;
    public com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke;
    public void setOnitemchildClicke(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public Dialog_MusicPadmodel(Context context){
        super(context);


    }
    private int liangdu=0;
    @Override
    public Dialog initDialog(Context context) {
        View view=View.inflate(context,R.layout.dialog_musicpadmodel,null);
      recyclerView=view.findViewById(R.id.recyclerView);
      models=new ArrayList<PicMolde>();
      for (int i = 0; i <4 ; i++) {
          // Looks up the mipmaps pic_music_screensaver0 to pic_music_screensaver3 by name. Android
          // returns 0 for a name it cannot find. Each model stores its loop index, and that is the
          // Index reported on OK.
          int imageresid = context.getResources().getIdentifier("pic_music_screensaver" + i, "mipmap", context.getPackageName());
          models.add(new PicMolde(imageresid,i));

      }
      myadapter= new Dialog_MusicPadmodel.Myadapter(R.layout.item_musicmodeliamgeview,models);
        recyclerView.setAdapter(myadapter);
        myadapter.setOnItemClickListener((adapter, view1, position) -> {
            // Clears every flag before setting the tapped one, so a tap always leaves a single
            // selection.
            for (int i = 0; i < models.size(); i++) {
                models.get(i).ischose=false;
            }
          models.get(position).ischose=true;
            if (myadapter!=null){
                myadapter.notifyDataSetChanged();
            }
        });
        // If nothing was chosen or no listener is set, nothing is reported, but the dialog still
        // closes.
        view.findViewById(R.id.bt_ok).setOnClickListener(view1 -> {
            if (models!=null&&models.size()>0){
            for (int i = 0; i <models.size() ; i++) {
                    if (models.get(i).ischose){
                        if (onitemchildClicke!=null){
                            onitemchildClicke.onItemClick(view1,models.get(i),models.get(i).Index);
                            break;
                    } }} }
           dismissDialog();
        });

        // Keeps the built dialog in a field as well as returning it.
        return dialog=initMatchDialog(view,context,Gravity.CENTER);
    }

    /**
     * Left-pads the binary form of data with zeros up to lenth and never cuts it short. For
     * example, parseBinary(5, 6) turns "101" into "000101", while parseBinary(9, 2) returns "1001"
     * unchanged.
     */
    public String parseBinary(int data, int lenth){
        String ss = Integer.toBinaryString(data);
        int binary_len = ss.toCharArray().length;
        StringBuilder rlt= new StringBuilder();
        if(binary_len<lenth){
            for(int i = 0; i < (lenth-binary_len); i++){
                rlt.append("0");
            }
        }
        rlt.append(ss);
        return rlt.toString();
    }
    public class Myadapter extends BaseQuickAdapter<PicMolde,BaseViewHolder>{

        public Myadapter(int layoutResId, List<PicMolde> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicMolde item) {
            helper.setImageResource(R.id.iv_logo,item.id);
            ImageView  iv_chose=helper.getView(R.id.iv_chose);
            iv_chose.setVisibility(item.ischose?View.VISIBLE:View.GONE);
            // The captions from musictext26 to musictext29 follow the positions of the four models
            // built in initDialog.
            switch (helper.getAdapterPosition()) {
                case 0:
                    helper.setText(R.id.ic_tvtest,mContext.getString(R.string.musictext26));
                    break;
                case 1:
                    helper.setText(R.id.ic_tvtest,mContext.getString(R.string.musictext27));
                    break;
                case 2:
                    helper.setText(R.id.ic_tvtest,mContext.getString(R.string.musictext28));
                    break;
                case 3:
                    helper.setText(R.id.ic_tvtest,mContext.getString(R.string.musictext29));
                    break;
            }
        }
    }

}
