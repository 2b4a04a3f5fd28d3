/*
 * The screen lets the user choose "on" or "off" for a Bluetooth device as a task condition, sends
 * that choice over MQTT, and returns a TaskModel once a matching reply arrives. handleIntent
 * supplies the MHardware and config derives the target id, the channel suffix and the two actions.
 * A click in senTaskCondition records the sent value in map and actionModel. Incoming parsed data
 * then reaches setTaskModel through the EventBus subscriber, which compares it with that shared
 * state before building the result and finishing.
 */
package com.fenrotor.chuguansmart.View.fragment.task.taskcondition

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.telnelix.Base.MqttBaseActivity
import cn.telnelix.Base.attribute.MqttModelFullName
import cn.telnelix.Base.attribute.PadSAttribute
import cn.telnelix.db.DeAttributeDataUtils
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
import com.fenrotor.chuguansmart.util.AtyUtils

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class BtTaskDeviceCodeActivity : MqttBaseActivity<LayoutBttaskdevicecodeactivityBinding>() {

    var mHardware = MHardware()
    var actionModelList: ArrayList<ActionModel> = ArrayList()
    var listSting = ListSting()
    var actionModel = ActionModel()
    /**
     * Maps the condition attribute key plus the way suffix to the last value sent, so setTaskModel
     * can check that the reply echoes it.
     */
    var map = HashMap<String, Any>()
    var subId = ""
    /**
     * Channel suffix on attribute keys, e.g. deviceWay 2 gives "_2"; one-way devices use no
     * suffix.
     */
    var way = ""

    override fun handleIntent(intent: Intent?) {
        mHardware = intent?.getSerializableExtra("data") as MHardware
    }

    override fun config() {
        // Messages go to the bound host when one is set, otherwise to the device itself.
        subId =
            if (mHardware.hardwareBindHostId.isNullOrEmpty()) mHardware.hardwareId else mHardware.hardwareBindHostId
        way = "_${mHardware.deviceWay}"

        //单路设备
        if (mHardware.isBtOneWayDevice) {
            // One-way devices are addressed directly by their own id with a bare attribute key.
            way = ""
            subId = mHardware.hardwareId
        }

        // Two fixed choices: value 1 for on and 0 for off.
        actionModelList.add(ActionModel(getString(R.string.txt_operating_on), 1, TaskAttribute.TASK_ATT_ONOFF))
        actionModelList.add(ActionModel(getString(R.string.txt_operating_off), 0, TaskAttribute.TASK_ATT_ONOFF))
        binding.reView.adapter = listSting
        listSting.setNewData(actionModelList)
    }

    override fun setListener() {
        binding.reFather.setOnClickListener(this)
        binding.tvCansle.setOnClickListener(this)
        // A click only sends the condition; the page stays open until a matching reply arrives.
        listSting.setOnItemClickListener { adapter, view, position -> senTaskCondition(position) }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == binding.reFather) {
            finish()
        } else if (v == binding.tvCansle) {
            finish()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        // Every event hides the loading indicator, including replies for other devices.
        closeLoading()
        when (event.message) {
            "com.tian.mqtt.ACTION_DATA_AVAILABLE", "com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE" -> {//收到数据
                val mqttParseOverModel = event.mqttParseOverModel
                setTaskModel(mqttParseOverModel)
            }
            "com.tian.mqtt.EXTRA_ERROR_MESSAGE" -> {
                closeLoading()
            }
        }
    }

    //数据设置给任务实体并关闭页面
    fun setTaskModel(mode: MqttParseOverModel) {
        // A reply counts if either its sub_id or its DeviceId equals the target id.
        val b = subId == mode.sub_id || subId == mode.DeviceId
        if (!b) return
        val set = mode.map?.keys
        if (set == null || !set.contains(PadSAttribute.TaskCondition.attribute + way)) return
        // The reply value for the key is read as a JSONArray, and the page finishes only if it
        // contains the value just sent; otherwise nothing changes.
        if ((mode.map[PadSAttribute.TaskCondition.attribute + way] as JSONArray).contains(map[PadSAttribute.TaskCondition.attribute + way])) {
            val deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(mHardware.hardwareId)
            deAttributeBean?.let {
                // With a stored attribute record, deviceControl wins when non-empty, else the
                // child display attribute name; without one, the name on the chosen action is
                // kept.
                if (AtyUtils.isStringNotEmpty(it.deviceControl)) {
                    actionModel.attributeName = it.deviceControl
                } else {
                    actionModel.attributeName = it.childDynamicDispalyAttributeName
                }
            }
            val deString =
                String.format("%s:%s", actionModel.attributeName, actionModel.action)
            val taskModel = TaskModel()
            taskModel.hardwareId = mHardware.hardwareId
            taskModel.hostId = subId
            taskModel.commandCode = deString
            taskModel.commandDescribe = actionModel.describe
            //按设备型号区分hardType类型
            if (MqttModelFullName.isBtUiModelName(mHardware.hardwareModel)) {
                taskModel.hardType = "30"
            } else {
                taskModel.hardType = "20"
            }

            val intent = Intent()
            intent.putExtra("model", taskModel)
            // The caller reads the built TaskModel from the "model" extra.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    //用户点击item发送任务条件
    fun senTaskCondition(position: Int) {
        val item = listSting.getItem(position)
        // Replaced on each click, so setTaskModel describes the most recent choice; the non-null
        // assertion throws if the position has no item.
        actionModel = listSting.getItem(position)!!
        item?.let {
            it.taskAttribute?.let { attribute ->
                map[PadSAttribute.TaskCondition.attribute + way] = attribute.value
            }
            val api = BTCodeUtils.getInstance().setAttribute(subId, map)
            MQTTSendManager.getInstance().sendBtMQTT(subId, api)
            showLoading()
        }
    }


    /**
     * Shows each action's describe text as one row.
     */
    class ListSting : BaseQuickAdapter<ActionModel, BaseViewHolder>(R.layout.item_kaiguan_secen) {
        override fun convert(helper: BaseViewHolder, item: ActionModel?) {
            helper.run {
                setText(R.id.text_content,item?.describe)
                setGone(R.id.iv_yanshi,false)
            }
        }

    }
}
