/*
 * Turns one device setting (power state, color temperature, brightness, position or player state)
 * into an attribute payload for a single piece of hardware. Every method builds a small map and
 * has MQTTSendCodeUtils wrap it as a JSONObject. It then branches on mB_isGetKey. When true, it
 * asks MQTTSendCodeUtils for a task code and hands it, with a localized description, to the
 * listener's onTaskCode. When false, it sends the JSON to the hardware id through
 * MQTTSendManager.sendMQTT. No state is kept between calls, and description strings come from the
 * DemoApp context.
 */
package cn.telnelix.ui.presenter;

import cn.telnelix.Base.BaseModel;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no fields: hardware, value and listener all arrive as arguments, so one instance can serve
 * any device.
 */
public class CodeModel extends BaseModel {


	/***
	 * 电源开关（）
	 * @param mB_isGetKey（true=任务编码，false=执行命令）
	 * @param mqttCodeListener（接口回调）
	 */
	public void getPowerState(MHardware mHardware,int powerState,boolean mB_isGetKey,final MqttCodeListener mqttCodeListener) {
		Map<String, Object> map = new HashMap<>();
		map.put(LampAttribute.powerState.getAttribute(), powerState);
		// The same JSON feeds both branches, so a stored task code and a live command carry an
		// identical payload.
		JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map);


		if (mB_isGetKey) {
			String taskcode="";
			taskcode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), jsonObject);
			// The description is text_time3 only for powerState 1; 0 or any other value gets
			// text_time4.
			mqttCodeListener.onTaskCode(powerState == 1 ? DemoApp.getInstance().getContext().getString(R.string.text_time3) : DemoApp.getInstance().getContext().getString(R.string.text_time4),taskcode);
		} else {
			// The listener is not called on this branch.
			MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), jsonObject.toString());
		}

	}



	/** 色温值 */
	public void getcolorTemperature(MHardware mHardware,int progress,boolean mB_isGetKey,final MqttCodeListener mqttCodeListener) {
		Map<String, Object> map = new HashMap<>();
		map.put(LampAttribute.colorTemperature.getAttribute(), progress);
		JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map);


		if (mB_isGetKey) {
			String taskcode="";
			taskcode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), jsonObject);
			// Label, full-width colon, then the raw value with no unit: progress 4000 gives the
			// label followed by ：4000.
			mqttCodeListener.onTaskCode(DemoApp.getInstance().getContext().getString(R.string.lamp_wy1) + "："  + progress,taskcode);

		} else {
			MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), jsonObject.toString());
		}

	}

	/** 亮度值  */
	public void getbrightness(MHardware mHardware, int progress,boolean mB_isGetKey,  final MqttCodeListener mqttCodeListener) {
		Map<String, Object> Map01 = new HashMap<>();
		Map01.put(LampAttribute.brightness.getAttribute(), progress);
		JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(Map01);

		if (mB_isGetKey){
			String taskcode="";
            taskcode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), jsonObject);
            // Unlike color temperature, this uses an ASCII colon and a percent sign: progress 40
            // gives the label followed by :40%.
            mqttCodeListener.onTaskCode(DemoApp.getInstance().getContext().getString(R.string.txt_brightness) + ":" + progress + "%",taskcode);
        }else {
            MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), jsonObject.toString());
        }
	}


	/***
	 * 掌控板开关（）
	 * @param mB_isGetKey（true=任务编码，false=执行命令）
	 * @param mqttCodeListener（接口回调）
	 */
	public void getManipulator(MHardware mHardware,int powerState,boolean mB_isGetKey,final MqttCodeListener mqttCodeListener) {
		Map<String, Object> map = new HashMap<>();
		// Sends the same powerState attribute key as getPowerState; only the description texts
		// differ.
		map.put(LampAttribute.powerState.getAttribute(), powerState);
		JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map);


		if (mB_isGetKey) {
			String taskcode="";
			taskcode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), jsonObject);
			String code="";
			// 0, 1 and 2 pick the pause, off and on texts; any other value leaves code as it was
			// initialised, and onTaskCode still fires with it.
			switch (powerState){
				case 0: //暂停
					code= DemoApp.getInstance().getContext().getString(R.string.txt_operating_pause);
					break;
				case 1: //关闭
					code= DemoApp.getInstance().getContext().getString(R.string.txt_operating_off);
					break;
				case 2: //打开
					code= DemoApp.getInstance().getContext().getString(R.string.txt_operating_on);
					break;
			}
			mqttCodeListener.onTaskCode(code,taskcode);
		} else {
			MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), jsonObject.toString());
		}

	}

		/***
	 * 掌控板百分比（）
	 * @param mB_isGetKey（true=任务编码，false=执行命令）
	 * @param mqttCodeListener（接口回调）
	 */
	public void getManipulatorPosition(MHardware mHardware,int powerState,int Position,boolean mB_isGetKey,final MqttCodeListener mqttCodeListener) {
		Map<String, Object> map = new HashMap<>();
		map.put(LampAttribute.powerState.getAttribute(), powerState);
		// State and target position travel together in one payload rather than as two messages.
		map.put(LampAttribute.setPosition.getAttribute(), Position);
		JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map);


		if (mB_isGetKey) {
			String taskcode="";
			taskcode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), jsonObject);
			// Only the position shows in the description, e.g. Position 30 gives the label
			// followed by 30%; powerState does not change it.
			mqttCodeListener.onTaskCode(DemoApp.getInstance().getContext().getString(R.string.cutainpostin)+Position+"%",taskcode);
		} else {
			MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), jsonObject.toString());
		}

	}


	/** 音乐播放控制 */
	public void getPlayerState(MHardware mHardware,int stat,boolean mB_isGetKey,  final MqttCodeListener mqttCodeListener) {
		Map<String, Object> map = new HashMap<>();
		Map<String, Object> map01 = new HashMap<>();
		map01.put(PadSAttribute.state.getAttribute(), stat);
		// The state is nested: a {state: stat} object becomes the value of the player key. The
		// outer map is then wrapped by getAttributesMqttDataMap with the LampIntentName.音乐 intent
		// name, instead of by SendAttributesMqttDataMap.
		JSONObject jsonObject = new JSONObject(map01);
		map.put(PadSAttribute.player.getAttribute(), jsonObject);
		jsonObject = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.音乐.getIntentNameValues(), map);


		if (mB_isGetKey) {
			String taskcode="";
			taskcode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), jsonObject);

            // 1 and 6 report play, 2 and 3 pause, 4 txt_fast_song_down and 5 txt_fast_song_up. For
            // 0 or any other value a task code is fetched but onTaskCode is not called.
            switch (stat) {
                case 0:
                    break;
                case 1:
                case 6:
                    mqttCodeListener.onTaskCode(DemoApp.getInstance().getContext().getString(R.string.txt_play),taskcode);
                    break;
                case 2:
                case 3:
                    mqttCodeListener.onTaskCode(DemoApp.getInstance().getContext().getString(R.string.txt_pause),taskcode);
                    break;
                case 4: {
                    mqttCodeListener.onTaskCode(DemoApp.getInstance().getContext().getString(R.string.txt_fast_song_down),taskcode);
                }
                break;
                case 5: {
                    mqttCodeListener.onTaskCode(DemoApp.getInstance().getContext().getString(R.string.txt_fast_song_up),taskcode);
                }
                break;
            }


        } else {
			// Only this method calls showProgress, and it does so before the send.
			mqttCodeListener.showProgress();
			MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), jsonObject.toString());
		}
	}

}
