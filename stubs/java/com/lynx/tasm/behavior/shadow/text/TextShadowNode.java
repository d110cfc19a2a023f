/*
 * Stand-in for the Lynx SDK (a renderer, not rebuilt): the layout node of a text element.
 */
package com.lynx.tasm.behavior.shadow.text;

import com.lynx.tasm.behavior.shadow.ShadowNode;

public class TextShadowNode extends ShadowNode {
}
