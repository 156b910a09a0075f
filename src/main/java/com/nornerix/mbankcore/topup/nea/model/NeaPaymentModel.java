package com.nornerix.mbankcore.topup.nea.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NeaPaymentModel {
    @Id
    private Long id;
    private String scNo;
    private String customerId;
    private String officeCode;

    @Generated(hash = -37874559)
    public NeaPaymentModel(Long id, String scNo, String customerId, String officeCode) {
        this.id = id;
        this.scNo = scNo;
        this.customerId = customerId;
        this.officeCode = officeCode;
    }

    @Generated(hash = 576070997)
    public NeaPaymentModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getScNo() {
        return this.scNo;
    }

    public void setScNo(String scNo) {
        this.scNo = scNo;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOfficeCode() {
        return this.officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }
}
