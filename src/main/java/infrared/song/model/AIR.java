/*
 * Holds an air conditioner remote's state and encodes it into a fixed-layout packet. MySearch
 * first applies a key press through SetKey, then writes temperature, wind rate, wind direction,
 * auto wind, power, last key and mode into bytes 4 to 10, and stores a checksum in the last byte.
 * getSearch writes the same fields without a key press. Savebuf reads the same offsets back, so a
 * packet written by one instance can restore state in another.
 */
package infrared.song.model;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import et.song.IInfrared;

/**
 * 空调
 *
 */
public final class AIR implements IInfrared {

    /**
     * 开关机键状态
     */
    @MyKey(majorKey = "power")
    public int mPower = 1;
    /**
     * 温度
     */
    @MyKey(majorKey = "tem")
    public int mTemperature = 25;
    /**
     * 风量，1-4
     */
    @MyKey(majorKey = "windRate")
    public int mWindRate = 1;
    /**
     * 风向，1-3
     */
    @MyKey(majorKey = "windDirection")
    public int mWindDirection = 2;
    /**
     * 自动风向
     */
    @MyKey(majorKey = "automaticWindDirection")
    public int mAutomaticWindDirection = 1;
    /**
     * 模式，1-5
     */
    @MyKey(majorKey = "mode")
    public int mMode = 1;
    /**
     * 键
     */
    @MyKey(majorKey = "key")
    public int mKey = 1;
    /**
     * 状态
     */
    @MyKey(majorKey = "state")
    public int mState = 0;


    /**
     * Each recognized key code changes only its related setting and records a key number in mKey.
     * An unknown code changes nothing.
     */
    public void SetKey(int val) {

        // 开关机键
        if (val == 49153) {
            // With mState 0 the power key toggles power between 0 and 1; with any other state it
            // forces power to 1.
            if (mState == 0) {
                if (mPower == 0) {
                    mPower = 1;
                } else {
                    mPower = 0;
                }
            } else {
                mPower = 1;
            }
            mKey = 1;

        }
        // 模式键
        if (val == 49155) {
            // Mode cycles through 1 to 5 and wraps from 5 back to 1.
            if (mMode == 5) {
                mMode = 1;
            } else {
                mMode++;
            }
            mKey = 2;

        }
        // 温度加键
        if (val == 49163) {
            // Temperature only moves in modes 2 and 5 and is held within 16 to 30. For example, at
            // 30 in mode 2 a further plus press stays at 30.
            if (mMode == 0x02 || mMode == 0x05) {
                if (mTemperature < 30) {
                    mTemperature++;
                } else {
                    mTemperature = 30;
                }
            }
            mKey = 6;

        }
        // 温度减键
        if (val == 49165) {
            if (mMode == 0x02 || mMode == 0x05) {
                if (mTemperature > 16) {
                    mTemperature--;
                } else {
                    mTemperature = 16;
                }
            }
            mKey = 7;

        }
        // 自动风向键
        if (val == 49161) {
            mAutomaticWindDirection = 0x01;
            mKey = 5;

        }
        // 风量键
        if (val == 49157) {
            // Wind rate cycles through 1 to 4 and wraps to 1 at 4 or above.
            if (mWindRate >= 4) {
                mWindRate = 1;
            } else {
                mWindRate++;
            }
            mKey = 3;
        }
        // 风向键
        if (val == 49159) {
            // Choosing a manual wind direction, which cycles through 1 to 3, also turns automatic
            // wind direction off.
            if (mWindDirection >= 3) {
                mWindDirection = 1;
            } else {
                mWindDirection++;
            }
            mAutomaticWindDirection = 0x00;
            mKey = 4;
        }

    }

    public int getmKey() {
        // A stored 0 is replaced by 1 and kept, so this getter can change state.
        if (mKey == 0) {
            mKey = 1;
        }
        return mKey;
    }

    public void setmKey(int mKey) {
        this.mKey = mKey;
    }

    /**
     * 获取温度
     */
    public byte GetTemp() {
        return (byte) mTemperature;
    }

    /**
     * 设置温度
     */
    public void SetTemp(byte val) {
        // A zero value stores 27 instead.
        mTemperature = (val == 0) ? 27 : val;
    }

