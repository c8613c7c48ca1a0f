// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// an argument the provider cannot accept.
package com.vmware.vapi.std.errors;

public class InvalidArgument extends StandardError {

    private static final long serialVersionUID = 1L;

    public InvalidArgument(String message) {
        super(message);
    }
}
