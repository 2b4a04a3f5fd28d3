/*
 * Public-field item model holding an id, a position, a name, a logo source, content, a type, an
 * index, a url and a chosen flag.
 */
package com.fenrotor.chuguansmart.bean;

public class PicMolde {
    public int id;
    public int postion;
    public String name;
    public String LogoSrc;
    public boolean ischose;
    public  String Content;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * Each constructor sets only its own arguments, and every other field keeps its default of
     * null, 0 or false.
     */
    public PicMolde(int id, int postion) {
        this.id = id;
        this.postion = postion;
    }

    public PicMolde(String LogoSrc) {
        this.LogoSrc = LogoSrc;
    }

    public PicMolde(int id, int postion, String name) {
        this.id = id;
        this.postion = postion;
        this.name = name;
    }
    public PicMolde() {
    }

    @Override
    public String toString() {
        // Includes every field, so it reflects all the state an item can hold.
        return "PicMolde{" +
                "id=" + id +
                ", postion=" + postion +
                ", name='" + name + '\'' +
                ", LogoSrc='" + LogoSrc + '\'' +
                ", ischose=" + ischose  +
                ", Content='" + Content + '\'' +
                ", Type='" + Type + '\'' +
                ", Index=" + Index +
                ", url='" + url + '\'' +
                '}';
    }

    public String Type;
    public int Index;
    public String url;
}
