// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// the provider cannot serve now.
package com.vmware.vapi.std.errors;

public class ServiceUnavailable extends StandardError {

    private static final long serialVersionUID = 1L;

    public ServiceUnavailable(String message) {
        super(message);
    }
}
