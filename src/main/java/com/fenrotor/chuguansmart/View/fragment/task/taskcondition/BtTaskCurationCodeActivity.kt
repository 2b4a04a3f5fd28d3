/*
 * Lets the user pick one of three operating states for a device and returns it as a task condition
 * only after the device confirms it over MQTT. A row click stores the choice, sends its value to
 * the device's sub id through the Bluetooth MQTT path and shows a loading state. The reply arrives
 * as an event on the main thread, and setTaskModel compares it with the sent value. On a match a
 * TaskModel is built and set as the OK result, and the screen finishes; the two close buttons
 * finish without setting a result.
 */
package com.fenrotor.chuguansmart.View.fragment.task.taskcondition

import android.content.Intent
import android.view.View

import cn.telnelix.Base.MqttBaseActivity
import cn.telnelix.Base.attribute.CurtainAttribute
import cn.telnelix.Base.attribute.MqttModelFullName
import cn.telnelix.Base.attribute.PadSAttribute
import cn.telnelix.model.ActionModel
import cn.telnelix.mqtt.BTCodeUtils
import cn.telnelix.mqtt.MQTTSendManager
import cn.telnelix.mqtt.MqttParseOverModel

import com.alibaba.fastjson.JSONArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrotor.chuguansmart.Base.BindEventBus
import com.fenrotor.chuguansmart.R
import com.fenrotor.chuguansmart.bean.MHardware
import com.fenrotor.chuguansmart.bean.MessageEvent
import com.fenrotor.chuguansmart.bean.TaskModel
import com.fenrotor.chuguansmart.databinding.LayoutBttaskdevicecodeactivityBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@BindEventBus
class BtTaskCurationCodeActivity : MqttBaseActivity<LayoutBttaskdevicecodeactivityBinding>( ) {
    var mHardware = MHardware()
    var actionModelList: ArrayList<ActionModel> = ArrayList()
    var listSting: ListSting = ListSting()
    /**
     * Row chosen most recently; setTaskModel reads its description and action to build the result.
     */
    var actionModel=ActionModel()
    /**
     * Attribute map sent to the device; it is reused across clicks, and setTaskModel checks the
     * reply against its TaskCondition entry.
     */
    var map : HashMap<String, Any> =HashMap()
    /**
     * Filled from the hardware id in config and used both as the send target and as the id that
     * replies must carry.
     */
    var subId =""

    override fun handleIntent(intent: Intent?) {
        mHardware = intent?.getSerializableExtra("data") as MHardware
    }

    override fun config() {
        subId = mHardware.getHardwareId()
        // Rows in order on, off, pause with values 1, 0 and 2, so tapping position 2 sends 2.
        actionModelList.add(ActionModel(getString(R.string.txt_operating_on), 1, TaskAttribute.TASK_ATT_WORKSTATUE))
        actionModelList.add(ActionModel(getString(R.string.txt_operating_off), 0, TaskAttribute.TASK_ATT_WORKSTATUE))
        actionModelList.add(ActionModel(getString(R.string.txt_operating_pause), 2, TaskAttribute.TASK_ATT_WORKSTATUE))
        binding.reView.adapter =listSting
        listSting.setNewData(actionModelList)
    }

    override fun setListener() {
        binding.reFather.setOnClickListener(this)
        binding.tvCansle.setOnClickListener(this)
        listSting.setOnItemClickListener{ adapter, view, position ->
            senTaskCondition(position)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if(v==binding.reFather)
        {
            finish()
        }else if(v==binding.tvCansle)
        {
            finish()
        }
    }

    class ListSting : BaseQuickAdapter<ActionModel, BaseViewHolder>(R.layout.item_kaiguan_secen) {
        override fun convert(helper: BaseViewHolder, item: ActionModel?) {
            helper.setText(R.id.text_content,item?.describe)
            // Passing false hides the delay icon, because setGone shows the view only when given
            // true.
            helper.setGone(R.id.iv_yanshi,false)
        }

     }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        // Loading closes for any event, including ones for other devices.
        closeLoading()
        when (event.message) {
            "com.tian.mqtt.ACTION_DATA_AVAILABLE" ->{
                val mqttParseOverModel = event.mqttParseOverModel
                setTaskModel(mqttParseOverModel)
            }
            "com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE" ->{
                val mqttParseOverModel = event.mqttParseOverModel
               setTaskModel(mqttParseOverModel)
            }
            "com.tian.mqtt.EXTRA_ERROR_MESSAGE"      -> {
                closeLoading()
            }
        }
    }

     fun setTaskModel(mode : MqttParseOverModel)
     {
         // Replies are accepted when either their sub_id or their DeviceId equals the sub id the
         // request was sent to.
         if(subId.equals(mode.sub_id) || subId.equals(mode.DeviceId))
         {
             var keys = mode?.map?.keys
             if(keys!=null&&keys.contains(PadSAttribute.TaskCondition.attribute))
             {
                var valueArry= mode.map.get(PadSAttribute.TaskCondition.attribute) as JSONArray
                // Proceeds only when the reply's array holds the value last put in map; for
                // example, tapping pause sends 2 and needs 2 in the returned array.
                if(valueArry.contains(map.get(PadSAttribute.TaskCondition.attribute)))
                {
                    actionModel.setAttributeName(CurtainAttribute.workstatus.attribute)
                    // commandCode is the work-status attribute name and the action joined by a
                    // colon.
                    var value=String.format("%s:%s", actionModel.getAttributeName(),actionModel.getAction())
                    var model =TaskModel()
                    model.hardwareId=mHardware.getHardwareId()
                    model.hostId= subId
                    model.commandCode=value
                    model.commandDescribe=actionModel.describe
                    // Hardware type 30 marks models in the BT UI set, and 20 marks all others.
                    if(MqttModelFullName.isBtUiModelName(mHardware.getHardwareModel()))
                    {
                        model.hardType="30"
                    }else model.hardType="20"

                    var intent= Intent()
                    intent.putExtra("model",model)
                    setResult(RESULT_OK,intent)
                    finish()
                }
             }
         }

     }

    fun senTaskCondition(position : Int)
    {
        var item= listSting?.getItem(position)
        var item1= listSting?.getItem(position)
        actionModel=item1!!
        var value=item?.taskAttribute?.value
        if(item!=null) {
            // With a null value the map keeps whatever an earlier click stored, and that stored
            // value is what gets sent.
            if (value != null) {
                map.put(PadSAttribute.TaskCondition.attribute,value)
            }
            var json: JSONObject = BTCodeUtils.getInstance().setAttribute(subId, map)
            MQTTSendManager.getInstance().sendBtMQTT(subId, json)
            showLoading()

        }
    }

}
