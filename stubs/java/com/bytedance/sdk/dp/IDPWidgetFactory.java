/*
 * Stand-in for the content SDK's widget factory (see DPSdk).
 */
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
