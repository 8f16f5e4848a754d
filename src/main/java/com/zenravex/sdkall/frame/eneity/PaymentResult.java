package com.zenravex.sdkall.frame.eneity;

/**
 * The finish callback of a payment with separate callbacks.
 */
public class PaymentResult {
}
