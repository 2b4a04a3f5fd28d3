/*
 * Names the kinds of device attribute a task condition can refer to, each holding an integer code
 * from 1 to 10 returned by getValue.
 */
package com.fenrotor.chuguansmart.View.fragment.task.taskcondition;

public enum TaskAttribute {
    TASK_ATT_ONOFF(1),
    TASK_ATT_LIGHTNESS( 2),
    TASK_ATT_LIGHTTEMP( 3),
    TASK_ATT_HSL( 4),
    TASK_ATT_MODE( 5),
    TASK_ATT_POSITION( 6),
    TASK_ATT_WORKSTATUE( 7),
    TASK_ATT_TEMPERATURE( 8),
    TASK_ATT_HUMIDITY(9),
    TASK_ATT_ALARM(10);

    private int Attribute;

    private TaskAttribute(int Attribute) {
        this.Attribute = Attribute;
    }

    public int getValue() {
        return Attribute;
    }

    /**
     * The code is stored on the enum constant itself, so a new value set here is seen wherever
     * that constant is used.
     */
    public void setValue(int Attributes) {
        this.Attribute = Attributes;
    }
}
