package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class SmsTokenDetails {
    private String token;
    private String client;

    @Generated(hash = 1186495486)
    public SmsTokenDetails(String token, String client) {
        this.token = token;
        this.client = client;
    }

    @Generated(hash = 1377437076)
    public SmsTokenDetails() {
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getClient() {
        return this.client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
