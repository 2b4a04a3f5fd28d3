/*
 * Lists firmware updates for hardware modules and lets the user either start them or postpone
 * them. setdata fills in display names, collapses the list to one entry per hardware type and
 * hands it to the adapter, which needs initDialog to have run first. Confirm notifies the listener
 * and closes. Postpone stores the offered version of each optional module in SpUtils, under a key
 * built from the home id and the hardware type, and then closes.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Adapter.DialogUpAppAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;
import com.fenrotor.chuguansmart.util.SpUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

/*硬件升级*/
public class DialogUpHarwer extends BaseDialog {

    private TextView          alertTitle;
    private TextView          button1;
    public  OnitemchildClicke onitemchildClicke;
    private RecyclerView      recyclerView;
    private DialogUpAppAdapter dialogUpAppAdapter;

    ArrayList<MHardware> mHardwares;

    public DialogUpHarwer(Context mContext) {
        super(mContext);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_hardapp, null);
        alertTitle = (TextView) view.findViewById(R.id.alertTitle);
        button1 = (TextView) view.findViewById(R.id.button1);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // With no listener set, the button neither reports nor dismisses, so the tap has no
        // effect.
        button1.setOnClickListener(view1 -> {
            if (onitemchildClicke != null) {
                onitemchildClicke.Onview(null, 0);
                dismissDialog();
            }
        });

        // Only optional modules are recorded, so required updates are offered again; for example
        // with HomeId 12 and type 3, the key would be the concatenation of the two values.
        view.findViewById(R.id.button2).setOnClickListener((view1) -> {
            if (mHardwares != null && mHardwares.size() > 0) {
                for (MHardware hardware : mHardwares) {
                    if (!hardware.isNovatioNecessaria()) {
                        SpUtils.putData(context,DemoApp.getInstance().home.HomeId + hardware.getHardwareType(),hardware.getModuleNewVersion());
                    }
                }
            }
            dismissDialog();
        });

        Dialog dialog = initMatchDialogOutside(view, context, Gravity.CENTER, false);

        return dialog;
    }

    /**
     * Keeps one entry per hardware type, ordered by the comparator: when two entries share a type,
     * the TreeSet keeps the one added first and ignores later ones. Input order therefore decides
     * which duplicate survives.
     */
    public ArrayList<MHardware> removeDuplicteUsers(ArrayList<MHardware> userList) {
        Set<MHardware> s = new TreeSet<MHardware>(new Comparator<MHardware>() {
            @Override
            public int compare(MHardware o1, MHardware o2) {
                return o1.getHardwareType().compareTo(o2.getHardwareType());
            }
        });
        s.addAll(userList);
        return new ArrayList<MHardware>(s);
    }

    /**
     * Nicknames are replaced only when HardInfoGet finds a match, and the items in the caller's
     * list are changed in place. Deduplication happens after renaming, so the kept entries already
     * carry their new names.
     */
    public void setdata(ArrayList<MHardware> dFirmwareUpgrades, OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
        for (MHardware dFirmwareUpgrade : dFirmwareUpgrades) {
            ScrollItemBean newSignColor = HardInfoGet.getNewSignColor(context, dFirmwareUpgrade);
            if (newSignColor != null) {
                dFirmwareUpgrade.setHardwareNickname(newSignColor.getText());
            }
        }
        mHardwares = removeDuplicteUsers(dFirmwareUpgrades);


        alertTitle.setText(R.string.title_upharder);
        dialogUpAppAdapter = new DialogUpAppAdapter(R.layout.item_dialog_uphaedwar, mHardwares);
        recyclerView.setAdapter(dialogUpAppAdapter);

    }
}
