/*
 * Plain holder for an action description, a state string, selection and delay flags and a count,
 * with constructors that set the description and optionally the state and delay flag.
 */
package com.fenrotor.chuguansmart.bean;

public class HardwerCodeBean {

        public boolean ischose = false;
        public boolean ischose1 = false;
        public boolean isyanshi = false;
        public String actionDescribe;
        public String State;
        public String tiames;
        public int timescount    ;

        public HardwerCodeBean() {
        }
        public HardwerCodeBean(String describe_action) {
                this.actionDescribe = describe_action;
        }

        public HardwerCodeBean(String describe_action, String state) {
                this.actionDescribe = describe_action;
                this.State = state;
        }

        /**
         * The first argument is stored as actionDescribe despite its name.
         */
        public HardwerCodeBean(String homeName, String state,boolean isyanshi) {
                this.actionDescribe = homeName;
                this.State = state;
                this.isyanshi = isyanshi;
        }
}
