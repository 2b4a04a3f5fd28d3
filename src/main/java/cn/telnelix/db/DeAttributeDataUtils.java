/*
 * Wraps DBFlow queries on the DeAttributeBean table in a lazily created singleton. Most lookups
 * add a filter on hardwareHomeId taken from DemoApp's current home, so they only see rows of that
 * home and need that home to be set before they run; deleteAllTable and deleteModel(String) ignore
 * the home. Writes go through the bean's own insert and update.
 */
package cn.telnelix.db;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class DeAttributeDataUtils {

    private static volatile DeAttributeDataUtils instance = null;

    private DeAttributeDataUtils() {
    }

    public static DeAttributeDataUtils getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building one; volatile makes
        // the finished object visible to other threads.
        if (instance == null) {
            synchronized (DeAttributeDataUtils.class) {
                if (instance == null) {
                    instance = new DeAttributeDataUtils();

                }
            }
        }
        return instance;
    }


    public boolean deleteAllTable() {
        SQLite.delete().from(DeAttributeBean.class).execute();
        List<DeAttributeBean> modelList = SQLite.select().from(DeAttributeBean.class).queryList();
        // The table is read back after the delete, so true means no rows remain; a null list also
        // counts as empty.
        return modelList == null || modelList.isEmpty();

    }

    public boolean deleteModel(MHardware model) {
        SQLite.delete(DeAttributeBean.class).where(DeAttributeBean_Table.hardwareId.eq(model.getHardwareId()),DeAttributeBean_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId)).execute();
        // Returns true whether or not any row matched.
        return true;
    }

    public boolean deleteModel(String hardwareId) {
        // Matches hardwareId alone, so rows with this id are removed from every home, not only the
        // current one.
        SQLite.delete(DeAttributeBean.class).where(DeAttributeBean_Table.hardwareId.eq(hardwareId)).execute();
        return true;
    }
    public long insertModel(DeAttributeBean model) {
        // Passes on the result of the bean's insert, which DBFlow gives as the new row id.
        return model.insert();
    }

    public boolean UpModel(DeAttributeBean model) {
        return model.update();
    }

    public DeAttributeBean loadModel(MHardware model) {
        // querySingle gives one matching row, or null when the current home has none.
        return SQLite.select().from(DeAttributeBean.class).where(DeAttributeBean_Table.hardwareId.eq(model.getHardwareId()), DeAttributeBean_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId)).querySingle();
    }

    public DeAttributeBean loadModel(String HardwareId) {
        return SQLite.select().from(DeAttributeBean.class).where(DeAttributeBean_Table.hardwareId.eq(HardwareId), DeAttributeBean_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId)).querySingle();
    }

    public List<DeAttributeBean> loadModelByHostId(String hostId) {
        return SQLite.select().from(DeAttributeBean.class).where(DeAttributeBean_Table.hardwareBindHostId.eq(hostId), DeAttributeBean_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId)).queryList();
    }

    public DeAttributeBean loadModelByDeviceModelFullName(String DeviceModelFullName) {
        return SQLite.select().from(DeAttributeBean.class).where(DeAttributeBean_Table.DeviceModelFullName.eq(DeviceModelFullName), DeAttributeBean_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId)).querySingle();
    }

    /**
     * 获取当前家庭下所有设备 （包含主机）
     */
    public List<DeAttributeBean> loadAllModel() {
        return SQLite.select().from(DeAttributeBean.class).where(DeAttributeBean_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId)).queryList();
    }

    public List<DeAttributeBean> loadAllModelHost() {
        // Same home filter as loadAllModel, plus IsHostPageDisplay set to true.
        return SQLite.select().from(DeAttributeBean.class).where(DeAttributeBean_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId),DeAttributeBean_Table.IsHostPageDisplay.eq(true)).queryList();
    }
}
