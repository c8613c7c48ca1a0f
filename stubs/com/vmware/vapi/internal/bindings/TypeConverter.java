// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// converts between Java values and data values by their binding type.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.data.DataValue;

public class TypeConverter {

    public DataValue convertToVapi(Object value, Type type) {
        return type.toValue(value);
    }

    public Object convertToJava(DataValue value, Type type) {
        return type.toJava(value);
    }
}
