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

    @Generated(hash = 1756139208)
    public NeaPaymentModel(Long id, String scNo, String customerId) {
        this.id = id;
        this.scNo = scNo;
        this.customerId = customerId;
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
}
