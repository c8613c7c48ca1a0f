// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a binding structure, which the runtime converts through its data value.
package com.vmware.vapi.bindings;

import com.vmware.vapi.data.StructValue;

public interface Structure {

    StructValue _getDataValue();
}
