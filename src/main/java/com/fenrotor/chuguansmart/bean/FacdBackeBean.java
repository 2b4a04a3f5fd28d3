/*
 * A read-only record of one user feedback entry. It has getters but no setters, so its private
 * fields can only be filled by something that writes fields directly, such as reflection-based
 * JSON parsing.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

/**
 * 用户反馈（255 getAllProblemById 返回的一条），字段名与服务器的键相同.
 * state: 10 待回复, 11 客户已查看, 20/21 客服已回复, 30 已解决, 31 未解决, 0 满意度
 */
public class FacdBackeBean implements Serializable {

    private String Id;
    private String type;
    private String hardwareName;
    private String describe;
    private String addtime;
    /**
     * State is a string, so the codes in the class comment must be compared as strings, such as
     * "30".equals(state), and not as numbers.
     */
    private String state;
    private String answerTime;
    private String answer;

    public String getId() {
        return Id;
    }

    public String getType() {
        return type;
    }

    public String getHardwareName() {
        return hardwareName;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getState() {
        return state;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getAnswer() {
        return answer;
    }
}
