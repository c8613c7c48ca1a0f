// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a string, carried as a PrimitiveValue.
package com.vmware.vapi.bindings.type;

public class StringType extends Type {
}
