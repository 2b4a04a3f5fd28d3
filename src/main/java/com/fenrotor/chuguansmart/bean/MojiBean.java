package com.fenrotor.chuguansmart.bean;

/**
 * 天气: the "data" of the home's weather reply (current condition, air quality), and the name and
 * animation file the home screen shows for it (DeviceUtils.getMojibean).
 */
public class MojiBean {
    /** the weather's name as the app shows it */
    public String name;
    /** the Lottie animation in assets that shows the weather */
    public String jsonanme;
    /** air quality; null when the reply has none */
    public Aqi aqi;
    private Condition condition;

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public static class Condition {
        private String conditionId;
        private String temp;
        private String humidity;
        private String uvi;
        private String windLevel;

        public String getConditionId() {
            return conditionId;
        }

        public void setConditionId(String conditionId) {
            this.conditionId = conditionId;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getUvi() {
            return uvi;
        }

        public void setUvi(String uvi) {
            this.uvi = uvi;
        }

        public String getWindLevel() {
            return windLevel;
        }

        public void setWindLevel(String windLevel) {
            this.windLevel = windLevel;
        }
    }

    public static class Aqi {
        public String pm25;
        public int value;
    }
}
