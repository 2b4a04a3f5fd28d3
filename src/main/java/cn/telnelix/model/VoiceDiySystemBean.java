/*
 * One shape serves both recommended phrases and custom tasks. Lombok getters keep the capitalised
 * field names, as in getCommand() and getCustomWords().
 */
package cn.telnelix.model;

import java.util.List;

import lombok.Getter;

/**
 * 语音面板的自定义语音：推荐的说法（Command）和回复（Reply），
 * 用户的自定义任务（TaskId、说法 CustomWords、回复 Words：每项是一条语音播报指令）
 */
@Getter
public class VoiceDiySystemBean {
    private String Command;
    private String Reply;
    private String TaskId;
    private List<String> CustomWords;
    private List<String> Words;
}
