package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CityDetail {
    @Id
    private Long id;
    private String name;

    @Generated(hash = 1361367969)
    public CityDetail(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated(hash = -1354419522)
    public CityDetail() {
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
