/*
 * Presents a screensaver picker dialog with four image tiles and a brightness slider, and reports
 * the user's choices through one OnItemClickListener. initDialog builds the views, the tile list
 * and the adapter, and wires the click handlers. setScreenSaver can then preselect a tile by its
 * Index and set the slider, so it needs initDialog to have run first. The chosen tile's Index is
 * sent through onOtherClick when OK is pressed. The slider value is sent through onItemClick when
 * the finger is lifted.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import wight.bar.SignSeekBar;

public class DialogT4sScreenmodel extends BaseDialog {
    private RecyclerView recyclerView;
    private SignSeekBar seek_bar_1;
    private ImageView    iv_dismis;
    private LinearLayout ll_liangdu;
    /**
     * Receives both the chosen screensaver Index and the released brightness value; either may be
     * null, and each callback site checks for that.
     */
    public OnItemClickListener onitemchildClicke;
    private Dialog dialog;

    public DialogT4sScreenmodel(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context mContext) {
        View      view    = View.inflate(mContext, R.layout.layout_dialogscreenmodel, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        iv_dismis = view.findViewById(R.id.iv_dismis);
        ll_liangdu = view.findViewById(R.id.ll_liangdu);
        seek_bar_1 = view.findViewById(R.id.seek_bar_1);

        ll_liangdu.setVisibility(View.VISIBLE);

        // Caps the slider at 100, so brightness values passed to the listener and to
        // setScreenSaver fall in that scale.
        seek_bar_1.getConfigBuilder().max(100).build();
        iv_dismis.setOnClickListener((view1 -> {
            dismissDialog();
        }));
        // Tiles are looked up by name, pic_screensaver1 to pic_screensaver4; getIdentifier returns
        // 0 when a name is missing, which would leave that tile without a valid image.
        models = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            int    id   = mContext.getResources().getIdentifier("pic_screensaver" + i, "mipmap", mContext.getPackageName());
            PicMolde molde = new PicMolde(id, i);
            models.add(molde);
        }

        // Remaps each tile's reported Index, overriding the i passed to the constructor: position
        // 0 reports 1, 1 reports 3, 2 reports 2 and 3 reports 0, so pressing OK on the second tile
        // sends 3.
        models.get(0).Index = 1;
        models.get(1).Index = 3;
        models.get(2).Index = 2;
        models.get(3).Index = 0;
        myadapter = new Myadapter(R.layout.item_iamgeview5, models);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(myadapter);
        // Keeps exactly one tile selected: every flag is cleared before the tapped position is
        // set, then the whole list is redrawn so the old check mark disappears.
        myadapter.setOnItemClickListener((adapter1, view12, position) -> {

            for (int i = 0; i < models.size(); i++) {
                models.get(i).ischose = false;
            }
            models.get(position).ischose = true;
            if (myadapter != null) {
                myadapter.notifyDataSetChanged();
            }
        });
        // Sends the first selected tile's Index and stops; with no listener the loop just runs
        // out, and with no selection nothing is sent, but the dialog is dismissed in every case.
        view.findViewById(R.id.bt_ok).setOnClickListener(view13 -> {
            if (models != null && models.size() > 0) {
                for (int i = 0; i < models.size(); i++) {
                    if (models.get(i).ischose) {
                        if (onitemchildClicke == null) {
                            continue;
                        }
                        onitemchildClicke.onOtherClick(view13, models.get(i).Index);
                        break;
                    }

                }
            }
            dismissDialog();
        });
        dialog = initMatchDialog(view, mContext, Gravity.CENTER);
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int i, float v) {
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(null, null, i);
                }
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }
        });
        return dialog;
    }
    private int    versionCode    = 211;
    private int    versionCodeMin = 245;
    private int    liangdu        = 0;
    private Myadapter        myadapter;
    private ArrayList<PicMolde> models;

    /**
     * Marks the tile whose Index equals value, for example value 0 selects the fourth tile; if no
     * tile matches, all are left unselected. The list is only changed here, so the check marks
     * show once the adapter next binds.
     */
    public void setScreenSaver(int value, int scbrightness) {
        seek_bar_1.setProgress(scbrightness);
        if (models != null && models.size() > 0) {
            for (PicMolde picMolde : models) {
                if (value == picMolde.Index) {
                    picMolde.ischose = true;
                } else {
                    picMolde.ischose = false;
                }
            }
        }
    }

    public void setOnitemchildClicke(OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    /**
     * Binds each tile's image and check mark from its PicMolde, and picks the caption from the
     * adapter position; positions outside 0 to 3 keep whatever text the layout already has.
     */
    public class Myadapter extends BaseQuickAdapter<PicMolde, BaseViewHolder> {

        public Myadapter(int layoutResId, List<PicMolde> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicMolde item) {
            helper.setImageResource(R.id.iv_logo, item.id);
            ((ImageView) helper.getView(R.id.iv_chose)).setVisibility(item.ischose ? View.VISIBLE : View.GONE);
            int position = helper.getAdapterPosition();
            switch (position) {
                case 0:
                    helper.setText(R.id.ic_tvtest, mContext.getString(R.string.screenswitch28));
                    break;
                case 1:
                    helper.setText(R.id.ic_tvtest, mContext.getString(R.string.screenswitch29));
                    break;
                case 2:
                    helper.setText(R.id.ic_tvtest, mContext.getString(R.string.screenswitch30));
                    break;
                case 3:
                    helper.setText(R.id.ic_tvtest, mContext.getString(R.string.screenswitch31));
                    break;
            }


        }
    }


}
