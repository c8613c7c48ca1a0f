// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a map with string or id keys, carried as a StructValue named "map" with a field per key.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapType extends Type {

    private final Type valueType;

    /**
     * The key type is dropped here, and toValue casts every key to String; the runtime's MapType
     * keeps its key type.
     */
    public MapType(Type keyType, Type valueType) {
        this.valueType = valueType;
    }

    public DataValue toValue(Object value) {
        if (value == null) {
            return null;
        }
        StructValue map = new StructValue("map");
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.setField((String) entry.getKey(), valueType.toValue(entry.getValue()));
        }
        return map;
    }

    public Object toJava(DataValue value) {
        if (value == null) {
            return null;
        }
        StructValue struct = (StructValue) value;
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (String key : struct.getFieldNames()) {
            map.put(key, valueType.toJava(struct.getField(key)));
        }
        return map;
    }

    public void validate(DataValue value) {
        StructValue struct = (StructValue) value;
        for (String key : struct.getFieldNames()) {
            valueType.validate(struct.getField(key));
        }
    }
}
