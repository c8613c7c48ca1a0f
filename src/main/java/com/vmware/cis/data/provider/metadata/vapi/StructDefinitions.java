/*
 * Declares an empty public class with no fields or methods in this package.
 */
package com.vmware.cis.data.provider.metadata.vapi;

public class StructDefinitions {
}
