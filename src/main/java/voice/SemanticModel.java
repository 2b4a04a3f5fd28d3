package voice;

import java.util.List;

import lombok.Data;

/**
 * desc   : 一条语义: its slots, each a name with the value heard and its normalized value
 */
@Data
public class SemanticModel {
    private List<SlotsModel> slots;

    @Data
    public static class SlotsModel {
        private String name;
        private String value;
        private String normValue;
    }
}
