package com.nornerix.mbankcore.model.airlines;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class AirlinesNationality {
    @NotNull
    private String nationalityName;
    private String nationalityCode;

    @Generated(hash = -440653108)
    public AirlinesNationality(String nationalityName, String nationalityCode) {
        this.nationalityName = nationalityName;
        this.nationalityCode = nationalityCode;
    }

    @Generated(hash = 622686846)
    public AirlinesNationality() {
    }

    public String getNationalityName() {
        return this.nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public String getNationalityCode() {
        return this.nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }
}
