/*
 * Checks JsonUtils both ways: parsing reply text into Home beans and single values, wrapping a
 * server push into BaseData, and building nested command JSON with jointCommand and createJson,
 * which org.json then reads back.
 */
package com.fenrotor.chuguansmart.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The platform's replies read into the app's beans, and the TCP command text. */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void readsRepliesIntoBeans() {
        List<Home> homes = JsonUtils.parseJson("[{\"HomeId\":\"h1\",\"HomeName\":\"家\",\"HomeIconId\":2}]", Home.class);
        assertEquals("h1", homes.get(0).HomeId);
        assertEquals(2, homes.get(0).HomeIconId);
        // Text that is not JSON gives null rather than an exception; getValue returns nested JSON
        // as text and an empty string for a missing key, and getIntValue turns the string "3" into
        // 3.
        assertNull(JsonUtils.parseJson("not json", Home.class));
        assertEquals("[\"a\"]", JsonUtils.getValue("{\"BindList\":[\"a\"]}", "BindList"));
        assertEquals("", JsonUtils.getValue("{}", "HomeId"));
        assertEquals(3, JsonUtils.getIntValue("{\"homeSort\":\"3\"}", "homeSort"));
    }

    @Test
    public void wrapsServerPushAndBuildsCommands() throws Exception {
        BaseData data = JsonUtils.getCommandType(BaseData.SERVICE,
                "{\"result\":\"OK\",\"hintCode\":\"3201\",\"action\":\"414\",\"resultData\":[{\"code\":\"1\"}]}");
        // For BaseData.SERVICE the parsed reply sits in mObjectData as ServiceReturnData, with
        // resultData kept as JSON text and hintCode copied to mS_resultContent.
        ServiceReturnData reply = (ServiceReturnData) data.mObjectData;
        assertEquals("414", reply.mS_action);
        assertEquals("[{\"code\":\"1\"}]", reply.mS_returnData);
        assertEquals("3201", data.mS_resultContent);

        // The first list holds key-value fragments for the top level; the second list's first
        // entry is a key and its second a fragment, which makes commandParam a nested object. The
        // quote in a"b shows that values are escaped.
        String command = JsonUtils.createJson(new ArrayList<>(Arrays.asList(JsonUtils.jointCommand("action", "102"))),
                new ArrayList<>(Arrays.asList("commandParam", JsonUtils.jointCommand("id", "a\"b"))));
        JSONObject json = new JSONObject(command);
        assertEquals("102", json.getString("action"));
        assertEquals("a\"b", json.getJSONObject("commandParam").getString("id"));
    }
}
