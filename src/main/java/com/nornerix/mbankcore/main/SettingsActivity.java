package com.nornerix.mbankcore.main;

import com.nornerix.mbankcore.base.BaseActivity;

/**
 * Named by the toolbar's settings icon, which builds an intent for it.
 */
public class SettingsActivity extends BaseActivity {
}
