/*
 * Holds one selectable action: a text description and an int action code, plus at most one kind of
 * extra payload, chosen by the constructor used. Each constructor fills only its own fields; the
 * rest stay null, zero or false, so readers must check which payload is present.
 */
package cn.telnelix.model;

import cn.telnelix.Base.attribute.LampAttribute;

import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.TaskAttribute;

public class ActionModel {

    public boolean ShowTime;
    private int action;
    private String describe;
    private String AttributeName;
    public LampAttribute lampAttribute;
    public TaskAttribute taskAttribute;

    public ActionModel() {
    }

    public ActionModel(String describe, int action, String AttributeName) {
        this.action = action;
        this.describe = describe;
        this.AttributeName = AttributeName;
    }

    public ActionModel(String describe, int action) {
        this.action = action;
        this.describe = describe;
    }

    /**
     * Only this constructor sets ShowTime and lampAttribute; every other one leaves ShowTime false
     * and lampAttribute null.
     */
    public ActionModel(String describe, int action, LampAttribute attribute, boolean boo) {
        this.action = action;
        this.describe = describe;
        ShowTime = boo;
        lampAttribute = attribute;
    }

    /**
     * Sets taskAttribute without touching AttributeName or lampAttribute, which stay null.
     */
    public ActionModel(String describe, int action, TaskAttribute attribute) {
        this.action = action;
        this.describe = describe;
        taskAttribute = attribute;
    }

    public String getAttributeName() {
        return AttributeName;
    }

    public void setAttributeName(String AttributeName) {
        this.AttributeName = AttributeName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

}
