/*
 * SdkPlatformBase.pay fills orderId from the game's cpOrderId before calling the channel.
 */
package com.zenravex.sdkall.frame.eneity;

/**
 * What the frame adds to a payment before the channel builds its order.
 */
public class PaymentParams {
    public String orderId;
}
