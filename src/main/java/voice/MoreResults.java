/*
 * Wraps one untyped semantic object; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package voice;

import lombok.Data;

/**
 * desc   : 多次语义
 */
@Data
public class MoreResults {
    public Object semantic;
}
