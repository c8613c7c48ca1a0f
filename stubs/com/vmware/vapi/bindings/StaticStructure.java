// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a structure whose fields are declared by its struct type.
package com.vmware.vapi.bindings;

public interface StaticStructure extends Structure {
}
