package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class VerifyResponse {
    private String details;

    @Generated(hash = 1571092863)
    public VerifyResponse(String details) {
        this.details = details;
    }

    @Generated(hash = -594505718)
    public VerifyResponse() {
    }

    public String getDetails() {
        return this.details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
