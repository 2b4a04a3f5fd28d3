package cn.telnelix.model;

import com.fenrotor.chuguansmart.util.AtyUtils;

import java.io.Serializable;

import lombok.Data;

@Data
public class BtSearcherModel implements Serializable {
    private String productKey;
    private String PicAddress;
    private int tmProductId;
    private String tmDeviceName;
    private String tmDeviceSecret;
    private String deviceType;
    private String deviceTypeName;
    private String hardwareBindHostId;
    private String Model;
    private int deviceWayCount;
    /**
     * Returns Model only when AtyUtils.isStringNotEmpty(Model) is true, otherwise an empty string.
     * Lombok does not generate getModel because this one exists.
     */
    public String getModel() {
        if (AtyUtils.isStringNotEmpty(Model))
            return Model;
        return "";
    }

    public void setModel(String model) {
        Model = model;
    }
}
