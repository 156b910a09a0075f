package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class NeaOffice {
    private String status;
    @Unique
    private String officeCode;
    private String office;

    @Generated(hash = 1281943705)
    public NeaOffice(String status, String officeCode, String office) {
        this.status = status;
        this.officeCode = officeCode;
        this.office = office;
    }

    @Generated(hash = -2018711006)
    public NeaOffice() {
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOfficeCode() {
        return this.officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getOffice() {
        return this.office;
    }

    public void setOffice(String office) {
        this.office = office;
    }
}
