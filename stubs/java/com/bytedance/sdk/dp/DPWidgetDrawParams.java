/*
 * Stand-in for the content SDK's draw-widget parameters (see DPSdk); the app sets none.
 */
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
}
