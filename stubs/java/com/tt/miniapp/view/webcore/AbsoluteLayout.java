/*
 * Stand-in for the mini-app host's page layout (AbsoluteLayout).
 */
package com.tt.miniapp.view.webcore;

public class AbsoluteLayout {
}
