// Stand-in for the cloud platform: RF custom keys, DIY remote templates, key pictures and LoRa devices; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Actions of NewDeviceHandler that Actions and Lookups leave unanswered, each answered from the
 * Store: an RF device's own keys, each bound to an address of its host that the host learns a
 * code into (239, RFidModel / KeyModel fields), a DIY remote's keys kept in its remark and the
 * templates made of them (803, DiyUserModelBean / DiyUserButtonBean fields), the key pictures
 * (137) and LoRa devices paired through a host (138, 139, 242).
 * Each method returns null for an action it does not answer.
 */
class IrLookups {
    private final Store s;

    IrLookups(Store store) {
        s = store;
    }

    private static JSONObject ok(Map<String, String> f, Object data) {
        return Actions.reply(f, true, "20000", data, "");
    }

    private static JSONObject fail(Map<String, String> f, String code) {
        return Actions.reply(f, false, code, "", "");
    }

    JSONObject device(String action, String type, Map<String, String> f) {
        switch (action + "/" + type) {
            case "239/bindRFCustom": { // the key gets an address of its host not in use (a new one on each binding)
                if (find(f.get("RFhardwareId")) == null) return fail(f, "10017");
                s.rfKeys.removeIf(k -> k.getString("RFhardwareId").equals(f.get("RFhardwareId")) && k.getString("RFkeyId").equals(f.get("RFkeyId")));
                List<String> used = s.rfKeys.stream().filter(k -> Objects.equals(k.getString("RFbindHostId"), f.get("RFbindHostId")))
                        .map(k -> k.getString("RFbindHostAddress")).collect(Collectors.toList());
                int n = 1;
                while (used.contains(String.format("%04X", n))) n++;
                JSONObject key = Actions.record(f).fluentPut("RFid", s.nextId()).fluentPut("RFbindHostAddress", String.format("%04X", n))
                        .fluentPut("RFtimes", String.valueOf(System.currentTimeMillis())).fluentPut("RFstate", "0").fluentPut("RFisDel", "0");
                s.rfKeys.add(key);
                return ok(f, List.of(key));
            }
            case "239/updateRFCustomState": { // the host learned a code into the address
                JSONObject key = s.rfKeys.stream().filter(k -> k.getString("RFhardwareId").equals(f.get("RFhardwareId"))
                        && k.getString("RFbindHostAddress").equals(f.get("RFbindHostAddress"))).findFirst().orElse(null);
                if (key == null) return fail(f, "10032");
                key.put("RFstate", "1");
                if (f.containsKey("RFrFData")) key.put("RFrFData", f.get("RFrFData"));
                return ok(f, List.of(key));
            }
            case "239/getRFCustomForHardId": // the device's keys
                return ok(f, s.rfKeys.stream().filter(k -> k.getString("RFhardwareId").equals(f.get("RFhardwareId"))).collect(Collectors.toList()));
            case "239/getRFCustomForKeyId": // the key, once learned
                return ok(f, s.rfKeys.stream().filter(k -> k.getString("RFhardwareId").equals(f.get("RFhardwareId"))
                        && k.getString("RFkeyId").equals(f.get("RFkeyId")) && "1".equals(k.getString("RFstate"))).collect(Collectors.toList()));
            case "239/delRFCustomByItem":
                return s.rfKeys.removeIf(k -> k.getString("RFhardwareId").equals(f.get("RFhardwareId")) && k.getString("RFkeyId").equals(f.get("RFkeyId")))
                        ? ok(f, "") : fail(f, "10032");
            case "803/UpdateCustomDeviceInfo": { // a DIY remote's room, name and keys (its remark)
                JSONObject device = find(f.get("hardwareId"));
                if (device == null) return fail(f, "10017");
                for (String key : new String[]{"hardwareRoom", "hardwareNickname", "hardwareRemark"}) {
                    if (f.containsKey(key)) device.put(key, f.get(key));
                }
                return ok(f, device);
            }
            case "803/AddCustomDevice": { // a DIY remote made from a template, on the IR or RF device chosen as its host
                if (!s.homes.containsKey(f.get("hardwareHomeId"))) return fail(f, "10015");
                if (find(f.get("hardwareBindHostId")) == null) return fail(f, "10017");
                JSONObject device = Actions.record(f);
                device.put("hardwareId", f.get("hardwareBindHostId") + "_" + s.nextId());
                s.children.add(device);
                return ok(f, device);
            }
            case "803/TemplateReview": { // a DIY remote offered as a cloud template: under review again
                JSONObject device = find(f.get("hardwareId"));
                if (device == null) return fail(f, "10017");
                JSONObject template = s.templates.stream().filter(t -> t.getString("hardwareId").equals(f.get("hardwareId"))).findFirst().orElse(null);
                if (template == null) s.templates.add(template = new JSONObject(true).fluentPut("ColudTemplateID", s.nextId()));
                template.fluentPut("TemplateName", f.get("hardwareNickname")).fluentPut("TemplateBrand", f.get("hardwareBrand"))
                        .fluentPut("TemplateMode", f.get("hardwareModel")).fluentPut("TemplateType", device.getString("hardwareType"))
                        .fluentPut("TemplateState", "0").fluentPut("TemplateAmendment", "").fluentPut("hardwareId", f.get("hardwareId"))
                        .fluentPut("Discern", device.getString("hardwareModel")).fluentPut("holder", f.get("holder"))
                        .put("Remark", device.getString("hardwareRemark"));
                return ok(f, template);
            }
            case "803/GetCloudTemplateById": // the template made of the device, if any
                return ok(f, s.templates.stream().filter(t -> t.getString("hardwareId").equals(f.get("hardwareId"))).collect(Collectors.toList()));
            case "803/GetCustomTemplate": { // the model's templates: approved ones, and the account's under review (no base templates are kept)
                String discern = f.get("Discern");
                return ok(f, new JSONObject(true).fluentPut("baseTemplate", new JSONArray())
                        .fluentPut("ColudTemplate", s.templates.stream().filter(t -> Objects.equals(t.getString("Discern"), discern)
                                && "1".equals(t.getString("TemplateState"))).collect(Collectors.toList()))
                        .fluentPut("ColudTemplate_Unaudited", s.templates.stream().filter(t -> Objects.equals(t.getString("Discern"), discern)
                                && "0".equals(t.getString("TemplateState")) && Objects.equals(t.getString("holder"), f.get("holder")))
                                .collect(Collectors.toList())));
            }
            case "803/GetCloudTemplateDetails": { // the template's keys, from the remark of the remote it was made of
                JSONObject template = s.templates.stream().filter(t -> t.getString("ColudTemplateID").equals(f.get("TemplateID"))).findFirst().orElse(null);
                if (template == null) return fail(f, "10004");
                JSONObject remark = JSONObject.parseObject(template.getString("Remark") == null ? "{}" : template.getString("Remark"));
                JSONArray buttons = new JSONArray();
                for (Object o : remark.getJSONArray("infraredDiyKeys") == null ? new JSONArray() : remark.getJSONArray("infraredDiyKeys")) {
                    JSONObject k = (JSONObject) o;
                    buttons.add(button(k.getIntValue("infraredDiyKeyId"), k.getString("infraredDiyKeyName"), k.getString("LogoSrc"),
                            k.get("infraredDiyKeyX"), k.get("infraredDiyKeyY")).fluentPut("msgData", k.getString("infraredDiyKeyValue")));
                }
                for (Object o : remark.getJSONArray("RFDiyKeys") == null ? new JSONArray() : remark.getJSONArray("RFDiyKeys")) {
                    JSONObject k = (JSONObject) o;
                    buttons.add(button(k.getIntValue("DiyKeyId"), k.getString("DiyKeyName"), k.getString("LogoSrc"), k.get("DiyKeyX"), k.get("DiyKeyY")));
                }
                return ok(f, buttons);
            }
            case "137/": // the pictures a DIY key may show: those the platform holds under SrcData/diy/
                return ok(f, s.files.keySet().stream().filter(p -> p.startsWith("SrcData/diy/")).sorted()
                        .map(p -> new JSONObject(true).fluentPut("LogoSrc", p)).collect(Collectors.toList()));
            case "138/": // a new LoRa sub-device id
                return ok(f, new JSONObject(true).fluentPut("longTime", String.valueOf(System.currentTimeMillis())));
            case "139/": // a LoRa device the host paired (a lock, with its row), added to the home
            case "242/": { // a LoRa scene panel
                if (!s.homes.containsKey(f.get("hardwareHomeId"))) return fail(f, "10015");
                if (find(f.get("hardwareMasterId")) == null) return fail(f, "10017");
                JSONObject device = Actions.record(f);
                device.put("hardwareBindHostId", f.get("hardwareMasterId"));
                s.children.removeIf(c -> c.getString("hardwareId").equals(device.getString("hardwareId")));
                s.children.add(device);
                if (!"m-lock".equals(f.get("hardwareName"))) return ok(f, List.of(device));
                // a lock comes with its "二代门锁" row, bound to it: the one the home's list opens the lock from
                JSONObject row = Actions.record(f).fluentPut("hardwareName", "二代门锁").fluentPut("hardwareType", "门锁")
                        .fluentPut("hardwareId", device.getString("hardwareId") + "_" + s.nextId()).fluentPut("hardwareBindHostId", device.getString("hardwareId"));
                s.children.removeIf(c -> device.getString("hardwareId").equals(c.getString("hardwareBindHostId")));
                s.children.add(row);
                return ok(f, List.of(device, row));
            }
            default:
                return null;
        }
    }

    private static JSONObject button(int kv, String name, String logo, Object x, Object y) {
        return new JSONObject(true).fluentPut("kV", kv).fluentPut("name", name).fluentPut("logSrc", logo).fluentPut("x", x).fluentPut("y", y);
    }

    private JSONObject find(String id) {
        return Stream.of(s.hardware, s.children, s.devices).flatMap(List::stream)
                .filter(d -> d.getString("hardwareId").equals(id)).findFirst().orElse(null);
    }
}
