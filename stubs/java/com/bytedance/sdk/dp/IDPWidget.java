/*
 * Stand-in for the content SDK's widget (see DPSdk); the app calls no member of it.
 */
package com.bytedance.sdk.dp;

public interface IDPWidget {
}
