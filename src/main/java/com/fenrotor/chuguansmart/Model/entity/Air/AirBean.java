/*
 * Plain holder with a key, an id, a row and a JSON text; toString prints all four, quoting the
 * json.
 */
package com.fenrotor.chuguansmart.Model.entity.Air;

public class AirBean {
    public int sI_key;
    public int id;
    public  int row;
public  String json;
    @Override
    public String toString() {
        return "Air{" +
                "sI_key=" + sI_key +
                ", id=" + id +
                ", row=" + row +
                ", json='" + json + '\'' +
                '}';
    }
}
