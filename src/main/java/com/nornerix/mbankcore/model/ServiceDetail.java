package com.nornerix.mbankcore.model;

import org.parceler.Parcel;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Parcel
@Entity
public class ServiceDetail {
    @Id
    private long id;
    private String uniqueIdentifier;
    private String service;
    private String labelName;
    private String labelMaxLength;
    private String labelMinLength;
    private String labelPrefix;
    private String instructions;
    private String icon;
    private boolean favourite;
    private Boolean recentservice;

    @Generated(hash = -899115289)
    public ServiceDetail(long id, String uniqueIdentifier, String service, String labelName, String labelMaxLength, String labelMinLength, String labelPrefix, String instructions, String icon, boolean favourite, Boolean recentservice) {
        this.id = id;
        this.uniqueIdentifier = uniqueIdentifier;
        this.service = service;
        this.labelName = labelName;
        this.labelMaxLength = labelMaxLength;
        this.labelMinLength = labelMinLength;
        this.labelPrefix = labelPrefix;
        this.instructions = instructions;
        this.icon = icon;
        this.favourite = favourite;
        this.recentservice = recentservice;
    }

    @Generated(hash = -1180815317)
    public ServiceDetail() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUniqueIdentifier() {
        return this.uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getService() {
        return this.service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getLabelName() {
        return this.labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelMaxLength() {
        return this.labelMaxLength;
    }

    public void setLabelMaxLength(String labelMaxLength) {
        this.labelMaxLength = labelMaxLength;
    }

    public String getLabelMinLength() {
        return this.labelMinLength;
    }

    public void setLabelMinLength(String labelMinLength) {
        this.labelMinLength = labelMinLength;
    }

    public String getLabelPrefix() {
        return this.labelPrefix;
    }

    public void setLabelPrefix(String labelPrefix) {
        this.labelPrefix = labelPrefix;
    }

    public String getInstructions() {
        return this.instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean getFavourite() {
        return this.favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public Boolean getRecentservice() {
        return this.recentservice;
    }

    public void setRecentservice(Boolean recentservice) {
        this.recentservice = recentservice;
    }
}
