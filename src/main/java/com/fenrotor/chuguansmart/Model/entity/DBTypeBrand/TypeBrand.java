package com.fenrotor.chuguansmart.Model.entity.DBTypeBrand;

/**
 * One row of the TypeBrand table: a device type's id, its ks code, and its English and Chinese
 * names.
 */
public class TypeBrand {
    private String id;
    private String ks;
    private String en;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKs() {
        return ks;
    }

    public void setKs(String ks) {
        this.ks = ks;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
