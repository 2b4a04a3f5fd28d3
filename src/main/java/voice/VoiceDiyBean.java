package voice;

import java.util.List;

import lombok.Data;

/**
 * desc   : 自定义技能的语义结果: the service and the first result's modifier and attrValue
 */
@Data
public class VoiceDiyBean {
    private String service;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<ResultBean> result;

        @Data
        public static class ResultBean {
            private String modifier;
            private String attrValue;
        }
    }
}
