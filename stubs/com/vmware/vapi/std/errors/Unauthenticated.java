// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// the caller is not signed in.
package com.vmware.vapi.std.errors;

public class Unauthenticated extends StandardError {

    private static final long serialVersionUID = 1L;

    public Unauthenticated(String message) {
        super(message);
    }
}
