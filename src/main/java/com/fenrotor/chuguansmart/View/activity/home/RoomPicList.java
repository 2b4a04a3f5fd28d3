/*
 * Lets the user pick a picture for the room named by the roomname extra, sending the choice to the
 * server and then to the local RoomPic store. A tap marks that tile, remembers its position in
 * comit_postion and sends an updateRoomInfo request with the room's ID. Only a successful reply
 * for action 248 and type updateRoomInfo writes the same image number to the local RoomPic, saves
 * it, and posts frshehomenewpic with the room name on EventBus. The grid is filled from
 * AtyUtils.getHomePic() in config, and setListener needs the adapter created there.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.PicHome;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RoomPicList extends BaseActivity {
    private Myadapter myadapter;
    private ArrayList<PicHome> picid;
    private RecyclerView fHOverview_rV_scene;
    private String roomname;
    /**
     * Carries the tapped position from the tap handler to httpReturnSucceed, since the reply is
     * matched only by action and type; a later tap overwrites it.
     */
    private int comit_postion;
    private RoomPic roomPic;

    @Override
    protected void handleIntent(Intent intent) {
        roomname = intent.getStringExtra("roomname");
        // roomPic stays null unless AtyUtils.isStringNotEmpty returns true for the name. A null
        // roomPic finishes the screen.
        if (AtyUtils.isStringNotEmpty(roomname))
            roomPic = RoomPicBaseUtils.getInstance().loadModel(roomname);

        if (null == roomPic) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_homepiclist);
        fHOverview_rV_scene = (RecyclerView) findViewById(R.id.fHOverview_rV_scene);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.bizhi));
        }
        picid = new ArrayList<>();
        if (AtyUtils.getHomePic().size() > 0) {
            picid.addAll(AtyUtils.getHomePic());
        }
        myadapter = new Myadapter(R.layout.item_pichome, picid);
        AtyUtils.InitRecyclerView(mContext, fHOverview_rV_scene, 3);
        fHOverview_rV_scene.setAdapter(myadapter);
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemChildClickListener((adapter, view, comit_postion) -> {

            // Clears every tile's chose flag before setting the tapped one, so exactly one check
            // mark shows after notifyDataSetChanged redraws all tiles.
            for (int i1 = 0; i1 < picid.size(); i1++) {
                picid.get(i1).chose = false;
            }
            picid.get(comit_postion).chose = true;
            myadapter.notifyDataSetChanged();
            // The lambda parameter shadows the field, so this. is needed to store the position.
            this.comit_postion = comit_postion;
            Map headerMap = DeviceUtils.getHeaderMap("248", "updateRoomInfo");
            // Java evaluates comit_postion + 1 first and then appends the empty string, so tapping
            // the third tile (position 2) sends imgSrc "3", not "21".
            headerMap.put("imgSrc", comit_postion + 1 + "");//id+1就是代表数据库图片对应关系，如果想添加后台也有个相同的图片，只需要对应起来
            headerMap.put("roomId", roomPic.getRoomId());
            requestData("api/NewUserHandler.ashx", headerMap);
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "248":
                    switch (dHttpReturn.getS_actionType()) {
                        case "updateRoomInfo":
                            // Recomputes the value sent in the request from the remembered
                            // position, so the local record matches what the server accepted.
                            roomPic.setImgSrc(comit_postion + 1 + "");
                            RoomPicBaseUtils.getInstance().UpModel(roomPic);
                            EventBus.getDefault().post(new MessageEvent("frshehomenewpic", roomname));
                            break;

                    }
                    break;
            }
        }
        // super is called for every reply, successful or not, after the local handling above.
        super.httpReturnSucceed(dHttpReturn);
    }

    public class Myadapter extends BaseQuickAdapter<PicHome, BaseViewHolder> {
        public Myadapter(int layoutResId, List<PicHome> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicHome item) {
            helper.setImageResource(R.id.iv_userpic, item.id);
            helper.addOnClickListener(R.id.iv_userpic);
            helper.setVisible(R.id.iv_chosepic, item.chose);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
