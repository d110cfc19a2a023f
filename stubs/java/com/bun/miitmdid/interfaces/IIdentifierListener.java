/*
 * Stand-in for the MSA OAID SDK's id callback (see core.MdidSdkHelper).
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
