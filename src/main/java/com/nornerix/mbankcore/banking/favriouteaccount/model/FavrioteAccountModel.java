package com.nornerix.mbankcore.banking.favriouteaccount.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FavrioteAccountModel {
    @Id
    private Long id;
    private String accountNumber;

    @Generated(hash = -2122752687)
    public FavrioteAccountModel(Long id, String accountNumber) {
        this.id = id;
        this.accountNumber = accountNumber;
    }

    @Generated(hash = -1016517220)
    public FavrioteAccountModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
