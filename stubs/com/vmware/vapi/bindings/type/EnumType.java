// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// an enumeration value, carried by name; a name turns back into the binding class through its
// valueOf, so an unknown name becomes an unknown instance.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;

public class EnumType extends Type {

    private final String name;
    private final Class<?> bindingClass;

    public EnumType(String name, Class<?> bindingClass) {
        this.name = name;
        this.bindingClass = bindingClass;
    }

    public DataValue toValue(Object value) {
        return super.toValue(value == null ? null : ((ApiEnumeration<?>) value).name());
    }

    public Object toJava(DataValue value) {
        Object enumName = super.toJava(value);
        try {
            return enumName == null ? null
                    : bindingClass.getMethod("valueOf", String.class).invoke(null, enumName);
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("Cannot read " + name + " value " + enumName + ": " + e);
        }
    }
}
