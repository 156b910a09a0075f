package com.nornerix.mbankcore.main;

/**
 * One drawer entry: a group (with or without children) or a child, with its icon and the arrow
 * shown at its end.
 */
public class MenuModel {

    public String menuName;
    public boolean hasChildren, isGroup;
    public int icon;
    public int arrow;

    public MenuModel(String menuName, boolean isGroup, boolean hasChildren, int icon, int arrow) {
        this.menuName = menuName;
        this.isGroup = isGroup;
        this.hasChildren = hasChildren;
        this.icon = icon;
        this.arrow = arrow;
    }
}
