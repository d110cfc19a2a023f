/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): the layout node of an element.
 */
package com.lynx.tasm.behavior.shadow;

public class ShadowNode {
}
