// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a value as it travels to and from the provider. Two values are equal when they are of the same
// kind and hold equal contents.
package com.vmware.vapi.data;

import java.io.Serializable;
import java.util.Objects;

public abstract class DataValue implements Serializable {

    private static final long serialVersionUID = 1L;

    protected abstract Object content();

    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass()
                && Objects.equals(content(), ((DataValue) obj).content());
    }

    public int hashCode() {
        return Objects.hashCode(content());
    }

    public String toString() {
        return String.valueOf(content());
    }
}
