// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// the id of a service.
package com.vmware.vapi.core;

public class InterfaceIdentifier {

    private final String name;

    public InterfaceIdentifier(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
