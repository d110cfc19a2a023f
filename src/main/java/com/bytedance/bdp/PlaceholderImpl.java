/*
 * An empty implementation of Placeholder that adds no members of its own.
 */
package com.bytedance.bdp;

public class PlaceholderImpl implements Placeholder {
}
