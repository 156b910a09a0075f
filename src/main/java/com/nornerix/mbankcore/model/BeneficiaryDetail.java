package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Parcel
@Entity
public class BeneficiaryDetail {
    @Id
    private Long id;
    private String name;
    private String accountNumber;
    private String bankName;
    private Long bankBranchId;

    @Generated(hash = 592702546)
    public BeneficiaryDetail(Long id, String name, String accountNumber, String bankName, Long bankBranchId) {
        this.id = id;
        this.name = name;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.bankBranchId = bankBranchId;
    }

    @Generated(hash = 526526880)
    public BeneficiaryDetail() {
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

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankName() {
        return this.bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Long getBankBranchId() {
        return this.bankBranchId;
    }

    public void setBankBranchId(Long bankBranchId) {
        this.bankBranchId = bankBranchId;
    }
}
