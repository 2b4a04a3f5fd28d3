/*
 * Four integer lists k1 to k4 with a change flag.
 */
package cn.telnelix.model;

import java.util.ArrayList;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString, though the fields are also public.
 */
@Data
public class LedKey {
    public ArrayList<Integer> k1;
    public ArrayList<Integer> k2;
    public ArrayList<Integer> k3;
    public ArrayList<Integer> k4;
    public boolean change;


}
