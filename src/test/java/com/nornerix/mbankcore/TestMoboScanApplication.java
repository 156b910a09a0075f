package com.nornerix.mbankcore;

import com.facebook.soloader.SoLoader;

public class TestMoboScanApplication extends MoboScanApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        // As on a phone: Retrofit then delivers callbacks on the main looper, and a spinner's
        // setSelection calls its listener from the looper, not at once.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        super.onCreate();
    }
}
