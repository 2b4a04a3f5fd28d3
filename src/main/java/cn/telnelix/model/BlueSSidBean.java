/*
 * Lombok @Data generates accessors, equals, hashCode and toString for five string fields.
 */
package cn.telnelix.model;

import lombok.Data;

@Data
public class BlueSSidBean
{

    private String name;

    private String id;
    private String version;
    private String brand;
    private String wifi_state;
}
