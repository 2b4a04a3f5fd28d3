/*
 * Holds three public strings: a scene ID, a token and a command code.
 */
package com.fenrotor.chuguansmart.Model;

public class ScrenMolde {
    public  String sceneID;
    public  String sceneToken;
    public  String sceneCommandCode;
}
