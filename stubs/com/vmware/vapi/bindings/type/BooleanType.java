// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a boolean, carried as a PrimitiveValue.
package com.vmware.vapi.bindings.type;

public class BooleanType extends Type {
}
