/*
 * Pairs a public int id with a public String name.
 */
package com.fenrotor.chuguansmart.bean;

public class SayMolde {
  public int id;
  public String name;
}
