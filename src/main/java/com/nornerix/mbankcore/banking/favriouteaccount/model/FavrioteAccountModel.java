package com.nornerix.mbankcore.banking.favriouteaccount.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FavrioteAccountModel {
    @Id
    private Long id;
    private String accountName;
    private String accountNumber;

    @Generated(hash = 719473794)
    public FavrioteAccountModel(Long id, String accountName, String accountNumber) {
        this.id = id;
        this.accountName = accountName;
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

    public String getAccountName() {
        return this.accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
