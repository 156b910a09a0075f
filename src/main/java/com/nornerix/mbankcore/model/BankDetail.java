package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BankDetail {
    @Id
    private Long id;
    private String name;

    @Generated(hash = 1433381854)
    public BankDetail(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated(hash = -429565028)
    public BankDetail() {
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
