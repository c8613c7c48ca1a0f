// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// what an operation answers: its output, or an error value naming the error.
package com.vmware.vapi.core;

import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

public class MethodResult {

    private final DataValue output;
    private final StructValue error;

    public MethodResult(DataValue output, StructValue error) {
        this.output = output;
        this.error = error;
    }

    public DataValue getOutput() {
        return output;
    }

    public StructValue getError() {
        return error;
    }
}
