package voice;

import lombok.Data;

/**
 * desc   : 闲聊(Turing)的语义结果: only the answer is read
 */
@Data
public class TuringBean {
    private AnswerBean answer;

    @Data
    public static class AnswerBean {
        private String text;
    }
}
