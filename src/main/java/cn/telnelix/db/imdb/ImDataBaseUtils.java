/*
 * Lazily created singleton wrapping DBFlow queries on the ImBean chat table. None of its queries
 * filter by home or user, so they reach every stored user's rows for the given hardware or message
 * id.
 */
package cn.telnelix.db.imdb;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class ImDataBaseUtils {

    private static volatile ImDataBaseUtils instance = null;

    private ImDataBaseUtils() {
    }

    public static ImDataBaseUtils getInstance() {
        if (instance == null) {
            synchronized (ImDataBaseUtils.class) {
                if (instance == null) {
                    instance = new ImDataBaseUtils();

                }
            }
        }
        return instance;
    }

    public boolean deleteAllTable() {
        SQLite.delete().from(ImBean.class).execute();
        List<ImBean> modelList = SQLite.select().from(ImBean.class).queryList();
        // True only if reading the table after the delete finds no rows.
        return modelList == null || modelList.isEmpty();

    }

    public long insertModel(ImBean model) {
        return model.insert();
    }

    /**
     * 查询某一硬件 聊天信息列表
     * @param model
     * @return
     */
    public List<ImBean> loadModel(MHardware model) {
        // Returns an empty list rather than null when this hardware has no messages.
        List<ImBean> modelLists = SQLite.select().from(ImBean.class).where(ImBean_Table.hardwareId.eq(model.getHardwareId())).queryList();
        return modelLists;
    }

    /**
     * 删除聊天信息
     * @param model
     */
    public void deleteModel(MHardware model) {
         // Removes every message stored for this hardware id.
         SQLite.delete().from(ImBean.class).where(ImBean_Table.hardwareId.eq(model.getHardwareId())).execute();
    }


    /**
     * 删除聊天信息
     * @param msgId
     */
    public void deleteModel(String msgId) {
        // Every row carrying this message id is removed, if more than one shares it.
        SQLite.delete().from(ImBean.class).where(ImBean_Table.ImMsgId.eq(msgId)).execute();
    }
}
