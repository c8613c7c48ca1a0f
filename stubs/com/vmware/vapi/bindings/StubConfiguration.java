// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// the configuration that callers hand to StubFactory.
package com.vmware.vapi.bindings;

public class StubConfiguration extends StubConfigurationBase {
}
