/*
 * Hosts the infrared device setup screen. handleIntent turns the "infraredType" label from the
 * intent into an integer type code, and config builds an MInfrared from that code and opens the
 * next fragment. A code of 0xfe000000 goes straight to DIYFragment with a fresh MHardware bound to
 * the host id, and every other code goes to BrandSelectFragment. config reads the three fields
 * that handleIntent fills, so it must run after it.
 */
package et.song;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.TableLayout;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.databinding.ActivityInfraredMainBinding;

import infrared.song.model.InfraredBase;
import infrared.song.model.MInfrared;
import et.song.wizards.BrandSelectFragment;
import et.song.wizards.DIYFragment;

public class InfraredMainActivity extends BaseActivity  {

    private TableLayout tableLayout;
    private String mS_hardwareID;
    private String mS_infraredType;
    private int mI_infraredType;

    private MInfrared mInfrared;

    @Override
    protected void handleIntent(Intent intent) {
        mS_infraredType = intent.getStringExtra("infraredType");
        mS_hardwareID = intent.getStringExtra("hardwareID");
        // The checks run in order and the first label substring found wins; a label that matches
        // none leaves mI_infraredType at its default of 0.
        if (mS_infraredType.contains("通用红外")) {
            mI_infraredType = 0xfe000000;
        } else if(mS_infraredType.contains("电视")) {
            mI_infraredType = 0x00002000;
        } else if(mS_infraredType.contains("机顶盒")) {
            mI_infraredType = 0x00004000;
        } else if(mS_infraredType.contains("风扇")) {
            mI_infraredType = 0x00008000;
        } else if(mS_infraredType.contains("空调")) {
            mI_infraredType = 0x0000c000;
        } else if(mS_infraredType.contains("音响")) {
            mI_infraredType = 0x00002900;
        } else if(mS_infraredType.contains("投影仪")) {
            mI_infraredType = 0x0000a000;
        } else if(mS_infraredType.contains("IPTV")) {
            mI_infraredType = 0x00002100;
        } else if(mS_infraredType.contains("扫地机")) {
            mI_infraredType = 0x00003100;
        }

    }

    @Override
    protected int getFragmentId() {
        return R.id.aIMain_fL_content;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityInfraredMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_infrared_main);
    }

    public void setdata() {
    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void config() {
        // The object the builder returns for this code is cast to MInfrared, then given the
        // numeric type, the label as received and the host id.
        mInfrared = (MInfrared) InfraredBase.Builder(mI_infraredType, null);

        mInfrared.setI_type(mI_infraredType);
        mInfrared.setS_type(mS_infraredType);
        mInfrared.setS_hostId(mS_hardwareID);

        if (mInfrared.getI_type() == 0xfe000000) {
            mInfrared.setS_brandName("DIY");
            // The DIY path takes its MHardware from getInitInstance and sets only the bound host
            // id and the type string before passing both objects to the fragment.
            MHardware mHardware = MHardware.getInitInstance();
            mHardware.setS_bindHostId(mInfrared.getS_hostId());
            mHardware.setS_type("DIY");
            addFragment(DIYFragment.newInstance(mHardware, mInfrared));
        } else {
            addFragment(BrandSelectFragment.newInstance(mInfrared));
        }

    }




}
