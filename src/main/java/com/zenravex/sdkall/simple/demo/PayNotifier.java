/*
 * Runnable that reports payment result code 0 to the SDK's listener when run.
 */
package com.zenravex.sdkall.simple.demo;

class PayNotifier implements Runnable {
    final SimpleSdk adapter;

    PayNotifier(SimpleSdk sdk){
        this.adapter = sdk;
    }

    @Override
    public void run() {
        adapter.listener.onPay(0);
    }
}
