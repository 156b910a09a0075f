package com.nornerix.mbankcore.model.airlines;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class AirlinesSector {
    @NotNull
    private String sectorCode;
    private String sectorName;

    @Generated(hash = 1878768083)
    public AirlinesSector(String sectorCode, String sectorName) {
        this.sectorCode = sectorCode;
        this.sectorName = sectorName;
    }

    @Generated(hash = 398575866)
    public AirlinesSector() {
    }

    public String getSectorCode() {
        return this.sectorCode;
    }

    public void setSectorCode(String sectorCode) {
        this.sectorCode = sectorCode;
    }

    public String getSectorName() {
        return this.sectorName;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }
}
