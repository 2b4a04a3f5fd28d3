// Stand-in for a second-generation door lock (m-lock) the app reaches as a Wi-Fi module: written from its callers (LockPwd, LockSetPwdonemore, AtyUtils.ShowLockToast).
package com.fenrotor.devices;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A lock with the administrator password a caller gives it. A command with "lock_Admin_Password"
 * is checked: with "lock_Temp_Password" too it keeps that temporary password (for
 * "lock_Temp_Time" seconds and "lock_Temp_CNT" openings) and answers online "3"; without, the
 * password (the administrator's or a temporary one still good) opens it, online "14" (opened from
 * the phone); any other password answers "4". Other commands are a module's (WifiModule).
 */
public class LockModule extends WifiModule {
    public final String adminPassword;
    /** the temporary passwords it holds: password, until (ms), count */
    public final List<JSONObject> tempPasswords = new CopyOnWriteArrayList<>();

    public LockModule(String id, String adminPassword) {
        super(id, "m-lock-1g");
        this.adminPassword = adminPassword;
    }

    @Override
    public synchronized JSONObject apply(JSONObject command) {
        JSONObject param = command.getJSONObject("Param");
        JSONObject master = param == null ? null : param.getJSONObject("master_data");
        String password = master == null ? null : master.getString("lock_Admin_Password");
        if (password == null) return super.apply(command);
        String online = "4";
        if (password.equals(adminPassword) && master.containsKey("lock_Temp_Password")) {
            tempPasswords.add(new JSONObject(true).fluentPut("password", master.getString("lock_Temp_Password"))
                    .fluentPut("until", System.currentTimeMillis() + 1000 * master.getLongValue("lock_Temp_Time"))
                    .fluentPut("count", master.getIntValue("lock_Temp_CNT")));
            online = "3";
        } else if (password.equals(adminPassword)) {
            online = "14";
        } else {
            for (JSONObject temp : tempPasswords) {
                if (password.equals(temp.getString("password")) && temp.getLongValue("until") > System.currentTimeMillis()
                        && temp.getIntValue("count") > 0) {
                    temp.put("count", temp.getIntValue("count") - 1);
                    online = "14";
                    break;
                }
            }
        }
        return new JSONObject(true).fluentPut("action", "206").fluentPut("id", id).fluentPut("name", name).fluentPut("version", version)
                .fluentPut("update", "00").fluentPut("master_data", new JSONObject(true).fluentPut("online", online));
    }
}
