/*
 * Holds a topic string and a JSON payload, each tagged by MyKey with a majorKey equal to its field
 * name.
 */
package cn.telnelix.model;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import org.json.JSONObject;

public class TaskCodeModel {

    @MyKey(majorKey = "topic")
    private String topic;
    @MyKey(majorKey = "payload")
    private JSONObject payload;

    /**
     * Leaves both fields null until the setters run.
     */
    public TaskCodeModel() {

    }

    /**
     * Routes both values through the setters, so the fields hold exactly what was passed, null
     * included.
     */
    public TaskCodeModel(String topic, JSONObject payload) {
        setTopic(topic);
        setPayload(payload);
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }
}
