/*
 * Plain Lombok data holder whose tongYong list nests further instances of the same type.
 */
package cn.telnelix.model;

import java.util.ArrayList;

import lombok.Data;

@Data
public class T2sDaiJiModel {

    private int ResourceId;
    private String DisName;
    private String Img;
    private boolean chose;
    private ArrayList<T2sDaiJiModel> tongYong;


}
