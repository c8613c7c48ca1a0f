// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// the configuration a stub is built with; it holds no settings here.
package com.vmware.vapi.bindings;

public class StubConfigurationBase {
}
