/*
 * A SceneResolver whose lookup returns null for every input string.
 */
package com.bytedance.bdp;

public class NoOpProvider implements SceneResolver {
    @Override // com.bytedance.bdp.SceneResolver
    public String lookup(String str) {
        return null;
    }
}
