// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// an operation of a service.
package com.vmware.vapi.core;

public class MethodIdentifier {

    private final String name;

    /** The stub sends the service id itself, so only the operation's name is kept. */
    public MethodIdentifier(InterfaceIdentifier iface, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
