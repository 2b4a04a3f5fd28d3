/*
 * Screen that sets up a child device entry, using the hardware passed in the intent for its room
 * background. Setup fills the title and a default lamp model name. The type picker switches the
 * stored model name between two MQTT model names. saveDevice turns a JSON string into a new
 * MHardware row, stores it, then broadcasts a device change and closes the screen.
 */
package cn.telnelix.ui.lamp

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.telnelix.Base.MqttBaseActivityTB
import cn.telnelix.Base.attribute.MqttModelFullName

import com.fenrotor.chuguansmart.FlowDb.AppDataBase
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils
import com.fenrotor.chuguansmart.R
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName
import com.fenrotor.chuguansmart.bean.Home
import com.fenrotor.chuguansmart.bean.MHardware
import com.fenrotor.chuguansmart.bean.MessageEvent
import com.fenrotor.chuguansmart.databinding.LayoutAddWifichildBinding
import com.fenrotor.chuguansmart.util.DeviceUtils
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils
import com.fenrotor.chuguansmart.util.dialog.time.DialogChoseType
import com.raizlabs.android.dbflow.config.FlowManager

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class AddMqttChildActivity1 : MqttBaseActivityTB<LayoutAddWifichildBinding>() {




    /**
     * Assigned in handleIntent and read by config for the room image, so handleIntent must run
     * first with a "data" extra.
     */
    private lateinit var mHardware: MHardware
    private var way = ""

    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_title) }

    private val tv_finsh: TextView by lazy { findViewById<TextView>(R.id.tv_finsh) }

    private val tv_complete: TextView by lazy { findViewById<TextView>(R.id.tv_complete) }

    private val iv_shop_bg: ImageView by lazy { findViewById<ImageView>(R.id.iv_shop_bg) }

    /**
     * Model name that follows the type picker: the lamp name by default, replaced on each pick.
     */
    private var DeviceModelsName: String =""


    override fun handleIntent(intent: Intent?) {
        if (intent != null) {
            this.mHardware = intent.getSerializableExtra("data") as MHardware
            // The cast to String requires the "way" extra to be present.
            this.way = intent.getStringExtra("way") as String
        }
    }

    override fun config() {
        // Starts on the lamp model so a model name exists even if the type dialog is never opened.
        DeviceModelsName =MqttModelFullName.MQBtChildLamp.modelFullName
        tvTitle.text = getString(R.string.text_swich)
        tv_finsh.text = getString(R.string.cancel)
        DeviceUtils.change(iv_shop_bg, mHardware.hardwareRoom)
        binding.cusType.s_secondaryTxt = getString(R.string.TYPE_LAMP)
        // Both dialogs are created here, so onClick depends on config having run before any click.
        dialogChoseType = DialogChoseType(mContext)
        dialogChoseName = DialogChoseName(mContext)
    }




    override fun setListener() {
        binding.cusType.setOnClickListener(this)
        binding.cusName.setOnClickListener(this)
        binding.cusRoom.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the type row is handled here; clicks on the name and room rows reach only the base
        // class.
        if(v == binding.cusType)
        {
            // The listener is reinstalled on each click. Position 0 picks the lamp model and every
            // other position picks the switch model, while the row shows the chosen Home's name.
            dialogChoseType.setonItemClickListener { view, o, i ->
                val home = o as Home
                binding.cusType.s_secondaryTxt= home.HomeName
                when(i){
                    0-> DeviceModelsName =MqttModelFullName.MQBtChildLamp.modelFullName
                    else-> DeviceModelsName =MqttModelFullName.MQChildSwitch.modelFullName
                }
            }
            dialogChoseType.showDialog()
        }
    }



    private lateinit var dialogChoseType: DialogChoseType
    private lateinit var dialogChoseName: DialogChoseName

    @Throws(JSONException::class)
    fun saveDevice(data: String) {
        // Builds a fresh MHardware from the JSON string; a malformed string throws JSONException
        // to the caller.
        val mHardware = AnnotationUtils.CloudData800(true, MHardware.getNullInstance(), JSONObject(data))
        DataBaseUtils.getInstance().insertModel(mHardware)

        showToast(getString(R.string.hint_save_ok))
        // The transaction body is empty, so its only effect here is the success callback, which
        // posts the change event and closes the screen.
        FlowManager.getDatabase(AppDataBase::class.java).beginTransactionAsync { databaseWrapper ->

        }.success { transaction ->
            //更改设备
            EventBus.getDefault().post(MessageEvent("modifydevice"))
            finish()
        }.build().execute()
    }

}
