// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a binding type converts a Java value to its data value and back. A null Java value has no data
// value. This base converts a string, boolean or number to a PrimitiveValue.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.PrimitiveValue;

public abstract class Type {

    public DataValue toValue(Object value) {
        return value == null ? null : new PrimitiveValue(value);
    }

    public Object toJava(DataValue value) {
        return value == null ? null : ((PrimitiveValue) value).getValue();
    }

    /** Checks a data value of this type; only structures have something to check. */
    public void validate(DataValue value) {
    }
}
