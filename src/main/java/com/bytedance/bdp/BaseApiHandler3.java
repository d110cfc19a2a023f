/*
 * An abstract ApiHandler base that declares no members of its own.
 */
package com.bytedance.bdp;

public abstract class BaseApiHandler3 implements ApiHandler {
}
