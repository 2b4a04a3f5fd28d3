/*
 * Loads a device's user-defined infrared keys from the server and shows them as a two-column grid
 * of buttons, or opens the AddCustomHardware editor when the server reports an unsuccessful
 * result. setdata stores the hardware and infrared records and starts an asynchronous request; its
 * callback replaces WebKeyModel, notifies the adapter that initDialog created and shows the dialog
 * only when at least one key came back. Tapping a key hands its id, position and name to the
 * HintDialogListener, while the edit button opens the editor for administrators. initDialog has to
 * run before a successful response arrives.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Model.KeyModel;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import wight.recyclerview.SpacesItemDecoration;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.fenrotor.chuguansmart.View.activity.AddCustomHardware;

import infrared.song.model.MInfrared;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

public class ChoseDIYHongWaiDislog extends BaseDialog {
    /**
     * Replaced as a whole by each successful response; the adapter reads whatever list this field
     * holds when it binds or counts items.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    /**
     * Set by setdata, together with mHardware, and passed as intent extras to AddCustomHardware,
     * both from the edit button and after an unsuccessful result.
     */
    protected MInfrared mInfrared;
    Context context;
    KeyAdapter keyAdapter;
    HintDialogListener listener;
    private RecyclerView recyclerView;
    private AddCustomHardware.HomePicAdapter mAdapter_module;
    protected MHardware mHardware;
    private TextView tv_bianji;

    public ChoseDIYHongWaiDislog(Context cont) {
        super(cont);
        this.context = cont;
    }


    @Override
    public Dialog initDialog(final Context context) {
        View view = View.inflate(context, R.layout.dialog_chose_diy_honhwai, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        tv_bianji = view.findViewById(R.id.tv_bianji);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(context, 5)));
        // Keeps a single adapter even if initDialog runs again, so the adapter the callback
        // notifies is the one attached to the grid.
        if (keyAdapter == null) {
            keyAdapter = new KeyAdapter();
        }
        recyclerView.setAdapter(keyAdapter);
        tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor only when setdata has supplied both records and the current
                // home's IsAdmin text equals exactly "True"; a value such as "true" fails the
                // case-sensitive equals, and the tap then does nothing.
                if (mInfrared != null && mHardware != null && ApplicationUtils.getInstance().home.IsAdmin.equals("True")) {
                    context.startActivity(new Intent(context, AddCustomHardware.class)
                            .putExtra("mInfrared", mInfrared)
                            .putExtra("mHardware", mHardware));
                    // Closes the key picker once the editor activity has been started.
                    dismissDialog();
                }
            }
        });
        return initMatchDialog(view, context, Gravity.CENTER, android.R.style.Animation_Dialog);
    }

    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Call only after initDialog, because the response handler notifies keyAdapter, which only
     * initDialog creates; hardware must be non-null because its id is read for the request.
     */
    public void setdata(MHardware hardware, MInfrared mInfrared) {
        this.mHardware = hardware;
        this.mInfrared = mInfrared;
        getKeyModels();
    }

    public void getKeyModels() {
        DCommFactory dCommFactory = DCommFactory.getInstance();
        // The action "128" and the type GetIRCustomDataALLKey given here are the same two values
        // the response handler matches before it uses the returned data.
        IDComm dComm = dCommFactory.getDComm("128", "GetIRCustomDataALLKey", null);
        FormBody.Builder FormBody = dComm.getFormBody(dComm);

        //自定义红外顺序和键值
        FormBody.add("hardwareId", mHardware.getS_id());   //添加自定义红外硬件编码
        FormBody.add("IRCustomState", "normal");        //此值一直为“normal”

        if (FormBody.build() != null) {
            // The request is asynchronous, so setdata returns before any keys arrive; the dialog
            // appears later, from the callback.
            OkHttpUtils.postAsync("https://smarthome.example/api/HardwareHandler.ashx", FormBody.build(), new OkHttpUtils.StringCallback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // A failed request is only passed to DHttpReturn; the dialog stays hidden and
                    // the key list keeps its previous contents.
                    if (request != null) {
                        DHttpReturn.getInstance(request, e);
                    }
                }

                @Override
                public void onResponse(String response) {
                    if (response != null) {
                        DHttpReturn postCallReturn;
                        postCallReturn = DHttpReturn.getInstance(response);
                        if (postCallReturn != null) {
                            // Only a successful result whose action and type both match updates
                            // the grid; a successful response with any other action or type falls
                            // through with no effect.
                            if (postCallReturn.isB_result()) {
                                switch (postCallReturn.getS_action()) {
                                    case "128":

                                        switch (postCallReturn.getS_actionType()) {
                                            case "GetIRCustomDataALLKey":
                                                if (WebKeyModel != null) {
                                                    WebKeyModel.clear();
                                                    // The adapter reads this field on every bind, so
                                                    // replacing the list here is what it displays. The
                                                    // notify call below relies on keyAdapter having
                                                    // been created by initDialog.
                                                    List<KeyModel> parsed = JSON.parseArray(postCallReturn.getS_data(), KeyModel.class);
                                                    // A null result from parseArray is replaced with an
                                                    // empty list, so the size check below and
                                                    // getItemCount do not see null.
                                                    WebKeyModel = parsed != null ? parsed : new ArrayList<KeyModel>();
                                                    // With zero keys the list is still replaced but the
                                                    // dialog is not shown; for example, data of "[]"
                                                    // parses to an empty list and leaves it hidden.
                                                    if (WebKeyModel.size() > 0) {
                                                        keyAdapter.notifyDataSetChanged();
                                                        showDialog();
                                                    }

                                                }
                                                break;
                                        }
                                        break;
                                }
                            } else {
                                // Any response whose result flag is false sends the user straight
                                // to the editor with the current records, without showing this
                                // dialog.
                                context.startActivity(new Intent(context, AddCustomHardware.class)
                                        .putExtra("mInfrared", mInfrared)
                                        .putExtra("mHardware", mHardware));
                            }

                        }
                    }
                }
            });
        }
    }


    /**
     * Binds the outer WebKeyModel field by position, so a list swapped in by the callback appears
     * after notifyDataSetChanged.
     */
    public class KeyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_textview, null));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final KeyModel picHome = WebKeyModel.get(position);
            viewHolder.tv1.setText(picHome.IRbuttonName);
            // Hides the ic_dlete view of the shared item_textview layout, because this grid only
            // selects keys.
            viewHolder.ic_dlete.setVisibility(View.INVISIBLE);
            viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tapped key's id, its grid position and its button name; the
                    // listener must be set through setHintDialogListener before any key is tapped.
                    listener.clickConfirmButtons(picHome.IRkeyId, position, picHome.IRbuttonName);
                }
            });
        }


        @Override
        public int getItemCount() {
            // Null-guarded, so an unset list shows an empty grid instead of failing.
            return WebKeyModel == null ? 0 : WebKeyModel.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tv1;
            public RelativeLayout ic_dlete;

            public ViewHolder(View itemView) {
                super(itemView);
                tv1 = (TextView) itemView.findViewById(R.id.tv1);
                ic_dlete = (RelativeLayout) itemView.findViewById(R.id.ic_dlete);

            }
        }
    }
}
