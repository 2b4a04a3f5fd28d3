/*
 * Shows and drives a master switch with one to four ways over MQTT. newInstance packs the device
 * into the arguments and handleBundle reads it back, so config can size the screen to the way
 * count, observe each way's power state from an activity-scoped view model and build the matching
 * key panel through addway. Every state update is written into the shared MHardware and redrawn by
 * uptopui. Tapping a switch key sends the inverse state, and tapping a name label opens either an
 * add screen or the stored child's details. onResume refreshes those labels from the database.
 */
package cn.telnelix.ui.lamp.cgmq_switch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.ui.details.MqttWifiChildDetails;
import cn.telnelix.ui.lamp.AddMqttChildActivity;
import cn.telnelix.viewModel.MqttLampViewModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutBtswich1Binding;
import com.fenrotor.chuguansmart.databinding.LayoutMqmasterswichactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import org.json.JSONObject;

public class MqSwitchFragment extends MqttBaseFragment1 {

    private LayoutMqmasterswichactivityBinding binding;
    private MHardware mHardware;

    /**
     * Stores the device as a Serializable under "data", the same key handleBundle reads back.
     */
    public static MqSwitchFragment newInstance(MHardware mHardware) {
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        MqSwitchFragment fragment = new MqSwitchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return binding = LayoutMqmasterswichactivityBinding.inflate(layoutInflater);
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        this.mHardware = (MHardware) bundle.getSerializable("data");
    }

    /**
     * Stays 1 until config reads the real count. A count outside 1 to 4 matches no case in addway,
     * so no panel is added and uptopui draws nothing.
     */
    private int deviceWayCount = 1;

    @Override
    protected void config() {
        // Reads mHardware, so handleBundle must already have run.
        deviceWayCount = mHardware.getDeviceWayCount();
        // These hold color resource ids, which uptopui resolves with getColor. They must be set
        // before addway runs, because addway ends by calling uptopui.
        openColor = R.color.dfdfdf;
        closeColor = R.color.white;
        // switchKey1 is never hidden. A count of 3, for example, shows keys 2 and 3 and hides key
        // 4.
        binding.switchKey2.setVisibility(deviceWayCount > 1 ? View.VISIBLE : View.GONE);
        binding.switchKey3.setVisibility(deviceWayCount > 2 ? View.VISIBLE : View.GONE);
        binding.switchKey4.setVisibility(deviceWayCount > 3 ? View.VISIBLE : View.GONE);

        // Each name label copies the visibility of its key, so a hidden way also hides its label.
        binding.tvChildname2.setVisibility(binding.switchKey2.getVisibility());
        binding.tvChildname3.setVisibility(binding.switchKey3.getVisibility());
        binding.tvChildname4.setVisibility(binding.switchKey4.getVisibility());

        // The view model is scoped to the activity, so power states posted there reach this
        // fragment. The observers end with this fragment's view.
        MqttLampViewModel viewModel = new ViewModelProvider(requireActivity()).get(MqttLampViewModel.class);
        viewModel.powerstate1.observe(getViewLifecycleOwner(), integer ->{

            // The state is kept as a decimal string, so 1 becomes "1", which is the form
            // controlSwitch compares against.
            mHardware.setHardwareSwitch1(integer+"");
            uptopui();
        });

        viewModel.powerstate2.observe(getViewLifecycleOwner(), integer ->{
            mHardware.setHardwareSwitch2(integer+"");
            uptopui();

        });
        viewModel.powerstate3.observe(getViewLifecycleOwner(), integer ->{
            mHardware.setHardwareSwitch3(integer+"");
            uptopui();
        });

        viewModel.powerstate4.observe(getViewLifecycleOwner(), integer ->{
            mHardware.setHardwareSwitch4(integer+"");
            uptopui();

        });
        addway();


    }


