/*
 * Lists the devices whose ids arrive in the "ids" extra, narrowed to the "roomName" room when one
 * is given, and lets the user take them off that list. handleIntent reads the extras, and initView
 * finds the RecyclerView and builds the empty view that config then uses. config builds the
 * adapter over addDevice and starts getAllDevice, whose success callback refills addDevice in
 * place. Each removal, whether one row or all rows through the title button, is posted on EventBus
 * as a "delete_device_hiding" MessageEvent carrying either one id String or an ArrayList of ids.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;
import com.view.text.TextViewExKt;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.view.text.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HardwerNoSeeActivity extends BaseActivity {

    private RecyclerView fHOverview_rV_scene;
    private Myadapter myadapter;
    /**
     * Backing list of the adapter; it is cleared and refilled in place rather than replaced, so
     * adapter removals shrink this same list.
     */
    private List<MHardware> addDevice = new ArrayList<>();
    private String roomName;
    /**
     * Ids received through the "ids" extra; getAllDevice calls contains on it for every device, so
     * the extra must be supplied, and row removal deletes ids from it.
     */
    private ArrayList<String> addList;
    private TagTextView tv_see_title;
    private View emptyView;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        addList=getIntent().getStringArrayListExtra("ids");
        roomName =getIntent().getStringExtra("roomName");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_makehardwersort);
        // Inflated with no parent and kept, so the same view can be handed to setEmptyView
        // whenever the list runs empty.
        emptyView=View.inflate(mContext, R.layout.layout_empty_see_device,null);
        tv_see_title = emptyView.findViewById(R.id.tv_see_title);
        tv_see_title.setText(R.string.seedevice_txt3);
        // Attaches the image tag described by getTagConfig to the empty-view title text.
        TextViewExKt.addTag(tv_see_title, getTagConfig()) ;
        fHOverview_rV_scene = findViewById(R.id.fHOverview_rV_scene);
    }

    /**
     * Builds an image tag using pic_seedevice_add at position 14 of the text, sized 14 dp square
     * after dip2px converts the dp value to pixels.
     */
    public TagConfig getTagConfig() {
        TagConfig tagConfig1 = new TagConfig(Type.IMAGE);
        tagConfig1.setImageResource(R.mipmap.pic_seedevice_add);
        tagConfig1.setPosition(14);
        tagConfig1.setImageHeight(AtyUtils.dip2px(14));
        tagConfig1.setImageWidth(AtyUtils.dip2px(14));
        return tagConfig1;
    }
    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.seedevice_txt));
            mTitleBuilder.setRightv(getString(R.string.seedevice_txt2));
            // Does nothing while the list is empty; otherwise it gathers every shown id, posts
            // them all in one event and closes the screen.
            mTitleBuilder.setRightTextOnClickListener(view -> {
                if (myadapter.getData().size() >0) {
                    List<String>ids=new ArrayList<>();
                    for (MHardware hardware : myadapter.getData()) {
                        ids.add(hardware.getHardwareId());
                    }
                    // ids is an ArrayList, which HardwerSeeActivity's handler matches with
                    // instanceof ArrayList to drop them all from its hidden list at once.
                    reFreshDevice(ids);
                    finish();
                }
            });
        }
        // Must be built before getAllDevice runs, because its callbacks call setEmptyView and
        // setNewData on myadapter.
        myadapter = new Myadapter(R.layout.item_hardware_sort, addDevice);
        AtyUtils.InitRecyclerView(mContext, fHOverview_rV_scene, 3);
        myadapter.bindToRecyclerView(fHOverview_rV_scene);
        getAllDevice();
    }

    /**
     * Keeps each device whose id is in addList and, when a room is set, whose room matches it.
     * Example: addList [A, B], roomName "Kitchen", devices A (Kitchen), B (Bedroom), C (Kitchen)
     * leaves only A, since C is not in addList.
     */
    public void getAllDevice() {
        final List<MHardware> loaded = new ArrayList<>();
        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        // Loaded inside the async transaction into a separate list, which is
                        // copied into addDevice only in the success callback.
                        List<MHardware> allChildMh = MHardwareListUtils.getAllChildMh("", false);
                        if (addDevice == null) {
                            myadapter.setEmptyView(emptyView);
                            return;
                        }
                        for (MHardware m : allChildMh) {
                            if (addList.contains(m.getHardwareId())) {
                                // isStringNotEmpty is true when a room name is set: only keep devices of that room
                                if (AtyUtils.isStringNotEmpty(roomName)) {
                                    if (roomName.equals(m.getHardwareRoom())) {
                                        loaded.add(m);
                                    }
                                } else {
                                    loaded.add(m);
                                }
                            }
                        }
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        // Runs after the transaction has finished loading, and copies the result
                        // into addDevice. Handing the same list back resets the adapter onto it.
                        addDevice.clear();
                        addDevice.addAll(loaded);
                        // The empty view is registered before setNewData so it is already in place
                        // when the empty list is applied.
                        if (addDevice.isEmpty()) {
                            myadapter.setEmptyView(emptyView);
                        }
                        myadapter.setNewData(addDevice);
                    }
                })
                .build().execute();

    }

    /**
     * Takes Object so one call site can pass a single id String and another an ArrayList; the
     * subscriber tells them apart by type.
     */
    public void reFreshDevice(Object id) {
        EventBus.getDefault().post(new MessageEvent("delete_device_hiding",id));
    }

    /**
     * Inner class, so its click handlers reach the activity's addList, emptyView and myadapter.
     */
    public class Myadapter extends BaseItemDraggableAdapter<MHardware, BaseViewHolder> {
        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware mHardware) {
            helper.addOnClickListener(R.id.fatherview);
            helper.addOnClickListener(R.id.iv_delete);
            ImageView imageView = helper.getView(R.id.iHRFIF_RF_sign);
            MHardwareListUtils.SetDeviceImg(mHardware, imageView);
            helper.setText(R.id.iHRFIF_RF_name, mHardware.getHardwareNickname())
                    .setText(R.id.is_open, mHardware.getHardwareRoom());
            helper.setVisible(R.id.ivAddList, true);
            // Shows the cancel icon in the add slot, marking the row as removable.
            helper.setImageResource(R.id.ivAddList,R.mipmap.pic_seedevice_cansel);
            // Posts the single id, removes it from addList, then removes the row at its current
            // layout position, which stays correct after earlier removals shift rows. Because the
            // adapter's data is addDevice, remove shrinks addDevice, so the isEmpty check sees the
            // removal.
            helper.getView(R.id.ivAddList).setOnClickListener(view -> {
                            reFreshDevice(mHardware.getHardwareId());
                            addList.remove(mHardware.getHardwareId());
                            myadapter.remove(helper.getLayoutPosition());
                            if (addDevice.isEmpty())myadapter.setEmptyView(emptyView);
                    });
        }
    }


}
