// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a type looked up only when it is used, so that struct types can refer to each other whatever
// the order of their creation.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;

public abstract class TypeReference<T extends Type> extends Type {

    public abstract T resolve();

    public DataValue toValue(Object value) {
        return resolve().toValue(value);
    }

    public Object toJava(DataValue value) {
        return resolve().toJava(value);
    }

    public void validate(DataValue value) {
        resolve().validate(value);
    }
}
