/*
 * Holds only the platform id, stored on the adapter by setLoginSource.
 */
package com.zenravex.sdkall.frame.eneity;

/**
 * Where the last login came from.
 */
public class LoginSource {
    public int platformId;
}
