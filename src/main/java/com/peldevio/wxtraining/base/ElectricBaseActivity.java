/*
 * Gives every subclass the ElectricApplication in the application field, set before super.onCreate
 * so code run from the base onCreate can already use it.
 */
package com.peldevio.wxtraining.base;

import android.os.Bundle;

import com.peldevio.peldevio_lib.base.BaseActivity;

public abstract class ElectricBaseActivity extends BaseActivity {

    protected ElectricApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        application = (ElectricApplication) getApplication();
        super.onCreate(savedInstanceState);
    }
}