    @Override
    protected void setListener() {
        // The fragment is the listener for all eight views, and onClick routes each one.
        binding.switchKey1.setOnClickListener(this);
        binding.switchKey2.setOnClickListener(this);
        binding.switchKey3.setOnClickListener(this);
        binding.switchKey4.setOnClickListener(this);

        binding.tvChildname1.setOnClickListener(this);
        binding.tvChildname2.setOnClickListener(this);
        binding.tvChildname3.setOnClickListener(this);
        binding.tvChildname4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so one tap runs at most one branch. Keys map to ways 1 to
        // 4 and labels to the strings "1" to "4".
        super.onClick(v);

        if (v == binding.switchKey1) {
            controlSwitch(mHardware.getHardwareSwitch1(), 1);
        }

        if (v == binding.switchKey2) {
            controlSwitch(mHardware.getHardwareSwitch2(), 2);
        }
        if (v == binding.switchKey3) {
            controlSwitch(mHardware.getHardwareSwitch3(), 3);
        }
        if (v == binding.switchKey4) {
            controlSwitch(mHardware.getHardwareSwitch4(), 4);
        }

        if (v == binding.tvChildname1) {
            addBtChild("1");
        }
        if (v == binding.tvChildname2) {
            addBtChild("2");
        }
        if (v == binding.tvChildname3) {
            addBtChild("3");
        }
        if (v == binding.tvChildname4) {
            addBtChild("4");
        }
    }

