package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class CardLessBank {
    @Id
    private Long id;
    private String name;
    private Double fee;

    @Generated(hash = -1736868203)
    public CardLessBank(Long id, String name, Double fee) {
        this.id = id;
        this.name = name;
        this.fee = fee;
    }

    @Generated(hash = -1825574574)
    public CardLessBank() {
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

    public Double getFee() {
        return this.fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }
}
