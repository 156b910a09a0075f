package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "LOGIN_BANNER_DETAIL")
public class LoginBannerDetails {
    @Id
    private long id;
    private String image;

    @Generated(hash = 1423954831)
    public LoginBannerDetails(long id, String image) {
        this.id = id;
        this.image = image;
    }

    @Generated(hash = -1201246913)
    public LoginBannerDetails() {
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
