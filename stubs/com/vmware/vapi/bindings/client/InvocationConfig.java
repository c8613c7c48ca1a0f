// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// per-call settings; it holds none here.
package com.vmware.vapi.bindings.client;

public class InvocationConfig {
}
