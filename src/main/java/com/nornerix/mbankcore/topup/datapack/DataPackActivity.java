package com.nornerix.mbankcore.topup.datapack;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nornerix.mbankcore.R;

/**
 * Only inflates activity_data_pack; this class adds no behaviour of its own.
 */
public class DataPackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_pack);
    }
}
