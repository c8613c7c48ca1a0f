// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a string, boolean or number (Long or Double) value.
package com.vmware.vapi.data;

public class PrimitiveValue extends DataValue {

    private static final long serialVersionUID = 1L;
    private final Object value;

    public PrimitiveValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    protected Object content() {
        return value;
    }
}
