// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a value of any type, whose Java value is the DataValue itself.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;

public class DataValueType extends Type {

    public DataValue toValue(Object value) {
        return (DataValue) value;
    }

    public Object toJava(DataValue value) {
        return value;
    }
}
