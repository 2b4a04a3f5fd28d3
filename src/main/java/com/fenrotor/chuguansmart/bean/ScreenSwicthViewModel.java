/*
 * Describes one button placed on a screen: screen, type, x and y position, picture id, name and
 * number, all boxed so unset values stay null. Only setAdd_name does more than store its argument:
 * it caps the name's UTF-8 size and shows a toast when it replaces it.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.R;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class ScreenSwicthViewModel implements Serializable {
    private Integer screen;
    private Integer add_type;
    private Integer pos_x;
    private Integer pos_y;
    private Integer pic_id;
    private String add_name;
    private Integer add_num;

    /**
     * Each constructor sets only its own fields; every other getter returns null until set, so
     * unboxing one into an int throws NullPointerException.
     */
    public ScreenSwicthViewModel(int add_num) {
        this.add_num = add_num;
    }

    public ScreenSwicthViewModel(int pos_x, int pos_y) {
        this.pos_x = pos_x;
        this.pos_y = pos_y;
    }

    public ScreenSwicthViewModel() {

    }

    public Integer getScreen() {
        return screen;
    }

    public void setScreen(Integer screen) {
        this.screen = screen;
    }

    public Integer getAdd_type() {
        return add_type;
    }

    public void setAdd_type(Integer add_type) {
        this.add_type = add_type;
    }

    public Integer getPos_x() {
        return pos_x;
    }

    public void setPos_x(Integer pos_x) {
        this.pos_x = pos_x;
    }

    public Integer getPos_y() {
        return pos_y;
    }

    public void setPos_y(Integer pos_y) {
        this.pos_y = pos_y;
    }

    public Integer getPic_id() {
        return pic_id;
    }

    public void setPic_id(Integer pic_id) {
        this.pic_id = pic_id;
    }

    public String getAdd_name() {
        return add_name;
    }

    public void setAdd_name(String add_name) {
          if (add_name!=null){
              String addName=add_name.toString();
              try {
                  // The limit counts bytes, not characters: 27 ASCII letters make 27 bytes and
                  // pass, while 10 CJK characters at 3 bytes each make 30 and are replaced.
                  if (addName.getBytes("utf-8").length>27){
                      add_name="未命名";
                          ToastUtils.show(R.string. screenbuttonanme);
                  }
              } catch (UnsupportedEncodingException e) {
                  e.printStackTrace();
              }
          }
          // A null name skips the length check and is stored as null.
          this.add_name = add_name;
    }

    public Integer getAdd_num() {
        return add_num;
    }

    public void setAdd_num(Integer add_num) {
        this.add_num = add_num;
    }
}
