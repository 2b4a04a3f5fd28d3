/*
 * DBFlow row for one chat entry linked to a hardware id, stored in ImAppDataBase and mapped to SQL
 * by ImBean_Table. The id is assigned by the database on insert and stays 0 until then.
 */
package cn.telnelix.db.imdb;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

@Table(database = ImAppDataBase.class)
public class ImBean extends BaseModel implements Serializable {

    @PrimaryKey(autoincrement = true, columnName = "id")
    public int id;

    @Column
    public String UserId;
    @Column
    private String hardwareId;
    @Column
    private String hardwareIm;
    @Column
    private String ImMsgId;
    @Column
    private int viewType;

    public ImBean() {
        // Every new instance, including those the adapter creates before filling them from a
        // cursor, first takes its UserId from the stored TYPE_ACCOUNT value; a loaded row then
        // overwrites it with the saved UserId.
        this.setUserId(SPUtils.getSpecialValue(DemoApp.getInstance().getContext(), "TYPE_ACCOUNT"));
    }

    /**
     * Returns an empty bean that still carries the current account's UserId set by the
     * constructor.
     */
    public static ImBean getNullInstance(){
        return new ImBean();
    }

    public int getViewType() {
        return viewType;
    }

    public String getImMsgId() {
        return ImMsgId;
    }

    public void setImMsgId(String imMsgId) {
        ImMsgId = imMsgId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getHardwareIm() {
        return hardwareIm;
    }

    public void setHardwareIm(String hardwareIm) {
        this.hardwareIm = hardwareIm;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
