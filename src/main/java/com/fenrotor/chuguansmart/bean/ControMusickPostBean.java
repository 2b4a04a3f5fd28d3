/*
 * Request body holding app tokens, a custom type, and a description that carries three command
 * types and music info.
 */
package com.fenrotor.chuguansmart.bean;

import java.util.List;

public class ControMusickPostBean {

    public List<String> apptokenList;
    public String customtype;
    public description description;

    public static  class description{
        public String cmdtype;
        public String cmdtype1;
        public String cmdtype2;
        public MusickListBean musicInfo;
    }


}
