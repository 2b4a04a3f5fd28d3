/*
 * Lets the user pick a button picture from two grids filled from the server and reports the picked
 * Index to the listener. GetT4sLogoSrcData sends the first request; its reply fills the bottom
 * grid (rc_have2) and sends the second request, and that reply fills the top grid (rc_have). anInt
 * tracks which of the two replies is expected.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.fenrotor.chuguansmart.Adapter.ScenTablePicAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import wight.NoScrollGridView;

public class ChoseT4sScreenSwitchPic extends BaseDialog {


    /**
     * The adapters are given these same lists, so addAll here followed by notifyDataSetChanged is
     * what updates the grids.
     */
    private List<PicMolde> sList_room,sList_roomtuijian;

    private NoScrollGridView rc_have,rc_tuijian;

    private ScenTablePicAdapter myadapter,botMyadapter;

    public ChoseT4sScreenSwitchPic(Context context) {
        super(context);

    }

    public OnItemClickListener onitemchildClicke;
    /**
     * Goes from 0 to 1 after the first reply and never back in this class, so calling
     * GetT4sLogoSrcData again appends its reply to the top list.
     */
    private int anInt=0;

    public void setOnitemchildClicke(OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialogchose_screenswitch, null);
        rc_have = inflate.findViewById(R.id.rc_have);
        rc_tuijian = inflate.findViewById(R.id.rc_have2);
        sList_room = new ArrayList<>();
        sList_roomtuijian = new ArrayList<>();

        myadapter = new ScenTablePicAdapter(context, sList_room);
        botMyadapter = new ScenTablePicAdapter(context, sList_roomtuijian);


        rc_have.setAdapter(myadapter);
        rc_tuijian.setAdapter(botMyadapter);

        // A tap passes the item's Index twice to the listener and closes the dialog; without a
        // listener the tap is ignored and the dialog stays.
        myadapter.setOnitemchildClicke((view, i) -> {
            if (null != onitemchildClicke) {
                onitemchildClicke.onItemClick(view, sList_room.get(i).Index, sList_room.get(i).Index);
                dismissDialog();
            }
        });
        botMyadapter.setOnitemchildClicke((view, i) -> {
            if (null != onitemchildClicke) {
                onitemchildClicke.onItemClick(view, sList_roomtuijian.get(i).Index, sList_roomtuijian.get(i).Index);
                dismissDialog();
            }
        });

        // A click landing on the root layout itself closes the dialog with no selection.
        inflate.setOnClickListener((v)->{
            dismissDialog();
        });
        return initMatchDialog(inflate, context, Gravity.CENTER);

    }


    /**
     * Only the request with argument 2 starts here; the one with argument 1 comes from the reply
     * handler.
     */
    public void GetT4sLogoSrcData() {
        requestData("api/NewDeviceHandler.ashx",
                NetCountent.GetT4sLogoSrcData(2));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // A false result or an unmatched action or action type is dropped, and neither list
        // changes.
        if (dHttpReturn.isB_result()) {
            String s_action = dHttpReturn.getS_action();
            switch (s_action) {
                case "604":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetT4sLogoSrcData":
                            // The first response fills the recommended list and triggers the request for the owned list
                            if (anInt == 1) {
                                sList_room.addAll(JsonUtils.parseJson(dHttpReturn.getS_data(), PicMolde.class));
                                for (PicMolde picMolde : sList_room) {
                                    // The url is recomputed from Content for each item in the
                                    // list; for example, a Content of "b.png" becomes
                                    // "SrcData/t4s/btn/b.png".
                                    picMolde.url = "SrcData/t4s/btn/" + picMolde.Content;
                                }
                                myadapter.notifyDataSetChanged();
                            } else {
                                requestData("api/NewDeviceHandler.ashx",
                                        NetCountent.GetT4sLogoSrcData(1));
                                // Setting the flag right after sending makes the reply to that
                                // request take the branch above.
                                anInt = 1;
                                sList_roomtuijian.addAll(JsonUtils.parseJson(dHttpReturn.getS_data(), PicMolde.class));
                                for (PicMolde picMolde : sList_roomtuijian) {
                                    picMolde.url = "SrcData/t4s/btn/" + picMolde.Content;
                                }
                                botMyadapter.notifyDataSetChanged();
                            }
                            break;
                    }
                    break;
            }
        }
    }
}
