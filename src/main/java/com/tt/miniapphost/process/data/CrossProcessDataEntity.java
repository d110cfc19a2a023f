/*
 * Values are collected through the Builder and then held in an entity that offers only get, which
 * returns null for an absent key.
 */
package com.tt.miniapphost.process.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values sent from one process to another.
 */
public class CrossProcessDataEntity {
    private final Map<String, Object> values;

    private CrossProcessDataEntity(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public CrossProcessDataEntity build() {
            // Copies the map, so puts made later on the same builder do not reach an entity
            // already built.
            return new CrossProcessDataEntity(new HashMap<>(values));
        }
    }
}
