package voice;

import java.util.List;

import lombok.Data;

/**
 * desc   : smartControlPro技能的语义结果; resultStr keeps the whole result text
 */
@Data
public class SmartControlProModel {
    private List<SemanticModel> semantic;
    private String resultStr;
}
