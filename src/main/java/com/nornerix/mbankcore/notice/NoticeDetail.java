package com.nornerix.mbankcore.notice;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NoticeDetail {
    @Id
    private long id;
    private String description;
    private String title;
    private String created;
    private Boolean viewed;
    private String image;
    private String channel;
    private Boolean viewedLocally;
    private String clienCode;

    @Generated(hash = 1050147131)
    public NoticeDetail(long id, String description, String title, String created, Boolean viewed, String image, String channel, Boolean viewedLocally, String clienCode) {
        this.id = id;
        this.description = description;
        this.title = title;
        this.created = created;
        this.viewed = viewed;
        this.image = image;
        this.channel = channel;
        this.viewedLocally = viewedLocally;
        this.clienCode = clienCode;
    }

    @Generated(hash = 1900793214)
    public NoticeDetail() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated() {
        return this.created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Boolean getViewed() {
        return this.viewed;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Boolean getViewedLocally() {
        return this.viewedLocally;
    }

    public void setViewedLocally(Boolean viewedLocally) {
        this.viewedLocally = viewedLocally;
    }

    public String getClienCode() {
        return this.clienCode;
    }

    public void setClienCode(String clienCode) {
        this.clienCode = clienCode;
    }
}
