// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// base of the standard errors that an operation may declare; it carries the provider's message.
package com.vmware.vapi.std.errors;

public class StandardError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public StandardError(String message) {
        super(message);
    }
}
