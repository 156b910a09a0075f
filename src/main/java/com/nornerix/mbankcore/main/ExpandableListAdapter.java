/*
 * Backs an expandable drawer menu. Groups are taken by position from the header list, and each
 * group's children are found by using that group's MenuModel as the key into the child map. Groups
 * and children share one row layout and one bind routine and differ only in their indent.
 */
package com.nornerix.mbankcore.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornerix.mbankcore.R;

import java.util.HashMap;
import java.util.List;

/**
 * Drawer list: the groups in order, and for each group the children mapped to it. A group with no
 * mapping, or a null one, has no children.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<MenuModel> listDataHeader;
    private HashMap<MenuModel, List<MenuModel>> listDataChild;

    public ExpandableListAdapter(Context context, List<MenuModel> listDataHeader,
                                 HashMap<MenuModel, List<MenuModel>> listChildData) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
    }

    @Override
    public MenuModel getChild(int groupPosition, int childPosititon) {
        // The child list is found through the group object itself. Since MenuModel does not
        // override equals or hashCode, the map key must be the very same instance that sits in the
        // header list.
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just positions within a group, so they repeat across groups and shift when
        // the lists change. hasStableIds reports false to match.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return bindRow(getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MenuModel> children = listDataChild.get(listDataHeader.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public MenuModel getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return bindRow(getGroup(groupPosition), convertView, parent);
    }

    /**
     * Children are indented so they read as part of their group.
     */
    private View bindRow(MenuModel menuModel, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // One layout serves both groups and children, so any recycled view can be rebound for
            // either kind of row.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group_header, parent, false);
        }
        // Padding is set on every bind, in both directions, because a recycled view may come from
        // the other kind of row. The 48 is in pixels, since setPadding takes pixels.
        convertView.setPadding(menuModel.isGroup ? 0 : 48, 0, 0, 0);
        ((ImageView) convertView.findViewById(R.id.ivMenuIcon)).setImageResource(menuModel.icon);
        ((TextView) convertView.findViewById(R.id.tvMenuName)).setText(menuModel.menuName);
        ((ImageView) convertView.findViewById(R.id.ivMenuArrow)).setImageResource(menuModel.arrow);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
