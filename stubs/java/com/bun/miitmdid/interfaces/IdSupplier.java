/*
 * Stand-in for the MSA OAID SDK's id holder (see core.MdidSdkHelper).
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
