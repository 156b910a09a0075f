package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BranchDetail {
    @Id
    private Long id;
    private String name;
    private Long bankId;

    @Generated(hash = -434842707)
    public BranchDetail(Long id, String name, Long bankId) {
        this.id = id;
        this.name = name;
        this.bankId = bankId;
    }

    @Generated(hash = -720220266)
    public BranchDetail() {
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

    public Long getBankId() {
        return this.bankId;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }
}
