// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// an operation of a service.
package com.vmware.vapi.core;

public class MethodIdentifier {

    private final InterfaceIdentifier iface;
    private final String name;

    public MethodIdentifier(InterfaceIdentifier iface, String name) {
        this.iface = iface;
        this.name = name;
    }

    public InterfaceIdentifier getInterfaceIdentifier() {
        return iface;
    }

    public String getName() {
        return name;
    }
}
