// Stand-in for the cloud platform: a socket's readings and a lock's open log, kept from the modules' answers it passes on; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * What the platform keeps from the answers of the modules it passes the app's commands to: a
 * socket's readings (master_data elec_kwh, power, voltage, in tenths), the first and the last of
 * each day, and a lock's openings (master_data online 2, 10..14). It answers the power pages
 * (801 GetSocketPowerInfoByDay and GetSocketPowerByMonth, 247 a month's days, 249 clearing, in
 * PowerBean fields) and the open log (156, MesagList fields). Each method returns null for an
 * action it does not answer.
 */
public class DeviceLogs {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** the socket readings: skId, skTimes, skKwh (kWh), skPower (W), skVoltage (V) */
    public final List<JSONObject> readings = new CopyOnWriteArrayList<>();
    /** the lock openings: hardwareId, openState, times */
    public final List<JSONObject> opens = new CopyOnWriteArrayList<>();

    /** a module's answer the platform passed on to the app */
    void heard(JSONObject answer) {
        JSONObject master = answer.getJSONObject("master_data");
        String id = answer.getString("id");
        if (master == null || id == null) return;
        String now = LocalDateTime.now().format(TIME);
        if (master.containsKey("elec_kwh")) {
            JSONObject reading = new JSONObject(true).fluentPut("skId", id).fluentPut("skTimes", now)
                    .fluentPut("skKwh", tenths(master.getString("elec_kwh")))
                    .fluentPut("skPower", String.valueOf(tenths(master.getString("power"))))
                    .fluentPut("skVoltage", String.valueOf(tenths(master.getString("voltage"))));
            List<JSONObject> today = days(id, LocalDate.now(), LocalDate.now());
            if (today.size() > 1) readings.remove(today.get(today.size() - 1));
            readings.add(reading);
        }
        String way = OPENED.get(String.valueOf(master.getString("online")));
        if (way != null) {
            opens.add(new JSONObject(true).fluentPut("hardwareId", id).fluentPut("openState", way).fluentPut("times", now));
        }
    }

    JSONObject device(String action, String type, Map<String, String> f) {
        switch (action + "/" + type) {
            case "801/GetSocketPowerInfoByDay": // the reading before the days, then each day's last
                return ok(f, daily(f.get("HostId"), date(f, "Start", "1"), date(f, "End", "31")));
            case "801/GetSocketPowerByMonth": { // each month's use
                List<JSONObject> months = new ArrayList<>();
                for (LocalDate m = date(f, "Start", "1"); !m.isAfter(date(f, "End", "1")); m = m.plusMonths(1)) {
                    List<JSONObject> days = daily(f.get("HostId"), m, m.plusMonths(1).minusDays(1));
                    if (days.size() < 2) continue;
                    months.add(new JSONObject(true).fluentPut("Year", String.valueOf(m.getYear())).fluentPut("Month", String.valueOf(m.getMonthValue()))
                            .fluentPut("skKwh", days.get(days.size() - 1).getDoubleValue("skKwh") - days.get(0).getDoubleValue("skKwh")));
                }
                return ok(f, months);
            }
            case "247/": { // the month's days
                LocalDate month = LocalDate.of(Integer.parseInt(f.get("skYear")), Integer.parseInt(f.get("skMonth")), 1);
                return ok(f, daily(f.get("skHardid"), month, month.plusMonths(1).minusDays(1)));
            }
            case "249/": // the socket's readings cleared
                readings.removeIf(r -> r.getString("skId").equals(f.get("skHardid")));
                return ok(f, "");
            case "156/": { // the lock's openings of the last LogDay days, newest first
                String since = LocalDateTime.now().minusDays(Long.parseLong(f.getOrDefault("LogDay", "31"))).format(TIME);
                List<JSONObject> log = opens.stream().filter(o -> o.getString("hardwareId").equals(f.get("hardwareId"))
                        && o.getString("times").compareTo(since) >= 0).collect(Collectors.toList());
                java.util.Collections.reverse(log);
                return ok(f, log);
            }
            default:
                return null;
        }
    }

    /** the last reading before the first day (else that day's first, a copy: the list is written without references), then the last reading of each day */
    private List<JSONObject> daily(String id, LocalDate from, LocalDate to) {
        List<JSONObject> before = days(id, LocalDate.MIN, from.minusDays(1));
        List<JSONObject> in = days(id, from, to);
        List<JSONObject> days = new ArrayList<>();
        if (!before.isEmpty()) days.add(before.get(before.size() - 1));
        else if (!in.isEmpty()) days.add(new JSONObject(true).fluentPutAll(in.get(0)));
        for (int i = 0; i < in.size(); i++) {
            if (i == in.size() - 1 || !day(in.get(i)).equals(day(in.get(i + 1)))) days.add(in.get(i));
        }
        return days;
    }

    private List<JSONObject> days(String id, LocalDate from, LocalDate to) {
        return readings.stream().filter(r -> r.getString("skId").equals(id) && !day(r).isBefore(from) && !day(r).isAfter(to))
                .collect(Collectors.toList());
    }

    private static LocalDate day(JSONObject reading) {
        return LocalDate.parse(reading.getString("skTimes").substring(0, 10));
    }

    /** the date of the form's Year, Month and Day fields of that prefix (a month's first or last day when no day is sent) */
    private static LocalDate date(Map<String, String> f, String prefix, String day) {
        LocalDate month = LocalDate.of(Integer.parseInt(f.get(prefix + "Year")), Integer.parseInt(f.get(prefix + "Month")), 1);
        int d = Integer.parseInt(f.getOrDefault(prefix + "Day", day));
        return month.withDayOfMonth(Math.min(d, month.lengthOfMonth()));
    }

    private static double tenths(String value) {
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value) / 10;
    }

    private static JSONObject ok(Map<String, String> f, Object data) {
        return Actions.reply(f, true, "20000", data, "");
    }

    /** the open codes a lock answers (AtyUtils.ShowLockToast) and the words the log shows */
    private static final Map<String, String> OPENED = Map.of("2", "开锁", "10", "指纹开锁", "11", "密码开锁",
            "12", "刷卡开锁", "13", "钥匙开锁", "14", "手机开锁");
}
