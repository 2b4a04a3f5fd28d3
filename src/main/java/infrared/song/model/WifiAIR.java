/*
 * Holds the state of one gateway-connected air conditioner and converts it to and from integer
 * frames. getOneSearch and getSearch build a seven-value command frame from the gateway fields,
 * ending in an additive check value. setSearch, setSearchContrel and setSearchContrelG2 parse
 * incoming frames back into the power, temperature, mode, wind-rate and error fields. getCodeG2
 * builds a separate CRC16-checked G2 frame from its arguments alone. The temperature, mode and
 * wind-rate setters check their input and raise error_code to 1 on bad values, which is why
 * setSearch loads error_code before calling them.
 */
package infrared.song.model;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Crc16Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class WifiAIR implements Serializable {

    /**
     * These defaults apply until a setter or constructor changes them. With them, the six summed
     * frame values total 1 + 0x50 + 4 × 0xff = 1101.
     */
    public int Gateway_address = 0x01;
    public int Gateway_function = 0x50;
    public int Gateway_function_value = 0xff;
    public int Gateway_outside_machine = 0xff;
    public int Gateway_outside_machine_address = 0xff;
    public int Gateway_internal_machine_address = 0xff;
    /**
     * Neither frame builder writes this field; the check value they compute goes only into the
     * returned array.
     */
    public int Gateway_check_digit;
    public int NUM50 = 0x50;
    public int AllHaveNumber = 0x00;
    public int power = 0x01;                 //开关机
    public int temperature = 0x10;           //温度
    public int mode = 0x01;                  //模式
    public int windRate = 0x01;              //风量
    public int room_temp = 0x14;             //室温
    /**
     * Set from reply slot 7 and forced to 1 by the range-checking setters. It returns to 0 only
     * through setError_code.
     */
    public int error_code = 0x00;
    public int error_code1 = 0x00;
    public int error_code2 = 0x00;
    /**
     * getOneSearch does not write this field, because it reads the device way into a local
     * variable of the same name.
     */
    private String way;
    public JSONArray jsonArray;

    /**
     * 设置目标控制状态,生成上发到空调的控制码
     */
    public int[] getOneSearch(MHardware mHardware, int getGateway_function, int getGateway_function_value, int getGateway_outside_machine) {
        // With null hardware the three arguments are ignored, and the frame comes from the current
        // fields.
        if (mHardware != null) {
            setGateway_function(getGateway_function);
            setGateway_function_value(getGateway_function_value);
            setGateway_outside_machine(getGateway_outside_machine);
            // A way of "3-5" sets the outside address to 3 and the inner address to 5. A way
            // without "-", or one like "3-" that splits into a single part, leaves both unchanged.
            // The parse runs outside the try block, so a non-numeric part throws
            // NumberFormatException to the caller.
            String way = mHardware.getDeviceWay();
            if (AtyUtils.isStringNotEmpty(way)) {
                String[] split = way.split("-");
                if (split.length > 1) {
                    if (AtyUtils.isStringNotEmpty(split[0])) {
                        setGateway_outside_machine_address(Integer.parseInt(split[0]));
                    }
                    if (AtyUtils.isStringNotEmpty(split[1])) {
                        setGateway_internal_machine_address(Integer.parseInt(split[1]));
                    }
                }
            }
        }
        // Frame order is gateway address, function, function value, outside machine, outside
        // address, inner address, check. Example: address 1, function 0x31, value 1, outside
        // machine 0xff and way "3-5" sum to 1 + 49 + 1 + 255 + 3 + 5 = 314, which
        // AtyUtils.intToHex turns into slot 6.
        int[] bytes = new int[7];
        try {
            // 校验位为前6个值的累加和
            bytes[0] = getGateway_address();
            bytes[1] = getGateway_function();
            bytes[2] = getGateway_function_value();
            bytes[3] = getGateway_outside_machine();
            bytes[4] = getGateway_outside_machine_address();
            bytes[5] = getGateway_internal_machine_address();
            int check_digit = 0;
            for (int i = 0; i < 6; i++) {
                check_digit += bytes[i];
            }
            bytes[6] = AtyUtils.intToHex(check_digit);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Builds the same frame as getOneSearch, but from the fields alone. The loop sums all seven
     * slots, but slot 6 is still 0 when it runs, so the total equals the six-value sum; with the
     * defaults that is 1101.
     */
    public int[] getSearch() {
        int[] bytes = new int[7];
        try {
            // 校验位为前6个值的累加和
            bytes[0] = getGateway_address();
            bytes[1] = getGateway_function();
            bytes[2] = getGateway_function_value();
            bytes[3] = getGateway_outside_machine();
            bytes[4] = getGateway_outside_machine_address();
            bytes[5] = getGateway_internal_machine_address();
            int i = 0;
            for (int b : bytes) {
                i += b;
            }
            bytes[6] = AtyUtils.intToHex(i);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    public WifiAIR() {
    }

    /**
     * Requires non-null hardware. The hardware's outside machine address goes into
     * Gateway_outside_machine, while Gateway_outside_machine_address keeps its default of 0xff.
     * The function value starts at 0x01.
     */
    public WifiAIR(MHardware mHardware) {
        setGateway_function_value(0x01);
        setGateway_address(mHardware.getGateway_address());
        setGateway_outside_machine(mHardware.getGateway_outside_machine_address());
        setGateway_internal_machine_address(mHardware.getGateway_internal_machine_address());
    }

    /**
     * 设置从空调返回的数据
     */
    public void setSearch(int[] bytes) {
        try {
            // Needs at least ten values; null or shorter input leaves every field unchanged. Slot
            // layout: 0 outside address, 1 inner address, 2 power, 3 temperature, 4 mode, 5 wind
            // rate, 6 room temperature, 7 error code, 8 and 9 further error codes.
            if (bytes != null && bytes.length > 9) {
                setGateway_outside_machine_address(bytes[0]);
                setGateway_internal_machine_address(bytes[1]);
                // Loaded before the checking setters so that they can still raise it. For example,
                // slot 7 = 0 with slot 3 = 40 ends with error_code 1, but setting it last would
                // hide that.
                setError_code(bytes[7]);
                setPower(bytes[2]);
                setTemperature(bytes[3]);
                setMode(bytes[4]);
                setWindRate(bytes[5]);
                setRoom_temp(bytes[6]);
                setError_code1(bytes[8]);
                setError_code2(bytes[9]);
                // The whole reply is also kept as a JSON array through the DataUtils conversion.
                // If that throws, the exception is printed and the fields already set keep their
                // new values.
                setJsonArray(JSONUtils.getJA(DataUtils.byteArrayTwoIntArrayAir(bytes)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setSearchContrel(int[] bytes) {
        // Accepts exactly seven values laid out like the command frame: slot 1 selects the field,
        // slot 2 carries its value, and slots 4 and 5 carry the addresses; slots 0, 3 and 6 are
        // not read. Function 49 is power, 50 is temperature, 51 is mode and 52 is wind rate. Any
        // other function updates only the function and the addresses.
        if (bytes != null && bytes.length == 7) {
            setGateway_function(bytes[1]);
            if (bytes[1] == 49) {
                setPower(bytes[2]);
            }
            if (bytes[1] == 51) {
                setMode(bytes[2]);
            }
            if (bytes[1] == 52) {
                setWindRate(bytes[2]);
            }
            if (bytes[1] == 50) {
                setTemperature(bytes[2]);
            }
            setGateway_outside_machine_address(bytes[4]);
            setGateway_internal_machine_address(bytes[5]);

        }
    }


    /**
     * 解析 g2网关控制指令
     */

    public void setSearchContrelG2(JSONArray jsonArray) {
        try {
            // Takes the command from index 3 and the value from index 5. 0xA0 maps to power and
            // function 0x31, 0xA1 to mode and 0x33, 0xA2 to temperature and 0x32, and 0xA3 to wind
            // rate and 0x34, the same codes setSearchContrel reads; other commands change nothing.
            // A too-short array raises JSONException, which is caught, but a null array is not
            // caught.
            int i = jsonArray.getInt(3);
            int i1 = jsonArray.getInt(5);
            if (i==0xA0){
                setPower(i1);
                setGateway_function(0x31);
            }
            if (i==0xA1){
                setGateway_function(0x33);
                setMode(i1);
            }
            if (i==0xA3){
                setGateway_function(0x34);
                setWindRate(i1);
            }
            if (i==0xA2){
                setGateway_function(0x32);
                setTemperature(i1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the G2 frame purely from its arguments and leaves the fields untouched. The CRC is
     * computed over a six-byte copy in which the byte cast keeps only the low 8 bits of the
     * address, while the returned list carries the address as given, followed by the CRC from
     * int2H2Array2. Any exception yields an empty JSONArray.
     */
    public JSONArray getCodeG2(int gateway_outside_machine_address, int gateway_function, int gateway_function_value) {
        JSONArray jsonArray;
        try {
            byte[] bytes = new byte[6];
            // The leading 0x01 is a constant here, not Gateway_address.
            bytes[0] = 0x01;
            bytes[1] = (byte) gateway_outside_machine_address;
            bytes[2] = (byte) DataUtils.long2H2bytes(gateway_function)[0];
            bytes[3] = (byte) DataUtils.long2H2bytes(gateway_function)[1];
            bytes[4] = (byte) DataUtils.long2H2bytes(gateway_function_value)[0];
            bytes[5] = (byte) DataUtils.long2H2bytes(gateway_function_value)[1];
            Integer code = Crc16Util.getCrc16(bytes);

            List<Integer> list = new ArrayList<>();

            list.add(0x01);
            list.add(gateway_outside_machine_address);
            list.addAll(DataUtils.int2H2Array(gateway_function));
            list.addAll(DataUtils.int2H2Array(gateway_function_value));
            list.addAll(DataUtils.int2H2Array2(code));


            jsonArray = JSONUtils.getJA(list);
        } catch (Exception e) {
            e.printStackTrace();
            jsonArray = new JSONArray();
        }
        return jsonArray;
    }



    @Override
    public String toString() {
        return "WifiAIR{" +
                "Gateway_function=" + Gateway_function +
                "Gateway_function_value=" + Gateway_function_value +
                "Gateway_outside_machine_address=" + Gateway_outside_machine_address +
                ", Gateway_internal_machine_address=" + Gateway_internal_machine_address +
                ", power=" + power +
                ", temperature=" + temperature +
                ", mode=" + mode +
                ", windRate=" + windRate +
                ", room_temp=" + room_temp +
                ", error_code=" + error_code +
                '}';
    }

    /**
     * Returns a fresh instance holding every default field value.
     */
    public static WifiAIR getNullInstance() {
        return new WifiAIR();
    }

    public int getGateway_address() {
        return Gateway_address;
    }

    public void setGateway_address(int gateway_address) {
        Gateway_address = gateway_address;
    }

    public int getGateway_function() {
        return Gateway_function;
    }

    public JSONArray getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public void setGateway_function(int gateway_function) {
        Gateway_function = gateway_function;
    }

    public int getGateway_function_value() {
        return Gateway_function_value;
    }

    public void setGateway_function_value(int gateway_function_value) {
        Gateway_function_value = gateway_function_value;
    }

    public int getGateway_outside_machine() {
        return Gateway_outside_machine;
    }

    public void setGateway_outside_machine(int gateway_outside_machine) {
        Gateway_outside_machine = gateway_outside_machine;
    }

    public int getGateway_outside_machine_address() {
        return Gateway_outside_machine_address;
    }

    public void setGateway_outside_machine_address(int gateway_outside_machine_address) {
        Gateway_outside_machine_address = gateway_outside_machine_address;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public int getGateway_internal_machine_address() {
        return Gateway_internal_machine_address;
    }

    public void setGateway_internal_machine_address(int gateway_internal_machine_address) {
        Gateway_internal_machine_address = gateway_internal_machine_address;
    }

    public int getGateway_check_digit() {
        return Gateway_check_digit;
    }

    public void setGateway_check_digit(int gateway_check_digit) {
        Gateway_check_digit = gateway_check_digit;
    }

    public int getError_code1() {
        return error_code1;
    }

    public void setError_code1(int error_code1) {
        this.error_code1 = error_code1;
    }

    public int getError_code2() {
        return error_code2;
    }

    public void setError_code2(int error_code2) {
        this.error_code2 = error_code2;
    }

    public int getNUM50() {
        return NUM50;
    }

    public void setNUM50(int NUM50) {
        this.NUM50 = NUM50;
    }

    public int getAllHaveNumber() {
        return AllHaveNumber;
    }

    public void setAllHaveNumber(int allHaveNumber) {
        AllHaveNumber = allHaveNumber;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
        // Accepts 16 to 31 inclusive. A value such as 15 or 32 is still stored but sets error_code
        // to 1, while a valid value leaves any earlier error in place.
        if (temperature < 16 || temperature > 31) {
            setError_code(1);
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Valid modes are 0x01, 0x02, 0x04 and 0x08. Anything else, such as 0x03, is stored but
        // sets error_code to 1.
        if (mode == 0x01 || mode == 0x02 || mode == 0x04 || mode == 0x08) {

        } else {
            setError_code(1);
        }
    }

    public int getWindRate() {
        return windRate;
    }

    public void setWindRate(int windRate) {
        this.windRate = windRate;
        // Values 0 to 5 pass. A value such as 6 or -1 sets error_code to 1, and the value is
        // stored either way.
        if (windRate > 5 || windRate < 0) {
            setError_code(1);
        }
    }

    public int getRoom_temp() {
        return room_temp;
    }

    public void setRoom_temp(int room_temp) {
        this.room_temp = room_temp;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }
}
