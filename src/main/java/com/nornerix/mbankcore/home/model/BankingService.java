package com.nornerix.mbankcore.home.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BankingService {
    @Id
    private Long id;
    private String name;
    private String uniqueIdentifier;
    private String imageUrl;
    private String status;
    private boolean isNewService;

    @Generated(hash = -1266943895)
    public BankingService(Long id, String name, String uniqueIdentifier, String imageUrl, String status, boolean isNewService) {
        this.id = id;
        this.name = name;
        this.uniqueIdentifier = uniqueIdentifier;
        this.imageUrl = imageUrl;
        this.status = status;
        this.isNewService = isNewService;
    }

    @Generated(hash = -1062320332)
    public BankingService() {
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

    public String getUniqueIdentifier() {
        return this.uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getIsNewService() {
        return this.isNewService;
    }

    public void setIsNewService(boolean isNewService) {
        this.isNewService = isNewService;
    }
}
