/*
 * A single untyped result; verifyLogin puts the checked LoginSession here.
 */
package com.zenravex.sdkall.frame.eneity;

/**
 * The answer of a check, with what was checked in data.
 */
public class ApiResponse {
    public Object data;
}
