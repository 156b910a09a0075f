package com.nornerix.mbankcore;

import com.facebook.soloader.SoLoader;

public class TestMoboScanApplication extends MoboScanApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
