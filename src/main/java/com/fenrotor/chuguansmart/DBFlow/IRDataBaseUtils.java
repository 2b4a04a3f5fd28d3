/*
 * Wraps DBFlow queries on the IRCodeBean table behind one shared instance. The table holds
 * infrared key codes per hardware device, and each row is keyed by hardware id and key id. A
 * device's codes are replaced by deleting all rows for its hardware id and then inserting fresh
 * rows, and loadModel reads back one code.
 */
package com.fenrotor.chuguansmart.DBFlow;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * 自定义红外设备编码数据
 */

public class IRDataBaseUtils {
    private static volatile IRDataBaseUtils instance = null;

    private IRDataBaseUtils() {

    }

    /**
     * The class lock is held for the whole body, not just around creation, so racing threads still
     * get one instance.
     */
    public static IRDataBaseUtils getInstance() {
        synchronized (IRDataBaseUtils.class) {
            if (instance == null) {
                synchronized (IRDataBaseUtils.class) {
                    if (instance == null) {
                    instance = new IRDataBaseUtils();
                    }
                }

            }
            return instance;
        }

    }


    /**
     * 删除所有表格数据
     */
    public boolean deleteAllTable() {
        // Success is judged by a follow-up select rather than by the delete itself, and is true
        // only when that select finds no rows at all.
        SQLite.delete().from(IRCodeBean.class).execute();
        List<IRCodeBean> list = SQLite.select().from(IRCodeBean.class).queryList();

        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 删除当前编码数据
     *
     * @param _OtyStoreRooms
     * @return
     */
    public boolean deleteModel(IRCodeBean _OtyStoreRooms) {
        // Only the argument's hardware id is read, so every code row of that device is removed;
        // true is returned whether or not any row matched.
        SQLite.delete(IRCodeBean.class).where(IRCodeBean_Table.IRhardwareId.eq(_OtyStoreRooms.getIRhardwareId())).execute();
        return true;
    }

    /**
     * 保存红外设备代码数据
     *
     * @param _OtyStoreRooms
     * @return
     */
    public long insertModel(IRCodeBean _OtyStoreRooms) {
        // Returns the value produced by the bean's own insert() unchanged.
        return _OtyStoreRooms.insert();
    }

    /**
     * 更新红外设备代码数据
     *
     * @param _OtyStoreRooms
     * @return
     */
    public boolean UpModel(IRCodeBean _OtyStoreRooms) {
        return _OtyStoreRooms.update();
    }



    /**
     * Both the hardware id and the key id must match; querySingle gives null when that device has
     * no stored code for the key.
     */
    public IRCodeBean loadModel(MHardware _OtyStoreRooms, String IRkeyId) {
        IRCodeBean mOrderInfo =
                SQLite.select()
                        .from(IRCodeBean.class)
                        .where(IRCodeBean_Table.IRhardwareId.eq(_OtyStoreRooms.getHardwareId()),IRCodeBean_Table.IRkeyId.eq(IRkeyId))
                        .querySingle();

        return mOrderInfo;
    }


}
