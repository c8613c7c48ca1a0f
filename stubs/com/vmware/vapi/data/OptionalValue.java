// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a value that may be unset (null).
package com.vmware.vapi.data;

public class OptionalValue extends DataValue {

    private static final long serialVersionUID = 1L;
    private final DataValue value;

    public OptionalValue(DataValue value) {
        this.value = value;
    }

    public DataValue getValue() {
        return value;
    }

    protected Object content() {
        return value;
    }

    public String toString() {
        return value == null ? "<unset>" : value.toString();
    }
}
