// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a named set of fields in the order they were set; setting a field to null removes it.
package com.vmware.vapi.data;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StructValue extends DataValue {

    private static final long serialVersionUID = 1L;
    private final String name;
    private final Map<String, DataValue> fields = new LinkedHashMap<String, DataValue>();

    public StructValue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public StructValue copy() {
        StructValue copy = new StructValue(name);
        copy.fields.putAll(fields);
        return copy;
    }

    public void setField(String field, DataValue value) {
        if (value == null) {
            fields.remove(field);
        } else {
            fields.put(field, value);
        }
    }

    public DataValue getField(String field) {
        return fields.get(field);
    }

    public Set<String> getFieldNames() {
        return fields.keySet();
    }

    protected Object content() {
        return Arrays.asList(name, fields);
    }

    public String toString() {
        return name + fields;
    }
}
