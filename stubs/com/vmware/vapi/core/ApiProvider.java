// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// the way to the remote provider: it runs one operation of one service on an input value.
package com.vmware.vapi.core;

import com.vmware.vapi.data.StructValue;

public interface ApiProvider {

    MethodResult invoke(String serviceId, String operationId, StructValue input);
}