    /**
     * 获取风量
     */
    public byte GetWindRate() {
        if (mWindRate == 0) {
            mWindRate = 1;
        }
        return (byte) mWindRate;
    }

    /**
     * 设置风量
     */
    public void SetWindRate(byte val) {
        mWindRate = val;
    }

    /**
     * 获取风向
     */
    public byte GetWindDir() {
        if (mWindDirection == 0) {
            mWindDirection = 1;
        }
        return (byte) mWindDirection;
    }

    /**
     * 设置风向方向
     */
    public void SetWindDir(byte val) {
        mWindDirection = val;
    }

    /**
     * 获取自动风向
     */
    public byte GetAutoWindDir() {
        return (byte) mAutomaticWindDirection;
    }

    /**
     * 设置自动风向方向
     */
    public void SetAutoWindDir(byte val) {
        mAutomaticWindDirection = val;
    }

    /**
     * 获取模式
     */
    public byte GetMode() {
        // A stored 0 becomes mode 3 when read, and the replacement is kept.
        if (mMode == 0) {
            mMode = 3;
        }
        return (byte) mMode;
    }

    /**
     * 设置模式
     */
    public void SetMode(byte val) {
        mMode = val;
    }

    /**
     * 获取电源
     */
    public byte GetPower() {
        return (byte) mPower;
    }

    /**
     * 设置电源
     */
    public void SetPower(byte val) {
        mPower = val;
    }

    /**
     * 设置是否点按键操作
     */
    public void SetState(int val) {
        mState = val;
    }

    /**
     * 获取是否点按键操作
     */
    public byte GetState() {
        return (byte) mState;
    }

    /**
     * 按键后把当前状态写入数据包并计算校验和
     *
     * @param _val 按键
     * @return byte[] 写好的数据包
     */
    @Override
    public byte[] MySearch(byte[] _buf, int _val) throws Exception {
        // The key is applied before encoding, so the packet reflects the state after the press.
        SetKey(_val);
        _buf[4] = GetTemp();
        _buf[5] = GetWindRate();
        _buf[6] = GetWindDir();
        _buf[7] = GetAutoWindDir();
        _buf[8] = GetPower();
        _buf[9] = (byte) mKey;
        _buf[10] = GetMode();

        int checksum = 0;

        // Sums every byte before the last as signed values and keeps the low 8 bits; bytes summing
        // to 300 give 44 (0x2C). The buffer needs at least 12 bytes so that the checksum slot does
        // not overwrite the mode at index 10.
        for (int i = 0; i < _buf.length - 1; i++) {
            checksum += _buf[i];
        }

        _buf[_buf.length - 1] = (byte) (checksum & 0x000000ff);
        return _buf;
    }

    /**
     * 从数据包读取状态
     *
     */
    @Override
    public void Savebuf(byte[] _buf) {

        // Reads the offsets MySearch writes. Apart from SetTemp's zero handling, the setters store
        // raw bytes without range checks.
        SetTemp(_buf[4]);
        SetWindRate(_buf[5]);
        SetWindDir(_buf[6]);
        SetAutoWindDir(_buf[7]);
        SetPower(_buf[8]);
        //修改最后点按键
        if (_buf[9] == 0) {
            _buf[9] = 1;
        }
        mKey = _buf[9];
        SetMode(_buf[10]);
    }

    /**
     * 把当前状态写入数据包并计算校验和
     *
     * @return byte[] 写好的数据包
     */
    public byte[] getSearch(byte[] _buf) throws Exception {
        _buf[4] = GetTemp();
        _buf[5] = GetWindRate();
        _buf[6] = GetWindDir();
        _buf[7] = GetAutoWindDir();
        _buf[8] = GetPower();
        _buf[9] = (byte) mKey;
        _buf[10] = GetMode();

        int checksum = 0;

        for (int i = 0; i < _buf.length - 1; i++) {
            checksum += _buf[i];
        }

        _buf[_buf.length - 1] = (byte) (checksum & 0x000000ff);
        return _buf;
    }

    @Override
    public byte[] Search(int cid, int _val) throws Exception {
        // Returns an empty array; no lookup by cid is done for this device type.
        return new byte[0];
    }
}
