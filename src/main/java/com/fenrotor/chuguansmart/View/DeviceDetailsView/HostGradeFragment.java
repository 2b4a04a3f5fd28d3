/*
 * Shows a host device together with every hardware record whose bind-host id equals that host's
 * id, in a swipe-menu RecyclerView, and keeps that list in step with server replies and the local
 * database. newInstance packs the host into the arguments, handleBundle reads it back, initView
 * binds the layout and registers this fragment as HardwareGradeActivity's static message sink, and
 * config builds the title bar actions and the adapter. Each onResume starts Async_load, which
 * rebuilds the list off the UI thread and swaps it into mAL_hardware in onTaskEnd. The
 * MessageNotification callbacks then patch rows, persist them, and may remove the fragment once
 * the list empties.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fenrotor.chuguansmart.Adapter.AdapterHardware;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuListener;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.task.AsyncUtils;
import com.fenrotor.chuguansmart.View.Custom.CustomAcvity;
import com.fenrotor.chuguansmart.View.deviceOrModule.AddSelectTypeActivity;
import com.fenrotor.chuguansmart.databinding.FragmentHostGradeBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as HardwareGradeActivity.MessageNotification; because initView stores this instance in the
 * activity's static field, the callbacks below act on whichever instance last ran initView.
 */
public class HostGradeFragment extends BaseFragment implements HardwareGradeActivity.MessageNotification {

    /**
     * Backing list handed to AdapterHardware by reference, so list indexes are adapter positions;
     * after a load, index 0 is the host itself, followed by its bound hardware.
     */
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    /**
     * The host given to newInstance, read back in handleBundle and used for the title, the request
     * fields and the bind-host match in Async_load.
     */
    private MHardware mHardware;
    private FragmentHostGradeBinding mBinding;
    private AdapterHardware mAdapterHardware;


    /**
     * Stores the host under the "data" key that handleBundle reads, so the two keys must stay
     * identical.
     */
    public static HostGradeFragment newInstance(final MHardware mHardware) {

        Bundle b = new Bundle();
        b.putParcelable("data", mHardware);
        HostGradeFragment mFragment = new HostGradeFragment();
        mFragment.setArguments(b);
        return mFragment;
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_host_grade;

    }

    @Override
    protected BaseFragment getChildFragment() {

        return HostGradeFragment.this;
    }


