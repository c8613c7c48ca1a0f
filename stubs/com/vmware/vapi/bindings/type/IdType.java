// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// the id of a resource of the given type, carried as a string PrimitiveValue.
package com.vmware.vapi.bindings.type;

public class IdType extends Type {

    public IdType(String resourceType) {
    }
}
