package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FooterBannerDetail {
    @Id
    private long id;
    private String image;

    @Generated(hash = -231872088)
    public FooterBannerDetail(long id, String image) {
        this.id = id;
        this.image = image;
    }

    @Generated(hash = -490102733)
    public FooterBannerDetail() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
