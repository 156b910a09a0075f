/*
 * Feeds a spinner with data packages, one text row per package showing its name, reading positions
 * straight from the list passed in.
 */
package com.nornerix.mbankcore.topup.datapack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPackage;

import java.util.ArrayList;

/**
 * Shows each data package by its name, in the order of the list it is given.
 */
public class DataPackageSpinnerAdapter extends BaseAdapter {
    private ArrayList<DataPackPackage> dataPackPackages;
    private Context context;

    public DataPackageSpinnerAdapter(ArrayList<DataPackPackage> dataPackPackages, Context context) {
        this.dataPackPackages = dataPackPackages;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reads the given list itself, so additions or removals the caller makes later count once
        // the spinner redraws.
        return dataPackPackages.size();
    }

    @Override
    public DataPackPackage getItem(int position) {
        return dataPackPackages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id; the chosen package is fetched back with getItem on the same
        // index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled one is offered. The platform layout's root
            // is a text view, hence the cast.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        ((TextView) convertView).setText(dataPackPackages.get(position).getName());
        return convertView;
    }
}
