// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// an ordered list of values.
package com.vmware.vapi.data;

import java.util.List;

public class ListValue extends DataValue {

    private static final long serialVersionUID = 1L;
    private final List<DataValue> list;

    public ListValue(List<DataValue> list) {
        this.list = list;
    }

    public List<DataValue> getList() {
        return list;
    }

    protected Object content() {
        return list;
    }
}
