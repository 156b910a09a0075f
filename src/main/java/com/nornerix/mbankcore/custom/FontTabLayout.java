/*
 * Loads the default font from assets once per instance and applies it to the text views of each
 * tab as that tab is added.
 */
package com.nornerix.mbankcore.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.nornerix.mbankcore.utility.Constant;

/**
 * TabLayout whose tab titles use the app's default font.
 */
public class FontTabLayout extends TabLayout {
    private Typeface typeface;

    public FontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loaded in the constructor so the font is ready before any tab is added.
        typeface = Typeface.createFromAsset(context.getAssets(), Constant.DEFAULT_FONT_PATH);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // Reaches the tab view as child tab.getPosition() of the first child, the tab strip; only
        // direct TextView children get the font.
        ViewGroup tabView = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(tab.getPosition());
        for (int i = 0; i < tabView.getChildCount(); i++) {
            if (tabView.getChildAt(i) instanceof TextView) {
                ((TextView) tabView.getChildAt(i)).setTypeface(typeface);
            }
        }
    }
}
