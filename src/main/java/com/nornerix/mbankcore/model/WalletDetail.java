package com.nornerix.mbankcore.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class WalletDetail {
    private Integer id;
    private String name;
    private String descOneFieldName;
    private String descOneFieldType;
    private Integer descOneFixedLength;
    private Integer descOneMinLength;
    private Integer descOneMaxLength;
    private String descTwoFieldName;
    private String descTwoFieldType;
    private Integer descTwoFixedLength;
    private Integer descTwoLength;
    private String icon;

    @Generated(hash = 1785716528)
    public WalletDetail(Integer id, String name, String descOneFieldName, String descOneFieldType, Integer descOneFixedLength, Integer descOneMinLength, Integer descOneMaxLength, String descTwoFieldName, String descTwoFieldType, Integer descTwoFixedLength, Integer descTwoLength, String icon) {
        this.id = id;
        this.name = name;
        this.descOneFieldName = descOneFieldName;
        this.descOneFieldType = descOneFieldType;
        this.descOneFixedLength = descOneFixedLength;
        this.descOneMinLength = descOneMinLength;
        this.descOneMaxLength = descOneMaxLength;
        this.descTwoFieldName = descTwoFieldName;
        this.descTwoFieldType = descTwoFieldType;
        this.descTwoFixedLength = descTwoFixedLength;
        this.descTwoLength = descTwoLength;
        this.icon = icon;
    }

    @Generated(hash = -878433349)
    public WalletDetail() {
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescOneFieldName() {
        return this.descOneFieldName;
    }

    public void setDescOneFieldName(String descOneFieldName) {
        this.descOneFieldName = descOneFieldName;
    }

    public String getDescOneFieldType() {
        return this.descOneFieldType;
    }

    public void setDescOneFieldType(String descOneFieldType) {
        this.descOneFieldType = descOneFieldType;
    }

    public Integer getDescOneFixedLength() {
        return this.descOneFixedLength;
    }

    public void setDescOneFixedLength(Integer descOneFixedLength) {
        this.descOneFixedLength = descOneFixedLength;
    }

    public Integer getDescOneMinLength() {
        return this.descOneMinLength;
    }

    public void setDescOneMinLength(Integer descOneMinLength) {
        this.descOneMinLength = descOneMinLength;
    }

    public Integer getDescOneMaxLength() {
        return this.descOneMaxLength;
    }

    public void setDescOneMaxLength(Integer descOneMaxLength) {
        this.descOneMaxLength = descOneMaxLength;
    }

    public String getDescTwoFieldName() {
        return this.descTwoFieldName;
    }

    public void setDescTwoFieldName(String descTwoFieldName) {
        this.descTwoFieldName = descTwoFieldName;
    }

    public String getDescTwoFieldType() {
        return this.descTwoFieldType;
    }

    public void setDescTwoFieldType(String descTwoFieldType) {
        this.descTwoFieldType = descTwoFieldType;
    }

    public Integer getDescTwoFixedLength() {
        return this.descTwoFixedLength;
    }

    public void setDescTwoFixedLength(Integer descTwoFixedLength) {
        this.descTwoFixedLength = descTwoFixedLength;
    }

    public Integer getDescTwoLength() {
        return this.descTwoLength;
    }

    public void setDescTwoLength(Integer descTwoLength) {
        this.descTwoLength = descTwoLength;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
