// Stand-in for a central air-conditioning gateway (gateway_air) the app reaches as a Wi-Fi module: written from its callers (WifiAIR's frames, DeviceUtils.getWifiAIRList, WifiAirDetails, WifiAirConditioning).
package com.fenrotor.devices;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A gateway with the indoor units a caller gives it. Its frames come as rf_para rf_data of seven
 * ints: gateway address, function, value, outdoor machine, outdoor address, indoor address, sum.
 * The search (function 0x50) is answered, as action "215", with the gateway address, 0x50, 0xFF,
 * the number of units and ten ints a unit (outdoor and indoor address, power, temperature, mode,
 * wind rate, room temperature, three error codes); a unit's power, temperature, mode or wind rate
 * (0x31..0x34) is set and the frame answered back. Other commands are a module's (WifiModule).
 */
public class AirGatewayModule extends WifiModule {
    /** the indoor units, ten ints each as the search answers them */
    public final List<int[]> units = new CopyOnWriteArrayList<>();

    public AirGatewayModule(String id) {
        super(id, "gateway_air-1g");
    }

    @Override
    public synchronized JSONObject apply(JSONObject command) {
        JSONObject param = command.getJSONObject("Param");
        JSONObject master = param == null ? null : param.getJSONObject("master_data");
        JSONArray frames = master == null ? null : master.getJSONArray("rf_para");
        if (frames == null || frames.isEmpty()) return super.apply(command);
        irFrames.addAll(frames.toJavaList(JSONObject.class));
        int[] frame = frames.getJSONObject(0).getJSONArray("rf_data").toJavaObject(int[].class);
        JSONArray data = new JSONArray();
        if (frame[1] == 0x50) {
            data.fluentAdd(frame[0]).fluentAdd(0x50).fluentAdd(0xFF).fluentAdd(units.size());
            for (int[] unit : units) for (int value : unit) data.add(value);
        } else {
            for (int[] unit : units) {
                if (unit[0] == frame[4] && unit[1] == frame[5] && frame[1] >= 0x31 && frame[1] <= 0x34) {
                    unit[new int[]{2, 3, 4, 5}[frame[1] - 0x31]] = frame[2];
                }
            }
            for (int i = 0; i < 6; i++) data.add(frame[i]);
        }
        int sum = 0;
        for (Object value : data) sum += (Integer) value;
        data.add(sum & 0xFF);
        JSONObject rf = new JSONObject(true).fluentPut("rf_order", "01").fluentPut("rf_len", String.valueOf(data.size())).fluentPut("rf_data", data);
        return new JSONObject(true).fluentPut("action", "215").fluentPut("id", id).fluentPut("name", name).fluentPut("version", version)
                .fluentPut("master_data", new JSONObject(true).fluentPut("rf_para", new JSONArray().fluentAdd(rf)));
    }
}
