// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a value that may be unset: a null Java value is an empty OptionalValue.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;

public class OptionalType extends Type {

    private final Type elementType;

    public OptionalType(Type elementType) {
        this.elementType = elementType;
    }

    public DataValue toValue(Object value) {
        return new OptionalValue(elementType.toValue(value));
    }

    public Object toJava(DataValue value) {
        return value == null ? null : elementType.toJava(((OptionalValue) value).getValue());
    }

    public void validate(DataValue value) {
        DataValue element = ((OptionalValue) value).getValue();
        if (element != null) {
            elementType.validate(element);
        }
    }
}
