/*
 * FloatView's button calls this on each click; getInstance replaces the listener on every call.
 */
package com.zenravex.sdkall.simple.view;

/**
 * Hears a click on the FloatView.
 */
public interface FloatClickListener {
    void onFloatClick();
}
