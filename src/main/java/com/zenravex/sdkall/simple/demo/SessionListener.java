/*
 * Routes clicks on the float view to onFloatClicked on the SimpleSdk helper.
 */
package com.zenravex.sdkall.simple.demo;

import com.zenravex.sdkall.simple.view.FloatClickListener;

class SessionListener implements FloatClickListener {
    final SimpleSdk adapter;

    SessionListener(SimpleSdk sdk){
        this.adapter = sdk;
    }

    @Override
    public void onFloatClick() {
        adapter.getHelper().onFloatClicked();
    }
}
