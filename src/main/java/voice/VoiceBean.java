package voice;

import java.util.List;

import lombok.Data;

/**
 * desc   : AIUI标准语义结果 (the "intent" of an nlp result): the service, the words heard, the
 * slots of the semantic, the answer and the further results
 */
@Data
public class VoiceBean {
    private String service;
    private String text;
    private SemanticBean semantic;
    private AnswerBean answer;
    private List<MoreResults> moreResults;

    @Data
    public static class SemanticBean {
        private SlotsBean slots;
    }

    /**
     * attrValue is a text ("开", "MIN", a number) or an object such as {"direct":"+"}.
     */
    @Data
    public static class SlotsBean {
        private String attr;
        private String attrType;
        private Object attrValue;
        private String modifier;
        private LocationBean location;
    }

    @Data
    public static class LocationBean {
        private String room;
        private String zone;
    }

    @Data
    public static class AnswerBean {
        private String text;
    }
}
