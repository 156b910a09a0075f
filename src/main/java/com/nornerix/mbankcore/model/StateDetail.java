package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class StateDetail {
    @Id
    private Long id;
    private String name;

    @Generated(hash = -1122307325)
    public StateDetail(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated(hash = 1469947362)
    public StateDetail() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
