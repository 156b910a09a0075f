package com.nornerix.mbankcore.model.khanePani;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class KhanePaniCounter {
    private String name;
    private String value;

    @Generated(hash = 1663530074)
    public KhanePaniCounter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Generated(hash = -822960759)
    public KhanePaniCounter() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