    @Override
    protected void setListener() {
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(rootView);
        HardwareGradeActivity.mMessageNotification = this;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void config() {
        // Returning here skips not only the title actions but also the RecyclerView and adapter
        // setup below.
        if (mTitleBuilder == null) {
            return;
        }
        mTitleBuilder.setRightv(getString(R.string.all_delete));
        mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSelect(getString(R.string.dialog_title_normal), getString(R.string.text_all_delete), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {

                        try {

                            // Bulk delete: the form built by the communication factory for key
                            // "132" gets this host's id as hardwareBindHostId before it is sent;
                            // any exception while building or sending is swallowed.
                            FormBody.Builder mFormBody = DCommFactory.getInstance().getDComm("132", null).getFormBody();
                            mFormBody.add("hardwareBindHostId", mHardware.getS_id());
                            sendHttp("https://smarthome.example/api/HardwareHandler.ashx", mFormBody.build());
                        } catch (Exception w) {

                        }
                    }
                });
            }
        });
        // The add action opens AddSelectTypeActivity, passing this host's id as hardwareId and the
        // type 2.
        mTitleBuilder.setRightMenu(view -> {
            Intent mIntent_add = new Intent(mContext, AddSelectTypeActivity.class);
            Bundle mBundle_add = new Bundle();
            mBundle_add.putString("hardwareId", mHardware.getS_id());
            mBundle_add.putInt("type", 2);
            mIntent_add.putExtras(mBundle_add);
            startActivity(mIntent_add);
        });

        RecyclerView mRecyclerView_rooms = mBinding.fHGradeRVContent;
        mRecyclerView_rooms.setHasFixedSize(true);
        mRecyclerView_rooms.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter and its listeners are created once and reused when config runs again, while
        // the layout manager and adapter are reattached to the RecyclerView each time.
        if (mAdapterHardware == null) {
            mAdapterHardware = new AdapterHardware(mContext, mAL_hardware);
            mAdapterHardware.setItemMenuListener(new ItemMenuListener() {

                @Override
                public void onTop(int position) {

                }

                @Override
                public void onDelete(final int position) {
                    dialogSelect(getString(R.string.dialog_title_normal), getString(R.string.hint_delete), new DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {
                            // The host row at position 0 cannot be deleted while other rows
                            // remain. For example, with three rows, deleting position 0 only shows
                            // a toast; with a single row the request goes ahead.
                            if (mAL_hardware.size() > 1 && position == 0) {
                                showToast(getString(R.string.hint_host_exist_part));
                                return;
                            }
                            try {
                                MHardware mHardware_delete = mAL_hardware.get(position);
                                // The request carries a fresh instance from getNullInstance,
                                // filled with only the id, admin flag and RF address copied from
                                // the chosen row, not the whole record.
                                MHardware mHardware_operate = MHardware.getNullInstance();
                                mHardware_operate.setS_id(mHardware_delete.getS_id());
                                mHardware_operate.mOField_isAdmin.set(mHardware_delete.mOField_isAdmin.get());
                                mHardware_operate.setS_rFAddress(mHardware_delete.getS_rFAddress());
                                FormBody.Builder mFormBody = DCommFactory.getInstance().getDComm("108", mHardware_operate).getFormBody();
                                sendHttp("https://smarthome.example/api/HardwareHandler.ashx", mFormBody.build());
                            } catch (Exception w) {

                            }
                        }
                    });

                }

                @Override
                public void onMore(int position) {
                    // Closes any swiped-open row menu before navigating away.
                    ItemMenuLayout itemMenuLayout = ItemMenuLayout.getViewCache();
                    if (itemMenuLayout != null) {
                        itemMenuLayout.smoothClose();
                    }

                    // When index 0 is a host, its connect flag is copied onto the chosen row
                    // before launch, so the next screen receives the host's connection state.
                    MHardware mHardware_total = mAL_hardware.get(position);
                    if (mAL_hardware.size() > 0) {
                        MHardware mHardware_host = mAL_hardware.get(0);
                        if (mHardware_host.isHost()) {
                            mHardware_total.mOField_connect.set(mHardware_host.mOField_connect.get());
                        }
                        // Regular hardware opens DetailsActvity. User-made entries open
                        // CustomAcvity with the adapter's item count, host row included, as
                        // bindHostCount.
                        if (!mHardware_total.isUserDIY()) {
                            Bundle mBundle_base = new Bundle();
                            Intent mIntent_deviceDetail = new Intent(mContext, DetailsActvity.class);
                            mBundle_base.putParcelable("data", mHardware_total);
                            mIntent_deviceDetail.putExtras(mBundle_base);
                            mContext.startActivity(mIntent_deviceDetail);
                        } else {
                            Intent mIntent_diy = new Intent(mContext, CustomAcvity.class);
                            Bundle mBundle_base = new Bundle();
                            mBundle_base.putParcelable("data", mHardware_total);
                            int i_bindHostCount = mAdapterHardware.getItemCount();
                            mBundle_base.putInt("bindHostCount", i_bindHostCount);
                            mIntent_diy.putExtras(mBundle_base);
                            startActivity(mIntent_diy);
                        }

                    }
                }
            });

            // Any finger lift on the list closes the open row menu; returning false lets the
            // RecyclerView still handle the touch itself.
            mBinding.fHGradeRVContent.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    final ItemMenuLayout viewCache = ItemMenuLayout.getViewCache();
                    if (viewCache != null) {
                        viewCache.smoothClose();
                    }
                }
                return false;

            });
        }

        mRecyclerView_rooms.setAdapter(mAdapterHardware);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title follows the host's nickname on every resume.
        if (mHardware != null) {
            setTitleTxt(mHardware.getS_nickname());
        }

        // Reloads on every resume, so the list picks up changes made in the screens opened from
        // here.
        new Async_load(this).execute();
    }

    /**
     * Linear search by id that returns the first matching index, or -1 when none matches;
     * deleteItem treats -1 as a no-op that returns false.
     */
    @Override
    public int getItemPosition(String s_id) {
        int position = -1;
        for (int i = 0; i < mAL_hardware.size(); i++) {
            String _id = mAL_hardware.get(i).getS_id();
            if (_id.equals(s_id)) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public boolean deleteItem(int position) {
        if (position == -1) {
            return false;
        }
        // Deletes the database row matched by id only. On success it removes that one list entry
        // and notifies the adapter of that position; closeLoading runs whatever the outcome.
        DataBaseUtils dbUtils = getDBUtils();
        String id = mAL_hardware.get(position).getS_id();
        MHardware mHardware_del = MHardware.getNullInstance();
        mHardware_del.setS_id(id);
        boolean delete = dbUtils.deleteModel(mHardware_del, MHardware.class);
        closeLoading();
        if (delete) {
            mAL_hardware.remove(position);
            mAdapterHardware.notifyItemRemoved(position);
            LogUtil.i("HostGradeFragment" + getString(R.string.delete_ok));
            showToast(getString(R.string.delete_ok));
            // Once the last row is gone, the fragment removes itself.
            if (mAL_hardware.size() == 0) {
                removeFragment();
            }
            return true;
        } else {
            showToast(getString(R.string.delete_no));
            return false;
        }
    }

    @Override
    public boolean deleteItemall() {
        // Deletes every row from the database by id and ignores each result, then shows the
        // success toast and removes the fragment without clearing the in-memory list.
        DataBaseUtils dbUtils = getDBUtils();

        for (int i = 0; i < mAL_hardware.size(); i++) {
            String id = mAL_hardware.get(i).getS_id();
            MHardware mHardware_del = MHardware.getNullInstance();
            mHardware_del.setS_id(id);
            dbUtils.deleteModel(mHardware_del, MHardware.class);

        }
        showToast(getString(R.string.delete_ok));
        removeFragment();
        return false;
    }

    @Override
    public void updateItem(boolean isConnect, MHardware mHardware_deal) {
        // Matches the incoming record to a row by id. A connect update sets the open state from
        // the input value, copies the Wi-Fi state when present, and copies temperature with
        // humidity when a temperature is present. A disconnect only clears the connect flag.
        for (int i = 0; i < mAL_hardware.size(); i++) {
            MHardware mHardware = mAL_hardware.get(i);
            if (mHardware.getS_id().equals(mHardware_deal.getS_id())) {
                if (isConnect) {
                    mHardware.mOField_connect.set(true);
                    mHardware.mOField_open.set(MHardware.isOpenState(mHardware_deal.getS_input()));
                    if (mHardware_deal.mOField_wifiState.get() != null) {
                        mHardware.mOField_wifiState.set(mHardware_deal.mOField_wifiState.get());
                    }
                    if (mHardware_deal.getS_temp() != null) {
                        mHardware.setS_temp(mHardware_deal.getS_temp());
                        mHardware.setS_humidity(mHardware_deal.getS_humidity());
                    }
                } else {
                    mHardware.mOField_connect.set(false);
                }
                // Nickname, room and remark overwrite the row only when the incoming values are
                // non-empty, so a partial update keeps the existing text.
                try {
                    if (!StringUtils.isEmpty(mHardware_deal.getS_nickname()))
                        mHardware.setS_nickname(mHardware_deal.getS_nickname());
                    if (!StringUtils.isEmpty(mHardware_deal.getS_room()))
                        mHardware.setS_room(mHardware_deal.getS_room());
                    if (!StringUtils.isEmpty(mHardware_deal.mOField_remark.get()))
                        mHardware.mOField_remark.set(mHardware_deal.mOField_remark.get());
                } catch (Exception w) {

                }

                // The row is refreshed with payload 0, then saved to the database using a query
                // model that holds only its id.
                mAdapterHardware.notifyItemChanged(i, 0);
                DataBaseUtils dbUtils = getDBUtils();
                if (dbUtils == null) {
                    dbUtils = getDBUtils();
                }
                MHardware mHardware_search = MHardware.getNullInstance();
                mHardware_search.setS_id(mHardware.getS_id());
                dbUtils.saveModel(mHardware_search, mHardware, MHardware.class);

            }

        }
    }

    /**
     * Builds the host list on a background thread and hands it to onTaskEnd. As an inner class it
     * reads the enclosing fragment's mHardware and mAL_hardware.
     */
    @SuppressLint("StaticFieldLeak")
    private class Async_load extends AsyncUtils<Void, Void, ArrayList<MHardware>> {
        Async_load(BaseFragment baseFragment) {
            super(baseFragment);
        }

        @Override
        protected ArrayList<MHardware> doInBackground(Void... voids) {
            // Refreshes the application-wide hardware cache first, then keeps from mAL_allHardware
            // only the records whose bind-host id equals the host's id; records with an empty
            // bind-host id are skipped.
            ApplicationUtils.getInstance().updateAll();
            // Built apart from the list the adapter shows, which onTaskEnd refills on the UI thread.
            ArrayList<MHardware> al_hardware = new ArrayList<>();
            if (mAL_hardware != null) {
                // The host is added first so that it sits at position 0, which the delete guard
                // and onMore rely on.
                al_hardware.add(mHardware);
                for (MHardware m : ApplicationUtils.getInstance().mAL_allHardware) {
                    if (!StringUtils.isEmpty(m.getS_bindHostId())) {
                        if (m.getS_bindHostId().equals(mHardware.getS_id())) {
                            al_hardware.add(m);
                        }
                    }
                }
            }
            return al_hardware;
        }

        @Override
        public void onTaskEnd(ArrayList<MHardware> param) {

            // The list is refilled and the adapter notified together, in the task-end callback.
            mAL_hardware.clear();
            mAL_hardware.addAll(param);
            mAdapterHardware.notifyDataSetChanged();
            super.onTaskEnd(param);
        }
    }

    @Override
    public void updateAllModule(String data) {
        try {
            // Parses a JSON array of hardware records. For each record whose id matches a row, it
            // copies connect, nickname, expire, remark and open state into that row, refreshes it
            // and saves it. Records with unknown ids are ignored, and a JSON error is printed and
            // stops the remaining records.
            JSONArray jsonArray = new JSONArray(data);
            DataBaseUtils dbUtils = getDBUtils();
            if (dbUtils == null) {
                dbUtils = getDBUtils();
            }
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    MHardware mHardware = MHardware.getInitInstance();
                    mHardware = AnnotationUtils.traverseData(mHardware, jsonArray.getString(i));
                    for (int j = 0; j < mAL_hardware.size(); j++) {
                        MHardware mHardware_total;
                        // A failing get moves on to the next index instead of aborting the whole
                        // update.
                        try {
                            mHardware_total = mAL_hardware.get(j);
                        } catch (Exception w) {
                            continue;
                        }

                        if (mHardware_total.getS_id().equals(mHardware.getS_id())) {
                            mHardware_total.mOField_connect.set(mHardware.mOField_connect.get());
                            mHardware_total.setS_nickname(mHardware.getS_nickname());
                            mHardware_total.mOField_expire.set(mHardware.mOField_expire.get());
                            mHardware_total.mOField_remark.set(mHardware.mOField_remark.get());
                            mHardware_total.mOField_open.set(mHardware.mOField_open.get());
                            mAdapterHardware.notifyItemChanged(j, 0);
                            MHardware mHardware_search = MHardware.getNullInstance();
                            mHardware_search.setS_id(mHardware_total.getS_id());
                            dbUtils.saveModel(mHardware_search, mHardware_total, MHardware.class);


                        }
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean deleteExpired(final String hardwareId, final String hardwareData) {
        // Shows a confirmation dialog and returns true at once, before the user answers; deletion
        // happens only inside ok.
        dialogSelect(getString(R.string.dialog_title_normal), getString(R.string.hint_module_expired), new DialogUtils.ICallBackOfDialogUtils() {
            @Override
            public void ok() {
                // A row is deleted only when both its id and its RF address match. The RF address
                // comes from the hardware JSON, and a parse failure is printed while the loop
                // below still runs.
                String rfAddress = "";
                try {
                    JSONObject jsonObject_hardware = new JSONObject(hardwareData);
                    rfAddress = JsonUtils.getValue(jsonObject_hardware, "rfAddress");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < mAL_hardware.size(); i++) {
                    MHardware mHardware = mAL_hardware.get(i);
                    if (mHardware.getS_id().equals(hardwareId) && mHardware.getS_rFAddress().equals(rfAddress)) {
                        deleteItem(i);
                    }
                }
            }
        });
        return true;
    }

    @Override
    public void updateview() {
    }
}
