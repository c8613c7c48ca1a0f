// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// the provider has no such operation.
package com.vmware.vapi.std.errors;

public class Unsupported extends StandardError {

    private static final long serialVersionUID = 1L;

    public Unsupported(String message) {
        super(message);
    }
}
