// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a list whose elements all have one type.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;

import java.util.ArrayList;
import java.util.List;

public class ListType extends Type {

    private final Type elementType;

    public ListType(Type elementType) {
        this.elementType = elementType;
    }

    public DataValue toValue(Object value) {
        if (value == null) {
            return null;
        }
        List<DataValue> list = new ArrayList<DataValue>();
        for (Object element : (List<?>) value) {
            list.add(elementType.toValue(element));
        }
        return new ListValue(list);
    }

    public Object toJava(DataValue value) {
        if (value == null) {
            return null;
        }
        List<Object> list = new ArrayList<Object>();
        for (DataValue element : ((ListValue) value).getList()) {
            list.add(elementType.toJava(element));
        }
        return list;
    }

    public void validate(DataValue value) {
        for (DataValue element : ((ListValue) value).getList()) {
            elementType.validate(element);
        }
    }
}
