// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// element type of a struct type's validator list (always null here).
package com.vmware.vapi.internal.data;

public interface ConstraintValidator {
}
