// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// base of the open enumerations: an instance is its name.
package com.vmware.vapi.bindings;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class ApiEnumeration<T extends ApiEnumeration<T>> implements Serializable {

    private static final long serialVersionUID = 1L;
    private final String name;

    protected ApiEnumeration(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    public String toString() {
        return name;
    }

    protected static <T extends ApiEnumeration<T>> Map<String, T> buildNameMap(T[] values) {
        Map<String, T> map = new HashMap<String, T>();
        for (T value : values) {
            map.put(value.name(), value);
        }
        return map;
    }
}
