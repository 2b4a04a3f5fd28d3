/*
 * Lombok bean pairing a timestamp and repeat value with an org.json event.
 */
package cn.telnelix.model;

import lombok.Getter;
import lombok.Setter;
import org.json.JSONObject;

@Getter
@Setter
public class DeviceTimeCodeBean {
    private Integer timestamp;
    private String repeat;
    private Boolean absuolutely;
    private JSONObject event;
}
