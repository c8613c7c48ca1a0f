// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a value that does not fit its type, or a call that failed outside the declared errors.
package com.vmware.vapi.client.exception;

public class BindingsException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BindingsException(String message) {
        super(message);
    }
}
