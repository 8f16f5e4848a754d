/*
 * Hears verifyLogin's outcome: a failure, or an ApiResponse with state 0.
 */
package com.zenravex.sdkall.frame.listener;

/**
 * The outcome of verifyLogin.
 */
public interface LoginVerifyListener {
    void onVerifyFail();

    void onVerifySuccess(Object result, int state);
}
