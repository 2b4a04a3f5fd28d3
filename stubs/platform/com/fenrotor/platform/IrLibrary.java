// Stand-in for the cloud platform: its IR code library (ir-library.json beside this file) and IR code-matching service; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The platform's own IR library, read from ir-library.json: for each kind of remote (the
 * hardwareName the app gives it, e.g. "8192" a TV, "49152" an air conditioner) its keys (kv, name)
 * and brands (brandId, brandName), each brand's models, and each model a row with its keys' codes
 * (the frames the host sends; an air conditioner's the state packet AIR.MySearch fills in); the RF
 * brands by type (239 getRFBrand) and the TV channel names (134).
 * It answers the app's library look-ups (128 SeachBrand, New_model, New_button, New_count,
 * New_value), the address of the code-matching service (116), a remote's stored codes
 * (GetAllKeyIR), a channel's key sequence, tried (SendIRCustomTVTest) or kept (SendIRCustom), and
 * an RF device of a host (240); a remote added by brand (207) gets its row's codes. The code-matching service
 * (/cgi-bin/ on the platform's HTTP server) answers cmp_data_230, the rows whose codes begin with
 * the learned code's protocol head (its first four bytes), and key_val, a row's code of a key.
 */
class IrLibrary {
    static final JSONObject LIBRARY = load();

    private final Store s;
    private final PlatformServer mServer;

    IrLibrary(Store store, PlatformServer server) {
        s = store;
        mServer = server;
    }

    private static JSONObject load() {
        try (InputStream in = IrLibrary.class.getResourceAsStream("ir-library.json")) {
            return JSONObject.parseObject(new String(PlatformServer.readAll(in), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject ok(Map<String, String> f, Object data) {
        return Actions.reply(f, true, "20000", data, "");
    }

    private static JSONObject fail(Map<String, String> f, String code) {
        return Actions.reply(f, false, code, "", "");
    }

    private static JSONObject kind(String kind) {
        return LIBRARY.getJSONArray("kinds").stream().map(k -> (JSONObject) k)
                .filter(k -> k.getString("kind").equals(kind)).findFirst().orElse(null);
    }

    private static Stream<JSONObject> brands(String kind) {
        JSONObject k = kind(kind);
        return k == null ? Stream.empty() : k.getJSONArray("brands").stream().map(b -> (JSONObject) b);
    }

    private static Stream<JSONObject> models(JSONObject brand) {
        return brand.getJSONArray("models").stream().map(m -> (JSONObject) m);
    }

    /** a model of the kind by its row, or null */
    private static JSONObject row(String kind, String row) {
        return brands(kind).flatMap(IrLibrary::models).filter(m -> m.getString("row").equals(row)).findFirst().orElse(null);
    }

    private static JSONObject root(Object list) {
        return new JSONObject(true).fluentPut("root", list);
    }

    /** the library actions; null for the others */
    JSONObject answer(String action, Map<String, String> f) {
        String kind = f.get("IRkeyId");
        switch (action + "/" + f.getOrDefault("actionType", "")) {
            case "116/": // where the one-key (code-matching) service is
                return ok(f, new JSONObject(true).fluentPut("urlUrl", "http://127.0.0.1:" + mServer.httpPort() + "/cgi-bin/tt.cgi"));
            case "128/SeachBrand": { // the kind's brands whose name holds the text searched for
                String text = f.getOrDefault("IRBrandName", "");
                return ok(f, brands(kind).filter(b -> b.getString("brandName").contains(text))
                        .map(b -> new JSONObject(true).fluentPut("brandId", b.get("brandId")).fluentPut("brandName", b.get("brandName")))
                        .collect(Collectors.toList()));
            }
            case "128/New_model": // the brand's models
            case "128/New_count": { // the brand's rows, to be tried one by one
                JSONObject brand = brands(kind).filter(b -> b.getString("brandId").equals(f.get("IRBrandIndex"))).findFirst().orElse(null);
                if (brand == null) return fail(f, "10004");
                boolean named = "New_model".equals(f.get("actionType"));
                return ok(f, root(models(brand).map(m -> named ? new JSONObject(true).fluentPut("model", m.get("model")).fluentPut("row", m.get("row"))
                        : new JSONObject(true).fluentPut("row", m.get("row"))).collect(Collectors.toList())));
            }
            case "128/New_value": { // a row's code of a key
                JSONObject model = row(kind, f.get("IRrow"));
                JSONArray code = model == null ? null : model.getJSONObject("codes").getJSONArray(f.get("IRButtonkey"));
                if (code == null) return fail(f, "10032");
                return ok(f, root(List.of(new JSONObject(true).fluentPut("KeysValue", code.toJSONString()))));
            }
            case "128/New_button": { // the kind's keys
                JSONObject k = kind(kind);
                return ok(f, root(k == null ? new JSONArray() : k.getJSONArray("keys")));
            }
            case "128/GetAllKeyIR": // the codes the remote holds
                return ok(f, s.irCodes.stream().filter(c -> Objects.equals(c.getString("IRhardwareId"), f.get("hardwareId"))).collect(Collectors.toList()));
            case "128/SendIRCustomTVTest": // a channel's keys, tried before it is kept
                channel(f.get("hardwareBindHostId"), f.getOrDefault("IRiRData", "[]"), f.getOrDefault("IRTiming", "300"));
                return ok(f, "");
            case "128/SendIRCustom": // a kept channel (IRdataAddCustomForTVtiming); other keys are Actions'
            case "128/SendIRCustomForScene": {
                JSONObject code = s.irCodes.stream().filter(c -> Objects.equals(c.getString("IRhardwareId"), f.get("hardwareId"))
                        && Objects.equals(c.getString("IRkeyId"), f.get("IRButtonkey")) && c.containsKey("IRTiming")).findFirst().orElse(null);
                if (code == null) return null;
                channel(code.getString("IRbindHostId"), code.getString("IRiRData"), code.getString("IRTiming"));
                return ok(f, new JSONObject(true).fluentPut("Data", JSONArray.parseArray(code.getString("IRiRData"))));
            }
            case "134/": // the TV channel names
                return ok(f, LIBRARY.getJSONArray("channels").stream().map(c -> new JSONObject(true).fluentPut("CName", c)).collect(Collectors.toList()));
            case "239/getRFBrand": // the RF brands of a type
                return ok(f, LIBRARY.getJSONObject("rfBrands").getOrDefault(f.get("typeId"), new JSONArray()));
            case "240/": { // an RF device learnt on a host of the home
                if (!s.homes.containsKey(f.get("hardwareHomeId"))) return fail(f, "10015");
                if (s.hardware.stream().noneMatch(h -> h.getString("hardwareId").equals(f.get("hardwareBindHostId")))) return fail(f, "10017");
                JSONObject device = Actions.record(f);
                device.put("hardwareId", f.get("hardwareBindHostId") + "_" + s.nextId());
                s.children.add(device);
                return ok(f, device);
            }
            default:
                return null;
        }
    }

    /** a channel's keys (DScene "code"s), sent by the host timing ms apart */
    private void channel(String hostId, String keys, String timing) {
        for (Object o : JSONArray.parseArray(keys)) {
            mServer.toModule(frame(hostId, JSONArray.parseArray(((JSONObject) o).getString("code"))));
            try {
                Thread.sleep(Long.parseLong(timing));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** a command (104) that has the host send a code */
    private static JSONObject frame(String hostId, JSONArray data) {
        JSONObject rf = new JSONObject(true).fluentPut("rf_order", "01").fluentPut("rf_len", String.valueOf(data.size())).fluentPut("rf_data", data);
        JSONObject param = new JSONObject(true).fluentPut("id", hostId)
                .fluentPut("master_data", new JSONObject(true).fluentPut("rf_para", new JSONArray().fluentAdd(rf)));
        return new JSONObject(true).fluentPut("action", "104").fluentPut("Param", param);
    }

    /** a remote added by brand (207): its remark names its row (brandIndex); it gets the row's codes */
    void chosen(JSONObject remote) {
        String remark = remote.getString("hardwareRemark");
        JSONObject chosen = remark == null || !remark.startsWith("{") ? null : JSONObject.parseObject(remark);
        JSONObject model = chosen == null ? null : row(remote.getString("hardwareName"), chosen.getString("brandIndex"));
        if (model == null) return;
        Map<String, String> names = new java.util.HashMap<>();
        kind(remote.getString("hardwareName")).getJSONArray("keys").forEach(k -> names.put(((JSONObject) k).getString("kv"), ((JSONObject) k).getString("name")));
        model.getJSONObject("codes").forEach((key, code) -> s.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", remote.getString("hardwareId"))
                .fluentPut("IRkeyId", key).fluentPut("IRbuttonName", names.get(key)).fluentPut("IRiRData", JSONObject.toJSONString(code))
                .fluentPut("IRbindHostId", remote.getString("hardwareBindHostId"))));
    }

    /** the code-matching service: GET ?cmd=cmp_data_230&id=kind&data=HEX, or ?cmd=key_val&id=kind&row=&key= */
    void serve(HttpExchange exchange) throws IOException {
        Map<String, String> q = new java.util.HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        Object root;
        if ("cmp_data_230".equals(q.get("cmd"))) {
            String hex = q.getOrDefault("data", "");
            List<Integer> head = new ArrayList<>();
            for (int i = 0; i + 1 < hex.length() && head.size() < 4; i += 2) head.add(Integer.parseInt(hex.substring(i, i + 2), 16));
            root = brands(q.get("id")).flatMap(IrLibrary::models).filter(m -> !head.isEmpty() && m.getJSONObject("codes").values().stream()
                    .anyMatch(c -> ((JSONArray) c).size() >= head.size() && ((JSONArray) c).subList(0, head.size()).equals(head)))
                    .map(m -> m.getInteger("row")).collect(Collectors.toList());
        } else {
            JSONObject model = row(q.get("id"), String.valueOf(q.get("row")));
            JSONArray code = model == null ? null : model.getJSONObject("codes").getJSONArray(q.get("key"));
            root = code == null ? new JSONArray() : code;
        }
        byte[] reply = root(root).toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