    /**
     * aSwitch is the way's current state as stored in mHardware. The local state is not changed
     * here. The keys redraw only when a new power state arrives through the view model observers.
     */
    public void controlSwitch(String aSwitch, int way) {
        // A true result from isControlDenied blocks the command before the vibration and the send.
        if (DemoApp.getInstance().isControlDenied()) return;
        // A repeat tap that ForbadClick judges too fast is dropped before the vibration and the
        // send.
        if (ForbadClick.isFastDoubleClick(1L)) {

            return;
        }
        DemoApp.getInstance().Vibrator();
        // Send the inverse of the current state for this way
        JSONObject Jdata = BTCodeUtils.getInstance().setOpenStat(mHardware.getHardwareId(), way + "", aSwitch.equals("1") ? 0 : 1);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), Jdata);

    }


    /**
     * If no child is stored for this way, this opens the add screen with the master and the way
     * number. Otherwise it opens the stored child's details. A true isEditDenied result blocks both.
     */
    public void addBtChild(String way) {
        if (DemoApp.getInstance().isEditDenied()) return;
        // The child is looked up by this master and the way string. A null result means no child
        // is stored for that way.
        MHardware dbHardware = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, way);
        if (dbHardware == null) {
            Intent intent = new Intent(mContext, AddMqttChildActivity.class);
            // The add screen receives the master itself under "data" and the way separately. The
            // details screen receives the stored child under "data".
            intent.putExtra("data", mHardware);
            intent.putExtra("way", way);
            ActivityControlUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MqttWifiChildDetails.class).putExtra("data", dbHardware);

            ActivityControlUtils.startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a child added or changed on another screen shows up when the
        // user returns here.
        setControlDevice();
    }

    /**
     * A label's text changes only when a child exists for its way. Otherwise the label keeps
     * whatever text it already had. Each label uses the is_text format with the child's room and
     * nickname.
     */
    public void setControlDevice() {
        MHardware child1 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "1");
        if (child1 != null) {
            binding.tvChildname1.setText(String.format(getString(R.string.is_text), child1.getHardwareRoom(), child1.getHardwareNickname()));
        }
        MHardware child2 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "2");
        if (child2 != null) {
            binding.tvChildname2.setText(String.format(getString(R.string.is_text), child2.getHardwareRoom(), child2.getHardwareNickname()));
        }
        MHardware child3 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "3");
        if (child3 != null) {
            binding.tvChildname3.setText(child3.getHardwareRoom() + child3.getHardwareNickname());
            binding.tvChildname3.setText(String.format(getString(R.string.is_text), child3.getHardwareRoom(), child3.getHardwareNickname()));
        }
        MHardware child4 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "4");
        if (child4 != null) {
            binding.tvChildname4.setText(String.format(getString(R.string.is_text), child4.getHardwareRoom(), child4.getHardwareNickname()));
        }
    }

    /**
     * Inflates the layout that matches the way count and keeps references to its rows and buttons
     * for uptopui. Fields for ways the layout lacks stay as they were, so on a first call they
     * remain null and uptopui skips them.
     */
    public void addway() {
        // Clears any earlier panel so repeated calls don't stack layouts.
        binding.llAddSwichway.removeAllViews();
        View view = null;
        switch (deviceWayCount) {
            case 1:
                // The one-way layout is inflated through its binding class, while the others use
                // View.inflate with no parent.
                view = LayoutBtswich1Binding.inflate(getLayoutInflater()).getRoot();


                llKey1 = view.findViewById(R.id.llKey1);

                button1 = view.findViewById(R.id.button1);

                break;
            case 2:
                view = View.inflate(mContext, R.layout.layout_btswich2, null);

                llKey1 = view.findViewById(R.id.llKey1);
                llKey2 = view.findViewById(R.id.llKey2);

                button1 = view.findViewById(R.id.button1);
                button2 = view.findViewById(R.id.button2);
                break;
            case 3:
                view = View.inflate(mContext, R.layout.layout_btswich3, null);

                llKey1 = view.findViewById(R.id.llKey1);
                llKey2 = view.findViewById(R.id.llKey2);
                llKey3 = view.findViewById(R.id.llKey3);

                button1 = view.findViewById(R.id.button1);
                button2 = view.findViewById(R.id.button2);
                button3 = view.findViewById(R.id.button3);
                break;
            case 4:
                view = View.inflate(mContext, R.layout.layout_btswich4, null);
                llKey1 = view.findViewById(R.id.llKey1);
                llKey2 = view.findViewById(R.id.llKey2);
                llKey3 = view.findViewById(R.id.llKey3);
                llKey4 = view.findViewById(R.id.llKey4);

                button1 = view.findViewById(R.id.button1);
                button2 = view.findViewById(R.id.button2);
                button3 = view.findViewById(R.id.button3);
                button4 = view.findViewById(R.id.button4);
                break;
        }
        // view is null only when deviceWayCount is outside 1 to 4.
        if (view != null) binding.llAddSwichway.addView(view);

        uptopui();
    }

    private int openColor;
    private int closeColor;
    /**
     * Each row and its button are assigned together in addway, so uptopui checks only the row for
     * null before touching both.
     */
    private ShapeLinearLayout llKey1, llKey2, llKey3, llKey4;
    private ShapeTextView button1, button2, button3, button4;

    /**
     * For each way whose row exists, the on state as judged by AtyUtils.getboolen paints the row
     * with openColor, the button with closeColor and the key image with pic_open_swich, and the
     * off state swaps all three. For example, way 1 read as on gives a dfdfdf row, a white button
     * and the open image.
     */
    public void uptopui() {

        if (llKey1 != null) {
            llKey1.getShapeDrawableBuilder().setSolidColor(mContext.getColor(AtyUtils.getboolen(
                    mHardware.getHardwareSwitch1()) ? openColor : closeColor)).intoBackground();
            button1.getShapeDrawableBuilder().setSolidColor(mContext.getColor(AtyUtils.getboolen(
                    mHardware.getHardwareSwitch1()) ? closeColor : openColor)).intoBackground();
            binding.switchKey1.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch1()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);

        }
        if (llKey2 != null) {
            llKey2.getShapeDrawableBuilder().setSolidColor(mContext.getColor(AtyUtils.getboolen(
                    mHardware.getHardwareSwitch2()) ? openColor : closeColor)).intoBackground();
            button2.getShapeDrawableBuilder().setSolidColor(mContext.getColor(AtyUtils.getboolen(
                    mHardware.getHardwareSwitch2()) ? closeColor : openColor)).intoBackground();
            binding.switchKey2.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch2()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
        }
        if (llKey3 != null) {
            llKey3.getShapeDrawableBuilder().setSolidColor(mContext.getColor(AtyUtils.getboolen(
                    mHardware.getHardwareSwitch3()) ? openColor : closeColor)).intoBackground();
            button3.getShapeDrawableBuilder().setSolidColor(mContext.getColor(AtyUtils.getboolen(
                    mHardware.getHardwareSwitch3()) ? closeColor : openColor)).intoBackground();
            binding.switchKey3.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch3()) ? R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);

        }
        if (llKey4 != null) {
            llKey4.getShapeDrawableBuilder().setSolidColor(mContext.getColor(AtyUtils.getboolen(
                    mHardware.getHardwareSwitch4()) ? openColor : closeColor)).intoBackground();
            button4.getShapeDrawableBuilder().setSolidColor(mContext.getColor(AtyUtils.getboolen(
                    mHardware.getHardwareSwitch4()) ? closeColor : openColor)).intoBackground();
            // The condition is negated and the images are swapped, so the result matches the other
            // ways.
            binding.switchKey4.setImageResource(!AtyUtils.getboolen(mHardware.getHardwareSwitch4()) ?
                    R.mipmap.pic_close_swich : R.mipmap.pic_open_swich);

        }

    }
}
