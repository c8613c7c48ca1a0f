// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// receives the outcome of an asynchronous call.
package com.vmware.vapi.bindings.client;

public interface AsyncCallback<T> {

    void onResult(T result);

    void onError(RuntimeException error);
}
