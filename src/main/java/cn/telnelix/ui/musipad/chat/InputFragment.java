/*
 * Shows and edits three per-device message settings: a broadcast on/off flag, an interval and a
 * repeat count. Each is stored in MyMMKV under a fixed prefix plus the hardware id taken from the
 * bundle. handleBundle must run before config, because every storage key uses mHardware. config
 * loads the stored numbers, each click updates a field and storage, and setUi redraws the views
 * from that state.
 */
package cn.telnelix.ui.musipad.chat;

import android.os.Bundle;
import android.view.View;

import cn.telnelix.Base.MqttBaseFragment;
import cn.telnelix.dialog.DialogPadsImRepeat;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutInputfragmentBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;

public class InputFragment extends MqttBaseFragment {
   private LayoutInputfragmentBinding binding;
   private MHardware mHardware;
   /**
    * Stored repeat count; zero or less counts as unset and shows the bare label.
    */
   private int padsImRepeat=0;
   /**
    * Stored interval; when positive it is formatted through AtyUtils.change for display.
    */
   private int padsImTime=0;
   private ShowTimes showTimes;
   private DialogPadsImRepeat dialogPadsImRepeat;
   private OnItemClicke onItemClicke;

    public void setOnItemClicke(OnItemClicke onItemClicke) {
        this.onItemClicke = onItemClicke;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // The bundle must hold an MHardware under "data"; config, onClick and setUi all build
        // their keys from its hardware id.
        mHardware=(MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        binding=LayoutInputfragmentBinding.bind(rootView);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_inputfragment;
    }

    @Override
    protected void config() {
        // Keys are per device, so a hardware id of 7 reads "pads_im_repeat7" and "pads_im_time7".
        padsImRepeat=MyMMKV.getInteger("pads_im_repeat"+mHardware.getHardwareId());
        padsImTime=MyMMKV.getInteger("pads_im_time"+mHardware.getHardwareId());
        String textcity="";
        if(padsImRepeat>0){
            textcity=getString(R.string.text_time)+padsImRepeat+getString(R.string.voice_times);
            binding.tvRepeat.setText(textcity);
        }
        if(padsImTime>0){
            textcity= AtyUtils.change(padsImTime);
            binding.tvTiem.setText(getString(R.string.intervals)+textcity);

        }
        // setUi overwrites the labels set just above and also handles the non-positive and
        // broadcast-off cases.
        setUi();
    }

    @Override
    protected void setListener() {
        binding.llInformation.setOnClickListener(this);
        binding.llVoiceImTime.setOnClickListener(this);
        binding.llRepeats.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v==binding.llInformation){
            // Flips the broadcast flag, which reads as true when it was never stored.
            if(MyMMKV.getBoolean("pads_im_broadcast"+mHardware.getHardwareId(),true)){
                MyMMKV.putBoolean("pads_im_broadcast"+mHardware.getHardwareId(),false);
            }else{
                MyMMKV.putBoolean("pads_im_broadcast"+mHardware.getHardwareId(),true);

            }
            // The listener is optional and is told of the toggle with position 0 and no item.
            if (onItemClicke!=null){
                onItemClicke.Onview(v,0,null);
            }
            setUi();
        }
        if(v==binding.llVoiceImTime) {
            showTimes = null;
            // A new dialog is built on every click, preselecting the stored interval when it is
            // positive.
            showTimes = new ShowTimes(mContext);
            if (padsImTime > 0) {
                showTimes.Settimes(String.valueOf(padsImTime));
            }
            // The picked item becomes the interval, the views are redrawn, and the value is
            // persisted under this device's key.
            showTimes.showHintDialog((position, item, value) -> {
                showTimes.dismissDialog();
                padsImTime = item;
                setUi();
                MyMMKV.putInteger("pads_im_time"+mHardware.getHardwareId(),padsImTime);
            }, getString(R.string.intervals));
        }
        if(v==binding.llRepeats) {
            // The repeat count can only be changed while broadcasting is on; otherwise the click
            // does nothing.
            if(MyMMKV.getBoolean("pads_im_broadcast"+mHardware.getHardwareId(),true)) {
                dialogPadsImRepeat = null;
                dialogPadsImRepeat = new DialogPadsImRepeat(mContext);
                if (padsImRepeat > 0) {
                    dialogPadsImRepeat.setCurrentItem(padsImRepeat);
                }
                // The picked item is stored both in the field and under this device's repeat key
                // before the redraw.
                dialogPadsImRepeat.showHintDialog((position, item, value) -> {
                    padsImRepeat = item;
                    MyMMKV.putInteger("pads_im_repeat" + mHardware.getHardwareId(), item);
                    setUi();
                });
            }

        }
    }

    /**
     * Redraws every label from the two fields and the stored broadcast flag; each branch sets its
     * text, so it is safe to call after any change.
     */
    public void setUi(){
        boolean isBroadcast =MyMMKV.getBoolean("pads_im_broadcast"+mHardware.getHardwareId(),true);
        String broadcast="";
        // A positive interval is shown as the intervals label followed by its formatted value;
        // otherwise only the label is shown.
        if(padsImTime>0){
            broadcast= AtyUtils.change(padsImTime);
            binding.tvTiem.setText(getString(R.string.intervals)+broadcast);
        }else
            binding.tvTiem.setText(getString(R.string.intervals));
        if(padsImRepeat>0){
            // For example, a repeat count of 3 shows text_time, then "3", then voice_times.
            broadcast=getString(R.string.text_time)+padsImRepeat+getString(R.string.voice_times);
            binding.tvRepeat.setText(broadcast);
        }else
            binding.tvRepeat.setText(getString(R.string.text_time));
        if(isBroadcast) {
            binding.ivPadsImBroadcast.setImageResource(R.mipmap.icon_broadcasting_cancel);
            binding.tvDescreib.setText(getString(R.string.broadcasting));
            binding.tvRepeat.setTextColor(mContext.getColor(R.color.black));
        } else {
            // With broadcasting off, the repeat label is reset to its bare text and greyed, while
            // padsImRepeat stays unchanged in the field and in storage.
            binding.tvRepeat.setText(getString(R.string.text_time));
            binding.tvRepeat.setTextColor(mContext.getColor(R.color.black50));
            binding.ivPadsImBroadcast.setImageResource(R.mipmap.icon_instruction_cansel);
            binding.tvDescreib.setText(getString(R.string.teleinstruction));
        }
    }
}
