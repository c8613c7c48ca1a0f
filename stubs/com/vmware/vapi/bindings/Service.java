// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// marks a service interface that StubFactory can make a stub for.
package com.vmware.vapi.bindings;

public interface Service {
}
