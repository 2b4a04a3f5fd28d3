/*
 * Fetches the custom TV infrared keys stored for one hardware device and shows them as a
 * two-column grid of buttons in a centered dialog. setdata stores the hardware and infrared
 * objects and at once calls getKeyModels, which posts an asynchronous form request. A successful
 * reply refills WebKeyModel, refreshes KeyAdapter and shows the dialog, while a reply whose result
 * flag is false opens ChannelAdd instead. Tapping a key reports it through the HintDialogListener,
 * and the edit label opens ChannelAdd for admins. keyAdapter is created in initDialog and used by
 * the response handler, so initDialog must have run before a reply arrives.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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
import com.fenrotor.chuguansmart.View.activity.ChannelAdd;

import infrared.song.model.MInfrared;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

public class ChoseTvChnaalDislog extends BaseDialog {

  HintDialogListener listener;
  KeyAdapter keyAdapter;
  private RecyclerView recyclerView;
  private TextView tv_bianji;
  private AddCustomHardware.HomePicAdapter mAdapter_module;
  Context context;
  /**
   * Backing list shared by the response handler and KeyAdapter; it is cleared and refilled in
   * place rather than replaced, so the adapter keeps reading the same instance.
   */
  private List<KeyModel> WebKeyModel = new ArrayList<>();
  protected MHardware mHardware;
  protected MInfrared mInfrared;

  public ChoseTvChnaalDislog(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public Dialog initDialog(Context context) {
    View view = View.inflate(context, R.layout.dialog_chose_diy_chaal, null);
    recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    tv_bianji = (TextView) view.findViewById(R.id.tv_bianji);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    recyclerView.addItemDecoration(new SpacesItemDecoration(
            AtyUtils.dip2px(context, 5)));
    // Reuses an existing adapter, so repeated initDialog calls keep binding the grid to the same
    // WebKeyModel list.
    if (keyAdapter == null) {
      keyAdapter = new KeyAdapter();
    }
    recyclerView.setAdapter(keyAdapter);

    tv_bianji.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // All three checks must pass, or the tap does nothing: both objects are passed as extras
        // to ChannelAdd, and the home's IsAdmin string must equal exactly "True", case included.
        if (mInfrared != null && mHardware != null &&
                ApplicationUtils.getInstance().home.IsAdmin.equals("True")) {
        context.startActivity(new Intent(context, ChannelAdd.class)
                .putExtra("mInfrared", mInfrared)
                .putExtra("mHardware", mHardware));
        dismissDialog();}
      }
    });
    return initMatchDialog(view, context, Gravity.CENTER, android.R.style
            .Animation_Dialog);
  }

  public void setHintDialogListener(HintDialogListener listener) {
    this.listener = listener;
  }

  /**
   * The dialog is shown only from the response handler, so this call is what eventually makes it
   * appear.
   */
  public void setdata(MHardware mHardware, MInfrared mInfrared) {
    this.mHardware = mHardware;
    this.mInfrared = mInfrared;
    getKeyModels();
  }

  public void getKeyModels() {
    // The factory call fixes action "128" and type "GetIRCustomDataALLKey", and onResponse checks
    // the reply against these same two strings before using it.
    IDComm dComm = DCommFactory.getInstance().getDComm("128", "GetIRCustomDataALLKey", null);
    FormBody.Builder formBody = dComm.getFormBody(dComm);
    //红外静电硬件id
    formBody.add("hardwareId", mHardware.getS_id());
    // Asks only for keys saved under the "tv" category.
    formBody.add("IRCustomState", "tv");
    if (formBody.build() != null) {
      OkHttpUtils.postAsync("https://smarthome.example/api/HardwareHandler.ashx", formBody.build(),
              new OkHttpUtils.StringCallback() {
                @Override
                public void onFailure(Request request, IOException iOException) {
                  // Apart from building a DHttpReturn from the failed request, this path neither
                  // shows the dialog nor opens ChannelAdd.
                  if (request != null) {
                    DHttpReturn dHttpReturns = DHttpReturn.getInstance(
                            request, iOException);
                  }
                }

                @Override
                public void onResponse(String s) {
                  if (s != null) {
                    DHttpReturn dHttpReturn = DHttpReturn.getInstance(s);
                    if (dHttpReturn != null) {
                      // When the result flag is false, the else branch below opens ChannelAdd with
                      // the same extras the edit label uses.
                      if (dHttpReturn.isB_result()) {
                        switch (dHttpReturn.getS_action()) {
                          case "128":
                            switch (dHttpReturn.getS_actionType()) {
                              case "GetIRCustomDataALLKey":
                                if (WebKeyModel == null) {

                                } else {
                                  List<KeyModel> keyModels = new ArrayList<>();
                                  // Clearing before adding makes each successful reply replace the
                                  // previous key set instead of appending to it.
                                  WebKeyModel.clear();
                                  keyModels = JSON.parseArray(dHttpReturn.getS_data(), KeyModel.class);
                                  WebKeyModel.addAll(keyModels);
                                  // An empty parse leaves the grid empty and the dialog hidden;
                                  // only a non-empty key set refreshes the grid and shows it.
                                  if (WebKeyModel == null || WebKeyModel.size() <= 0) {

                                  } else {
                                    keyAdapter.notifyDataSetChanged();
                                    showDialog();
                                  }
                                }
                                break;
                            }
                            break;
                        }
                      } else {
                        context.startActivity(new Intent(context, ChannelAdd.class)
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
   * Binds each KeyModel in WebKeyModel to one grid cell, with the cell position used directly as
   * the list index.
   */
  public class KeyAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new ViewHolder(LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_textview, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

      ViewHolder viewHolder = (ViewHolder) holder;
      KeyModel picHome = WebKeyModel.get(position);
      if (TextUtils.isEmpty(picHome.IRbuttonName)) {
        viewHolder.tv1.setText("");
      } else {
        // Only the text before the first ",0000," is shown. For example, a name "Mute,0000,abc"
        // displays as "Mute", and a name without the separator shows in full.
        viewHolder.tv1.setText(picHome.IRbuttonName.split(",0000,")[0]);
      }
      // The delete control in item_textview is hidden, because this dialog only picks keys.
      viewHolder.ic_dlete.setVisibility(View.INVISIBLE);
      viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Cells with an empty name ignore taps. Otherwise the listener, which must already be
          // set through setHintDialogListener, receives the key id, the cell position and the same
          // trimmed name that is displayed.
          if (TextUtils.isEmpty(picHome.IRbuttonName)) {

          } else {
            listener.clickConfirmButtons(picHome.IRkeyId, position,
                    picHome.IRbuttonName.split(",0000,")[0]);
          }
        }
      });
    }

    @Override
    public int getItemCount() {
      // A null list counts as zero cells.
      return WebKeyModel == null ? 0 : WebKeyModel.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
      public TextView tv1;
      public RelativeLayout ic_dlete;

      public ViewHolder(View view) {
        super(view);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        ic_dlete = (RelativeLayout) view.findViewById(R.id.ic_dlete);
      }
    }
  }
}
