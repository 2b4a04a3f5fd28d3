/*
 * Shows a two-column grid of extra infrared remote keys for a device, chosen from a fixed table by
 * matching keywords in the device's type text. initDialog must run first: it creates the single
 * KeyAdapter and attaches it to the grid. setdata then replaces the key list, notifies the adapter
 * and shows the dialog only if the list is non-empty. The adapter reads the WebKeyModel field on
 * every bind, so that field is the state shared by setdata and the grid. Tapping a key reports its
 * code and position to the HintDialogListener.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.KeyModel;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.util.LogUtil;
import wight.recyclerview.SpacesItemDecoration;
import com.fenrotor.chuguansmart.View.activity.AddCustomHardware;

import java.util.ArrayList;
import java.util.List;

public class ChoseHongWaiDislog extends BaseDialog {
    /**
     * Starts empty so the adapter reports zero items before setdata runs; setdata replaces the
     * whole list rather than adding to it.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    Context context;
    KeyAdapter keyAdapter;
    HintDialogListener listener;
    private RecyclerView recyclerView;
    private AddCustomHardware.HomePicAdapter mAdapter_module;

    public ChoseHongWaiDislog(Context cont) {
        super(cont);
        this.context = cont;
    }


    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_chosehonhwai, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(context, 5)));
        // Keeps a single adapter even if initDialog runs again, so setdata notifies the adapter
        // that is attached to the grid.
        if (keyAdapter == null) {
            keyAdapter = new KeyAdapter();
        }
        recyclerView.setAdapter(keyAdapter);
        return initMatchDialog(view, context, Gravity.CENTER, android.R.style.Animation_Dialog);
    }

    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog is shown only when the type has extra keys, so types with none leave it hidden.
     * keyAdapter comes from initDialog, which must run first.
     */
    public void setdata(MHardware mHardware) {
        // The type text must be non-null, since getKeyModels calls contains on it.
        WebKeyModel = getKeyModels(context, mHardware.getS_type());
        if (WebKeyModel != null && WebKeyModel.size() > 0) {
            keyAdapter.notifyDataSetChanged();
            showDialog();
        }
    }

    /**
     * Builds a fresh list for the first keyword the type contains, checking the keywords in the
     * order below, so a type that matches several keywords gets only the earliest branch. A type
     * containing both 空调 and 风扇, for example, stops at the first branch and returns no keys. Types
     * that match no keyword also yield an empty list, which setdata treats as nothing to show.
     */
    public List<KeyModel> getKeyModels(Context context, String type) {
        LogUtil.i("asdasdasdasda----------" + type);
        List<KeyModel> models = new ArrayList<>();
        models.clear();
        // This branch is checked first, so any type that also contains a later keyword still gets
        // no extra keys.
        if (type.contains("电视") || type.contains("机顶盒") || type.contains("空调")) {
            // no extra keys for these types
        } else if (type.contains("风扇")) {
            // Twelve fan entries: nine digit labels, then the txt_sleep, txt_refrigeration and
            // txt_air_volume labels; the order in which they are added is their grid order.
            models.add(new KeyModel(32783, "1"));
            models.add(new KeyModel(32785, "2"));
            models.add(new KeyModel(32787, "3"));
            models.add(new KeyModel(32789, "4"));
            models.add(new KeyModel(32791, "5"));
            models.add(new KeyModel(32793, "6"));
            models.add(new KeyModel(32795, "7"));
            models.add(new KeyModel(32797, "8"));
            models.add(new KeyModel(32799, "9"));
            models.add(new KeyModel(32801, context.getString(R.string.txt_sleep)));
            models.add(new KeyModel(32803, context.getString(R.string.txt_refrigeration)));
            models.add(new KeyModel(32805, context.getString(R.string.txt_air_volume)));

        } else if (type.contains("音响")) {
            // Three entries for this type, with labels taken from string resources through
            // context.
            models.add(new KeyModel(10515, context.getString(R.string.txt_fast_back)));
            models.add(new KeyModel(10519, context.getString(R.string.txt_fast_forward)));
            models.add(new KeyModel(10529, context.getString(R.string.txt_menu)));

        } else if (type.contains("投影仪")) {
            models.add(new KeyModel(40965, context.getString(R.string.txt_computer)));
            models.add(new KeyModel(40969, context.getString(R.string.txt_signal)));
            models.add(new KeyModel(40975, context.getString(R.string.txt_picture_add)));
            models.add(new KeyModel(40977, context.getString(R.string.txt_picture_subtract)));
            models.add(new KeyModel(41003, context.getString(R.string.txt_brightness)));
            // The grid position follows the list order, not the code order, so this entry shows
            // sixth even though its code is lower than the one above it.
            models.add(new KeyModel(41001, context.getString(R.string.txt_pause)));
            models.add(new KeyModel(40967, context.getString(R.string.txt_video)));
            models.add(new KeyModel(40999, context.getString(R.string.txt_automatic)));
        } else if (type.contains("IPTV")) {
            // no extra keys for IPTV
        } else if (type.contains("扫地机")) {
            // Ten entries for this type, each label read from a string resource.
            models.add(new KeyModel(12563, context.getString(R.string.txt_btn_home)));
            models.add(new KeyModel(12561, context.getString(R.string.txt_mode)));
            models.add(new KeyModel(12565, context.getString(R.string.str_other_time)));
            models.add(new KeyModel(12571, context.getString(R.string.str_other_jb)));
            models.add(new KeyModel(12567, context.getString(R.string.str_other_qy)));
            models.add(new KeyModel(12575, context.getString(R.string.str_other_dd)));
            models.add(new KeyModel(12577, context.getString(R.string.str_other_gx)));
            models.add(new KeyModel(12579, context.getString(R.string.str_other_sj)));
            models.add(new KeyModel(12583, context.getString(R.string.str_other_speed)));
            models.add(new KeyModel(12573, context.getString(R.string.txt_automatic)));
        }
        return models;
    }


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
                    // Passes the tapped key's code and its grid position; the listener must be set
                    // through setHintDialogListener before any key is tapped.
                    listener.clickConfirmButton(picHome.IRkeyId, position);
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
