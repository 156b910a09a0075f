package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class DateNtimeDetail {
    private Integer id;
    private String date;

    @Generated(hash = 738281301)
    public DateNtimeDetail(Integer id, String date) {
        this.id = id;
        this.date = date;
    }

    @Generated(hash = -848407690)
    public DateNtimeDetail() {
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
